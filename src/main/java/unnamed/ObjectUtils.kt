/*
 * Collects unrelated static helpers in the companion of an abstract base class: memory diagnostics
 * written into JSON objects, coroutine job and scope helpers, shared-flow construction, sRGB color
 * blending, currency formatting with magnitude suffixes, a Compose hook that sets up CSV export,
 * serialization and Hilt component lookups, and cached reflection over app resources. The only
 * shared state is a set of lazily filled caches for the package name, resources and BuildConfig
 * class, which take their values from the first Context passed in. Several helpers build on
 * others: blendArgb goes through the two sRGB transfer functions, the memory writers through
 * kbToBytes, toDebugString through hexAddress, createCoroutineScope through createJob, and
 * createDefaultSharedFlow through createSharedFlow. Instances of subclasses print and hash by
 * their simple class name.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import android.app.ActivityManager
import android.content.Context
import android.content.res.Resources
import android.os.Debug
import android.text.TextUtils
import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.bradelin.goledger.R
import com.bradelin.goledger.data.AppViewModel
import com.bradelin.goledger.data.SpendsViewModel
import java.io.Closeable
import java.lang.reflect.Field
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Currency
import java.util.Locale
import java.util.concurrent.CancellationException
import org.json.JSONException
import org.json.JSONObject
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.JobNode
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharedFlowImpl
import kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl
import kotlinx.coroutines.internal.ContextScope
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.Symbol
import kotlinx.coroutines.intrinsics.startUndispatchedOrReturn
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonClassDiscriminator
import okhttp3.TlsVersion

@Suppress("UNUSED_PARAMETER")
abstract class ObjectUtils {
    companion object {
        @JvmField val ZERO: Int = 0

        /**
         * getResourceId fills packageName and resources from the first Context it receives and
         * reuses them for later lookups, whatever Context is passed then.
         */
        @JvmField var packageName: String? = null
        @JvmField var resources: Resources? = null
        @JvmField var cachedVersionName: String? = null
        /**
         * Holds the result of getBuildConfigClass; it stays null when the class was not found, and
         * buildConfigLoaded then stops further lookups.
         */
        @JvmField var buildConfigClass: Class<*>? = null

        @JvmField var classField: Field? = null
        @JvmField var memberField: Field? = null

        @JvmField var buildConfigLoaded: Boolean = false

        /**
         * A zero-length array has no elements that could change, so one instance can be handed out
         * wherever an empty continuation array is needed.
         */
        @JvmField
        val emptyArray: Array<Continuation<*>> = arrayOf<Continuation<*>>()

        @JvmField
        val removedTaskMarker: Symbol = Symbol("REMOVED_TASK")

        @JvmField
        val closedEmptyMarker: Symbol = Symbol("CLOSED_EMPTY")

        @JvmField
        val noValueMarker: Symbol = Symbol("NO_VALUE")

        /**
         * Accepts null and swallows every Throwable from close, Errors included, so callers on
         * cleanup paths never see a failure.
         */
        @JvmStatic
        fun closeQuietly(closable: Closeable?) {
            if (closable != null) {
                try {
                    closable.close()
                } catch (e: Throwable) { }
            }
        }

        /**
         * Takes a snapshot of this process's memory through Debug.getMemoryInfo and stores it
         * under memory_info on appInfo, replacing any earlier value for that key. Entries wrapped
         * in kbToBytes hold bytes; the others are stored as the snapshot reports them.
         */
        @JvmStatic @Throws(JSONException::class)
        fun putMemoryInfo(appInfo: JSONObject) {
            val memoryInfo = Debug.MemoryInfo()
            Debug.getMemoryInfo(memoryInfo)
            val info = JSONObject()
            info.put("dalvikPrivateDirty", kbToBytes(memoryInfo.dalvikPrivateDirty))
            info.put("dalvikPss", kbToBytes(memoryInfo.dalvikPss))
            info.put("dalvikSharedDirty", kbToBytes(memoryInfo.dalvikSharedDirty))
            info.put("nativePrivateDirty", kbToBytes(memoryInfo.nativePrivateDirty))
            info.put("nativePss", kbToBytes(memoryInfo.nativePss))
            info.put("nativeSharedDirty", kbToBytes(memoryInfo.nativeSharedDirty))
            info.put("otherPrivateDirty", kbToBytes(memoryInfo.otherPrivateDirty))
            info.put("otherPss", kbToBytes(memoryInfo.otherPss))
            info.put("otherSharedDirty", memoryInfo.otherSharedDirty)
            info.put("totalPrivateClean", memoryInfo.totalPrivateClean)
            info.put("totalPrivateDirty", memoryInfo.totalPrivateDirty)
            info.put("totalPss", kbToBytes(memoryInfo.totalPss))
            info.put("totalSharedClean", memoryInfo.totalSharedClean)
            info.put("totalSharedDirty", kbToBytes(memoryInfo.totalSharedDirty))
            info.put("totalSwappablePss", kbToBytes(memoryInfo.totalSwappablePss))
            appInfo.put("memory_info", info)
        }

        /**
         * Native heap figures come from Debug and Java heap figures from Runtime, all in bytes,
         * and are stored under app_memory_info. When activityManager is null, the memory_class and
         * large_memory_class keys are left out rather than written as zero.
         */
        @JvmStatic @Throws(JSONException::class)
        fun putAppMemoryInfo(appInfo: JSONObject, activityManager: ActivityManager?) {
            val info = JSONObject()
            info.put("native_heap_size", Debug.getNativeHeapSize())
            info.put("native_heap_alloc_size", Debug.getNativeHeapAllocatedSize())
            info.put("native_heap_free_size", Debug.getNativeHeapFreeSize())
            val runtime = Runtime.getRuntime()
            info.put("max_memory", runtime.maxMemory())
            info.put("free_memory", runtime.freeMemory())
            info.put("total_memory", runtime.totalMemory())
            if (activityManager != null) {
                // Both values are the per-app heap limits that ActivityManager reports, in
                // megabytes.
                info.put("memory_class", activityManager.memoryClass)
                info.put("large_memory_class", activityManager.largeMemoryClass)
            }
            appInfo.put("app_memory_info", info)
        }

        /**
         * The returned DisposableHandle unregisters the handler when it is disposed.
         */
        @JvmStatic
        fun invokeOnCompletion(
            job: Job,
            invokeImmediately: Boolean,
            handler: JobNode,
        ): DisposableHandle {
            // JobSupport takes its internal path; other jobs get the public call with the
            // handler's onCancelling flag.
            if (job is JobSupport) {
                return job.invokeOnCompletionInternal(invokeImmediately, handler)
            }
            // The lambda adapts the JobNode to the plain handler that the public API takes; it
            // receives null on normal completion and the cause otherwise.
            return job.invokeOnCompletion(handler.onCancelling, invokeImmediately) { handler.invoke(it) }
        }

        /**
         * A context without a Job counts as active, so code that runs with no job never sees
         * itself as cancelled.
         */
        @JvmStatic
        fun CoroutineContext.isActive(): Boolean =
            (this.get(Job) as Job?)?.isActive ?: true

        @JvmStatic
        fun isScopeActive(scope: CoroutineScope): Boolean {
            return (scope.coroutineContext.get(Job) as Job?)?.isActive ?: true
        }

        /**
         * Returns a when the two are equal, because only a strictly smaller a yields b.
         */
        @JvmStatic
        fun max(a: Dp, b: Dp): Comparable<Dp> {
            return if (a < b) b else a
        }

        /**
         * Formats a value, optionally shortened with a thousand/million/billion/trillion suffix.
         * The last parameter is a defaults mask: bit 8 turns shortening off, bits 0x20 and 0x40
         * restore the default maximum (2) and minimum (0) fraction digits.
         */
        @JvmStatic
        fun formatCurrencyShort(
            context: Context,
            value: BigDecimal,
            currencySettings: CalendarSettings,
            maxFractionDigits: Int,
            minFractionDigits: Int,
            defaultsMask: Int,
        ): String {
            // Set only in the hundred-trillion branch, where it prefixes the result with "> ".
            var float = false
            val nominalized = (defaultsMask and 8) == 0
            val maxDigits = if ((defaultsMask and 0x20) != 0) 2 else maxFractionDigits
            val minDigits = if ((defaultsMask and 0x40) != 0) 0 else minFractionDigits
            // FROM_LIST selects a currency format, so the locale's currency symbol and placement
            // apply; any other type gets a plain number format.
            val format =
                if (currencySettings.type == TextSelectionMode.FROM_LIST) {
                    NumberFormat.getCurrencyInstance(Locale.getDefault())
                } else {
                    NumberFormat.getNumberInstance(Locale.getDefault())
                }
            format.maximumFractionDigits = maxDigits
            format.minimumFractionDigits = minDigits
            val symbol = currencySettings.key
            // Currency.getInstance throws IllegalArgumentException unless key is a valid ISO 4217
            // code, so FROM_LIST settings need such a code as their key.
            if (currencySettings.type == TextSelectionMode.FROM_LIST) {
                format.currency = Currency.getInstance(symbol)
            }

            val thousand = BigDecimal(1000)
            var valueCapped = value
            var suffix = ""
            // Shortening starts at 100,000, not at 1,000: 99,999 is printed in full, while 250,000
            // becomes 250 with the thousand suffix.
            if (nominalized) {
                if (valueCapped >= thousand.pow(4).multiply(BigDecimal(100))) {
                    // Values of a hundred trillion and more are shown as "> 100" trillion
                    suffix = context.getString(R.string.trillion_numerical_shorthand)
                    valueCapped = BigDecimal.valueOf(100)
                    float = true
                } else if (valueCapped >= thousand.pow(4)) {
                    suffix = context.getString(R.string.trillion_numerical_shorthand)
                    valueCapped = valueCapped.divide(thousand.pow(4), RoundingMode.HALF_EVEN)
                } else if (valueCapped >= thousand.pow(3)) {
                    suffix = context.getString(R.string.billion_numerical_shorthand)
                    valueCapped = valueCapped.divide(thousand.pow(3), RoundingMode.HALF_EVEN)
                } else if (valueCapped >= thousand.pow(2)) {
                    suffix = context.getString(R.string.million_numerical_shorthand)
                    // divide with only a rounding mode keeps the dividend's scale, so 2,500,000 at
                    // scale 0 becomes 2 (2.5 rounds to the even neighbour under HALF_EVEN), while
                    // 2,500,000.00 becomes 2.50.
                    valueCapped = valueCapped.divide(thousand.pow(2), RoundingMode.HALF_EVEN)
                } else if (valueCapped >= thousand.multiply(BigDecimal(100))) {
                    suffix = context.getString(R.string.thousand_numerical_shorthand)
                    valueCapped = valueCapped.divide(thousand, RoundingMode.HALF_EVEN)
                }
            }
            // The fraction-digit limits set above apply here, after any division by a power of a
            // thousand.
            val formatted = format.format(valueCapped)

            // CUSTOM places the key after the number as its own symbol; in every case a space and
            // the suffix follow.
            return (if (float) "> " else "") + (
                if (currencySettings.type == TextSelectionMode.CUSTOM) {
                    "$formatted $symbol"
                } else {
                    formatted
                }
            ) + " " + suffix
        }

        /**
         * Builds the CSV export trigger for the given registry owner. With no owner it returns a
         * remembered EmptyAction. Otherwise it works out a filename from the spend date range,
         * composes ExportCsvContent under that owner, and returns an ExportAction bound to the
         * same launcher and filename.
         */
        @Composable
        @JvmStatic
        fun rememberExportCSV(owner: ActivityResultRegistryOwner?): () -> Unit {
            val appViewModel = hiltViewModel<AppViewModel>()
            val spendsViewModel = hiltViewModel<SpendsViewModel>()
            owner?.let {
                val launcher = ExportState()
                val scope = rememberCoroutineScope()
                val context = LocalContext.current
                // With no spends both dates are today.
                val firstEntryDate = remember {
                    mutableStateOf(spendsViewModel.firstEntryDate.value?.toLocalDate2() ?: LocalDate.now())
                }
                val lastEntryDate = remember {
                    mutableStateOf(
                        spendsViewModel.lastEntryDate.value?.toLocalDate2()?.let { date ->
                            val now = LocalDate.now()
                            // A last entry dated in the future is clamped to today, so the range
                            // never ends after the current date.
                            if (now > date) date else now
                        } ?: LocalDate.now(),
                    )
                }
                val exportSuccessMessage = stringResource(R.string.export_to_csv_success)
                val exportFailed = stringResource(R.string.export_to_csv_failed)

                /**
                 * Export range for filename
                 */
                val yearFormatter = DateTimeFormatter.ofPattern("yyyy")
                // When both dates fall in the same year, the start is shown as day-month only; the
                // end date always carries its year.
                val exportSpanFormatter = when {
                    yearFormatter.format(firstEntryDate.value) == yearFormatter.format(lastEntryDate.value) ->
                        DateTimeFormatter.ofPattern("dd-MM")
                    else -> DateTimeFormatter.ofPattern("dd-MM-yyyy")
                }
                val filename = stringResource(
                    R.string.export_to_csv_file_name,
                    exportSpanFormatter.format(firstEntryDate.value),
                    DateTimeFormatter.ofPattern("dd-MM-yyyy").format(lastEntryDate.value),
                )
                // ExportCsvContent sees the given owner through LocalActivityResultRegistryOwner
                // instead of whatever owner the surrounding composition provides.
                CompositionLocalProvider(LocalActivityResultRegistryOwner provides it) {
                    ExportCsvContent(
                        launcher,
                        scope,
                        appViewModel,
                        exportFailed,
                        context,
                        spendsViewModel,
                        exportSuccessMessage,
                    )
                }
                return ExportAction(launcher, filename, context, appViewModel, exportFailed, 1)
            } ?: return remember { EmptyAction(0) }
        }

        /**
         * Always throws; a null subClassName means the input had no class discriminator and no
         * default serializer applied.
         */
        @JvmStatic
        fun throwSubtypeNotRegistered(subClassName: String?, baseClass: KClass<*>) {
            val scope = "in the polymorphic scope of '${baseClass.simpleName}'"
            val message = if (subClassName == null) {
                "Class discriminator was missing and no default serializers were registered $scope."
            } else {
                "Serializer for subclass '$subClassName' is not found $scope.\n" +
                    "Check if class with serial name '$subClassName' exists and serializer is registered in a corresponding SerializersModule.\n" +
                    "To be registered automatically, class '$subClassName' has to be '@Serializable', and the base class '${baseClass.simpleName}' has to be sealed and '@Serializable'."
            }
            throw SerializationException(message)
        }

        @JvmStatic
        fun String.capitalized(): String {
            return replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
            }
        }

        /**
         * DispatchedContinuation is printed with its own toString. Other continuations get their
         * toString followed by @ and the identity hash in hex, and if that toString throws, the
         * class name is used instead.
         */
        @JvmStatic
        fun toDebugString(continuation: Continuation<*>): String {
            if (continuation is DispatchedContinuation<*>) {
                return continuation.toString()
            }
            return runCatching { "$continuation@${hexAddress(continuation)}" }
                .getOrElse { "${continuation.javaClass.name}@${hexAddress(continuation)}" }
        }

        /**
         * Unlike in the app-level writer, activityManager is required here; the figures come from
         * ActivityManager.MemoryInfo in bytes, and lowMemory is a boolean.
         */
        @JvmStatic @Throws(JSONException::class)
        fun putSystemMemoryInfo(systemInfo: JSONObject, activityManager: ActivityManager) {
            val info = JSONObject()
            val memoryInfo = ActivityManager.MemoryInfo()
            activityManager.getMemoryInfo(memoryInfo)
            info.put("availMem", memoryInfo.availMem)
            info.put("lowMemory", memoryInfo.lowMemory)
            info.put("threshold", memoryInfo.threshold)
            info.put("totalMem", memoryInfo.totalMem)
            systemInfo.put("sys_memory_info", info)
        }

        /**
         * A fresh Job is added only when the context has none, so the scope can later be cancelled
         * through cancelScope, which throws for a scope without a Job.
         */
        @JvmStatic
        fun createCoroutineScope(context: CoroutineContext): ContextScope =
            ContextScope(
                if (context.get(Job) == null) context.plus(createJob()) else context,
            )

        /**
         * sRGB transfer curve from encoded to linear intensity, for values in 0..1: up to the
         * 0.04045 threshold it is linear with slope 1/12.92, and above it a power curve.
         */
        @JvmStatic
        fun srgbToLinear(value: Float): Float {
            if (value <= 0.04045f) {
                return value / 12.92f
            }
            return Math.pow(((value + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()
        }

        /**
         * The Job has no parent, so cancelling it affects only the coroutines that run under it.
         */
        @JvmStatic
        fun createJob(): Job = kotlinx.coroutines.JobImpl(null)

        @JvmStatic
        fun <T> createSharedFlow(
            replay: Int,
            extraBufferCapacity: Int,
            onBufferOverflow: BufferOverflow,
        ): SharedFlowImpl<T> {
            require(replay >= 0) { "replay cannot be negative, but was $replay" }
            require(extraBufferCapacity >= 0) { "extraBufferCapacity cannot be negative, but was $extraBufferCapacity" }
            require(replay > 0 || extraBufferCapacity > 0 || onBufferOverflow == BufferOverflow.SUSPEND) {
                "replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy $onBufferOverflow"
            }
            // Example: replay 1 with extraBufferCapacity Int.MAX_VALUE overflows to a negative
            // sum, so the flow gets Int.MAX_VALUE slots.
            val totalCapacity = extraBufferCapacity + replay
            // An overflowing sum means an unlimited buffer
            val bufferCapacity = if (totalCapacity < 0) Int.MAX_VALUE else totalCapacity
            return SharedFlowImpl(replay, bufferCapacity, onBufferOverflow)
        }

        /**
         * A set mask bit 1 gives replay 0, otherwise 1; a set bit 2 gives no extra buffer,
         * otherwise 16. A mask of 0 therefore yields replay 1 and 17 buffer slots.
         */
        @JvmStatic
        fun <T> createDefaultSharedFlow(defaultsMask: Int, onBufferOverflow: BufferOverflow): SharedFlowImpl<T> =
            createSharedFlow(
                if ((defaultsMask and 1) != 0) 0 else 1,
                if ((defaultsMask and 2) == 0) 16 else 0,
                onBufferOverflow,
            )

        /**
         * Inverse of srgbToLinear: linear with slope 12.92 up to 0.0031308, then a power curve,
         * giving encoded values in 0..1 for inputs in 0..1.
         */
        @JvmStatic
        fun linearToSrgb(value: Float): Float {
            if (value <= 0.0031308f) {
                return value * 12.92f
            }
            return (Math.pow(value.toDouble(), 0.4166666567325592) * 1.0549999475479126 - 0.054999999701976776).toFloat()
        }

        /**
         * Stores an item in a ring buffer whose size is a power of two.
         */
        @JvmStatic
        fun setBufferAt(buffer: Array<Any?>, index: Long, item: Any?) {
            // The mask replaces a modulo: with 8 slots, index 10 lands at 10 and 7 = 2. With a
            // size that is not a power of two, some slots would never be reached.
            buffer[index.toInt() and (buffer.size - 1)] = item
        }

        /**
         * Cancels the scope's Job with the given cause, or with a default cause when it is null; a
         * scope without a Job throws instead.
         */
        @JvmStatic
        fun cancelScope(scope: CoroutineScope, cause: CancellationException?) {
            val job = scope.coroutineContext.get(Job) as Job?
                ?: throw IllegalStateException("Scope cannot be cancelled because it does not have a job: $scope")
            job.cancel(cause)
        }

        @JvmStatic
        fun checkParallelism(parallelism: Int) {
            require(parallelism >= 1) { "Expected positive parallelism level, but got $parallelism" }
        }

        @JvmStatic
        fun classDiscriminator(json: Json, descriptor: SerialDescriptor): String {
            // The first class discriminator annotation wins; without one the key configured on
            // the Json instance is used.
            for (annotation in descriptor.annotations) {
                if (annotation is JsonClassDiscriminator) {
                    return annotation.discriminator
                }
            }
            return json.configuration.classDiscriminator
        }

        /**
         * Nulls sort first: (null, x) gives -1 and (x, null) gives 1. The identity check handles
         * two nulls before either null check runs.
         */
        @JvmStatic
        fun compareNullable(a: Comparable<Any>?, b: Comparable<Any>?): Int {
            if (a === b) {
                return 0
            }
            if (a == null) {
                return -1
            }
            if (b == null) {
                return 1
            }
            return a.compareTo(b)
        }

        @JvmStatic
        fun <R> runInScope(block: suspend CoroutineScope.() -> R, continuation: Continuation<R>): Any? {
            // ScopeCoroutine shares the caller's context and resumes the caller's continuation
            // when done. startUndispatchedOrReturn runs the block at once on the current thread
            // and returns its result, or the suspension marker if the block suspends.
            val coroutine = ScopeCoroutine(continuation.context, continuation)
            return coroutine.startUndispatchedOrReturn(coroutine, block)
        }

        /**
         * A context without a Job never throws. A Job that is no longer active, whether cancelled
         * or completed, throws its cancellation exception.
         */
        @JvmStatic
        fun ensureActive(context: CoroutineContext) {
            val job = context.get(Job) as Job?
            if (job != null && !job.isActive) {
                throw job.getCancellationException()
            }
        }

        /**
         * Blends two ARGB colors, interpolating the color channels in linear space.
         */
        @JvmStatic
        fun blendArgb(fraction: Float, startValue: Int, endValue: Int): Int {
            // Equal colors and fractions at or below 0 return startValue, and fractions at or
            // above 1 return endValue, which keeps the interpolation below within 0..1.
            if (startValue == endValue || fraction <= 0.0f) {
                return startValue
            }
            if (fraction >= 1.0f) {
                return endValue
            }
            // Alpha is interpolated as a plain fraction; only the color channels go through the
            // linear conversion.
            val startA = (startValue shr 24 and 0xff) / 255.0f
            val startR = srgbToLinear((startValue shr 16 and 0xff) / 255.0f)
            val startG = srgbToLinear((startValue shr 8 and 0xff) / 255.0f)
            val startB = srgbToLinear((startValue and 0xff) / 255.0f)
            val endR = srgbToLinear((endValue shr 16 and 0xff) / 255.0f)
            val endG = srgbToLinear((endValue shr 8 and 0xff) / 255.0f)
            val endB = srgbToLinear((endValue and 0xff) / 255.0f)
            val endA = (endValue shr 24 and 0xff) / 255.0f
            val a = startA + fraction * (endA - startA)
            val r = startR + fraction * (endR - startR)
            val g = startG + fraction * (endG - startG)
            val b = startB + fraction * (endB - startB)
            // Example: halfway from 0xFF000000 to 0xFFFFFFFF, each channel is 0.5 in linear space,
            // which converts back to about 0.735 and rounds to 188 (0xBC), lighter than the 128 of
            // a direct average.
            val red = linearToSrgb(r) * 255.0f
            val green = linearToSrgb(g) * 255.0f
            val blue = linearToSrgb(b) * 255.0f
            // Each channel is rounded on its own and shifted back into its byte: alpha to bits
            // 24-31, red to 16-23, green to 8-15 and blue to 0-7.
            val alphaBits = Math.round(a * 255.0f) shl 24
            val upperBits = (Math.round(red) shl 16) or alphaBits or (Math.round(green) shl 8)
            return Math.round(blue) or upperBits
        }

        /**
         * Maps the protocol names used by the Java TLS API to okhttp's TlsVersion; names must
         * match exactly, and any other name throws.
         */
        @JvmStatic
        fun forJavaName(javaName: String): TlsVersion = when (javaName) {
            "TLSv1.3" -> TlsVersion.TLS_1_3
            "TLSv1.2" -> TlsVersion.TLS_1_2
            "TLSv1.1" -> TlsVersion.TLS_1_1
            "TLSv1" -> TlsVersion.TLS_1_0
            "SSLv3" -> TlsVersion.SSL_3_0
            else -> throw IllegalArgumentException("Unexpected TLS version: $javaName")
        }

        @JvmStatic
        fun <T> fuseSharedFlow(
            flow: SharedFlow<T>,
            context: CoroutineContext,
            capacity: Int,
            onBufferOverflow: BufferOverflow,
        ): Flow<T> {
            // The shared flow is returned as it is only for capacity 0 or -3 together with
            // SUSPEND; any other combination is wrapped in a channel-backed operator with the
            // requested buffer and context.
            if ((capacity != 0 && capacity != -3) || onBufferOverflow != BufferOverflow.SUSPEND) {
                return ChannelFlowOperatorImpl(flow, context, capacity, onBufferOverflow)
            }
            return flow
        }

        @JvmStatic
        fun getComponent(type: Class<*>, holder: Any): Any? {
            // type.cast throws ClassCastException when the component is not of the requested type.
            if (holder is dagger.hilt.internal.GeneratedComponent) {
                return type.cast(holder)
            }
            if (holder !is dagger.hilt.internal.GeneratedComponentManager<*>) {
                throw IllegalStateException(
                    "Given component holder ${holder.javaClass} does not implement " +
                        "${dagger.hilt.internal.GeneratedComponent::class.java} or ${dagger.hilt.internal.GeneratedComponentManager::class.java}",
                )
            }
            // Suppliers are unwrapped recursively until a holder implementing dagger.hilt.internal.GeneratedComponent is
            // reached; any other holder throws.
            return getComponent(type, holder.generatedComponent()!!)
        }

        @JvmStatic
        fun getDecimalSeparator(): String {
            // Formats 1.0 with exactly one fraction digit and takes the character after the
            // leading digit: a locale that writes "1,0" gives ",".
            val numberFormat = NumberFormat.getNumberInstance(Locale.getDefault())
            numberFormat.maximumFractionDigits = 1
            numberFormat.minimumFractionDigits = 1
            val formatted = numberFormat.format(1.0)
            return formatted.substring(1, 2)
        }

        /**
         * This is the identity hash code in hex, not a memory address, and distinct objects can
         * share it.
         */
        @JvmStatic
        fun hexAddress(value: Any?): String = Integer.toHexString(System.identityHashCode(value))

        /**
         * Unlike isActive, which treats a missing Job as active, this treats a missing Job as an
         * error.
         */
        @JvmStatic
        fun requireJob(context: CoroutineContext): Job =
            context.get(Job) as Job?
                ?: throw IllegalStateException("Current context doesn't contain Job in it: $context")

        @JvmStatic
        fun getBuildConfigClass(context: Context): Class<*>? {
            // The lookup runs at most once: buildConfigLoaded is set even when the class is
            // missing, so later calls return null without trying again.
            if (buildConfigClass == null && !buildConfigLoaded) {
                try {
                    buildConfigClass = Class.forName(context.getPackageName() + ".BuildConfig")
                } catch (e: ClassNotFoundException) { }
                buildConfigLoaded = true
            }
            return buildConfigClass
        }

        @JvmStatic
        fun getResourceId(context: Context, name: String, type: String): Int {
            if (resources == null) resources = context.getResources()
            if (packageName == null) packageName = context.getPackageName()
            // getIdentifier returns 0 when no resource of that name and type exists in the cached
            // package.
            return resources!!.getIdentifier(name, type, packageName)
        }

        @JvmStatic
        fun kbToBytes(kb: Int): Long = if (kb < 0) 0L else kb * 1024L
    }

    /**
     * Initialized to 16 with no other assignment here, which selects the class-name branch in
     * toString and hashCode.
     */
    @JvmField val mode: Int = 16

    override fun toString(): String {
        when (mode) {
            16 -> return this.javaClass.kotlin.simpleName!!
            else -> return super.toString()
        }
    }

    /**
     * With mode 16, every instance of the same subclass has the same hash, taken from its simple
     * class name.
     */
    override fun hashCode(): Int {
        when (mode) {
            16 -> return this.toString().hashCode()
            else -> return super.hashCode()
        }
    }
}
