/*
 * A grab-bag of static helpers used from Java and Kotlin alike, plus one abstract event hook that
 * subclasses implement. The helpers cover building queue channels, parsing and canonicalizing
 * hosts and IPv6 addresses, emitting a channel into a collector, progression and binary-search
 * arithmetic, turning animation JSON into a layer transform, building actions from JSON deep
 * links, stamping crash payloads with a key, resuming continuations and reading bounded system
 * properties. A few helpers feed others: canonicalizeHost relies on parseIpv6Address,
 * buildActionFromJson parses every URI through parseDeepLink, and getIntProperty delegates to
 * getLongProperty. The public mutable field sharedState starts null and nothing in this class
 * assigns it.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.graphics.PointF
import android.net.Uri
import android.text.TextUtils
import android.util.JsonReader
import android.util.JsonToken
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import com.bradelin.goledger.data.AppViewModel
import com.bradelin.goledger.data.SpendsViewModel
import com.bradelin.goledger.recalcBudget.RecalcBudgetViewModel
import java.math.BigDecimal
import java.net.IDN
import java.net.InetAddress
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

abstract class AppHelpers {

    companion object {

        const val ZERO_FLAGS = 0

        const val NO_FLAGS = 0

        @JvmField
        val sentinel = FailureResult()

        /**
         * Shared instance whose three constructor arguments are all null.
         */
        @JvmField
        val emptyState = ReflectedMethods(null, null, null)

        @JvmField
        var sharedState: ReflectedMethods? = null

        /**
         * A zero-length array holds no elements to change, so one instance can be handed out
         * everywhere.
         */
        @JvmField
        val EMPTY_ARRAY: Array<Any?> = arrayOfNulls(0)

        /**
         * Creates a channel. Bit 1 of [defaultsMask] selects the default capacity (0),
         * bit 2 the default overflow policy ([OverflowPolicy.SUSPEND]).
         */
        @JvmStatic
        fun createChannel(
            capacity: Int,
            defaultsMask: Int,
            onBufferOverflow: OverflowPolicy?
        ): QueueChannel {
            // Bit 1 of the mask overrides the passed capacity. For example, defaultsMask 1 with
            // capacity 5 gives size 0, a rendezvous channel.
            val size = if ((defaultsMask and 1) != 0) 0 else capacity
            // Bit 2 forces SUSPEND whatever policy was passed, so the passed policy only counts
            // when that bit is clear.
            val overflow = if ((defaultsMask and 2) != 0) OverflowPolicy.SUSPEND else onBufferOverflow
            return when (size) {
                0 -> { // rendezvous
                    if (overflow == OverflowPolicy.SUSPEND) {
                        QueueChannel(0)
                    } else {
                        // A zero-size buffer has nothing to drop, so a rendezvous request with a
                        // non-suspending policy becomes a one-slot buffer that applies that
                        // policy.
                        OverflowQueueChannel(1, overflow)
                    }
                }
                -1 -> { // conflated
                    // require throws IllegalArgumentException when a conflated capacity is paired
                    // with any policy but SUSPEND.
                    require(overflow == OverflowPolicy.SUSPEND) {
                        "CONFLATED capacity cannot be used with non-default onBufferOverflow"
                    }
                    // Conflated means one slot in which each new element replaces the one waiting.
                    OverflowQueueChannel(1, OverflowPolicy.DROP_OLDEST)
                }
                Int.MAX_VALUE -> QueueChannel(Int.MAX_VALUE) // unlimited, ignores onBufferOverflow
                -2 -> { // uses default capacity with a suspending buffer
                    if (overflow == OverflowPolicy.SUSPEND) {
                        // -2 resolves to the shared default capacity rather than a literal size.
                        QueueChannel(ChannelDefaults.defaultCapacity)
                    } else {
                        OverflowQueueChannel(1, overflow)
                    }
                }
                else -> {
                    if (overflow == OverflowPolicy.SUSPEND) {
                        QueueChannel(size)
                    } else {
                        // Any other positive size keeps its value. For example, capacity 10 with a
                        // non-suspending policy gives OverflowQueueChannel(10, policy).
                        OverflowQueueChannel(size, overflow)
                    }
                }
            }
        }

        @JvmStatic
        fun ItemList.nonEmptyOrDefault(): ItemList {
            // seal is called before the size check, so the items are sealed even when the shared
            // EMPTY list is returned instead of this one.
            this.items.seal()
            return if (this.size > 0) this else ItemList.EMPTY
        }

        /**
         * Parses an IPv6 address. This performs strict validation of IPv6 address formats.
         */
        @JvmStatic
        fun parseIpv6Address(input: String, pos: Int, limit: Int): InetAddress? {
            // The 16 address bytes are filled in order, and addressOffset counts how many have
            // been written.
            val address = ByteArray(16)
            var addressOffset = 0
            // Index of compression in the address. If -1 the address is not compressed.
            var compress = -1
            // Index in input where the hex group being read starts.
            var groupOffset = -1
            var c = pos
            while (c < limit) {
                // The address is full and there's more input.
                if (addressOffset == address.size) return null

                // Multi-byte ':' is compression and may only occur in one place.
                if (c + 2 <= limit && input.startsWith("::", c)) {
                    // There's more than one compression.
                    if (compress != -1) return null
                    // A "::" reserves one zero group (two bytes) at once, and compress marks the
                    // byte offset where the groups after the gap begin.
                    addressOffset += 2
                    compress = addressOffset
                    // A trailing "::" ends the input, so there is no group after it to decode.
                    if (c + 2 == limit) break
                    // The group after "::" starts right after it, with no single ':' separator to
                    // skip.
                    groupOffset = c + 2
                } else {
                    // All groups require a ':' separator other than the address start.
                    if (addressOffset != 0) {
                        if (input.startsWith(":", c)) {
                            c++
                        } else if (input.startsWith(".", c)) {
                            // An embedded IPv4 address replaces the last group read.
                            var ipv4Offset = addressOffset - 2
                            // The hex group just decoded was really the first decimal octet, so
                            // its two bytes are rewritten from groupOffset as dotted decimal.
                            val ipv4Start = ipv4Offset
                            var octetStart = groupOffset
                            while (octetStart < limit) {
                                // More octets than the address has room for makes the input
                                // invalid.
                                if (ipv4Offset == address.size) return null
                                // Every octet after the first must be preceded by a dot.
                                if (ipv4Offset != ipv4Start) {
                                    if (input[octetStart] != '.') return null
                                    octetStart++
                                }
                                var octet = 0
                                var octetEnd = octetStart
                                while (octetEnd < limit) {
                                    val ch = input[octetEnd]
                                    if (ch < '0' || ch > '9') break
                                    // Leading zeros are not allowed.
                                    if (octet == 0 && octetStart != octetEnd) return null
                                    octet = octet * 10 + ch.code - '0'.code
                                    if (octet > 255) return null
                                    octetEnd++
                                }
                                // An empty octet, as in "1..2", has no digits and fails.
                                if (octetEnd - octetStart == 0) return null
                                address[ipv4Offset] = octet.toByte()
                                ipv4Offset++
                                octetStart = octetEnd
                            }
                            // Exactly four octets must have been written from addressOffset - 2,
                            // which ends at addressOffset + 2. The dotted part consumes the rest
                            // of the input, so the loop stops.
                            if (ipv4Offset == addressOffset + 2) {
                                addressOffset += 2
                                break
                            }
                            return null
                        } else {
                            // After a group only ':' or '.' may follow, and any other character
                            // rejects the input.
                            return null
                        }
                    }
                    groupOffset = c
                }

                // Decode the next group, one to four hex digits.
                var value = 0
                c = groupOffset
                while (c < limit) {
                    // parseHexDigit gives -1 for a non-hex character, which ends the group.
                    val hexDigit = input[c].parseHexDigit()
                    if (hexDigit == -1) break
                    value = (value shl 4) + hexDigit
                    c++
                }
                val groupLength = c - groupOffset
                // A group needs one to four hex digits. Longer runs are rejected, so value never
                // has more than 16 bits here.
                if (groupLength == 0 || groupLength > 4) return null
                // Each group is stored big-endian, high byte first.
                address[addressOffset++] = (value ushr 8 and 0xff).toByte()
                address[addressOffset++] = (value and 0xff).toByte()
            }

            if (addressOffset != address.size) {
                // Didn't parse enough, and this address isn't compressed.
                if (compress == -1) return null
                val innerCompressLength = addressOffset - compress
                // Groups after the gap move to the end of the array, and the hole is zero-filled.
                // For "1::2", addressOffset is 6 and compress is 4, so bytes 4..5 move to 14..15
                // and bytes 4..13 become zero.
                System.arraycopy(address, compress, address, address.size - innerCompressLength,
                    innerCompressLength)
                Arrays.fill(address, compress, address.size - addressOffset + compress, 0.toByte())
            }
            // For an IPv4-mapped address, InetAddress.getByAddress returns a 4-byte Inet4Address,
            // which canonicalizeHost checks for.
            return InetAddress.getByAddress(address)
        }

        /**
         * Emits every element of [channel] to [collector]; cancels the channel afterwards
         * when [consume] is set.
         */
        @JvmStatic
        suspend fun emitAllFromChannel(collector: ValueCollector, channel: ValueChannel, consume: Boolean) {
            // A failed collector rethrows its stored error before the channel is read, and in that
            // case the channel is not cancelled even when consume is set.
            if (collector is FailedCollector) {
                throw collector.error
            }
            try {
                val iterator = channel.iterator()
                while (iterator.hasNext()) {
                    collector.emit(iterator.next())
                }
            } catch (e: Throwable) {
                if (consume) {
                    // When consuming, the channel is cancelled with the failure as its cause
                    // before the same exception is rethrown.
                    channel.cancelConsumed(e)
                }
                throw e
            }
            if (consume) {
                // After a normal end, a consumed channel is cancelled with no cause.
                channel.cancel(null)
            }
        }

        /**
         * Works on any receiver, and yields an exception only for ExceptionalOutcome values.
         */
        @JvmStatic
        fun Any?.exceptionOrNull(): Throwable? =
            when (this) {
                is ExceptionalOutcome -> exception
                else -> null
            }

        /**
         * Looks for the Application by unwrapping ContextWrapper layers through baseContext until
         * one is an Application.
         */
        @JvmStatic
        fun findApplication(context: Context?): Application {
            if (context is Application) {
                return context
            }
            var current: Context? = context
            while (current is ContextWrapper) {
                current = current.baseContext
                if (current is Application) {
                    return current
                }
            }

            // Reached when the chain ends at a context that is not a wrapper, and also when
            // context is null, since null is neither an Application nor a wrapper.
            throw IllegalStateException(
                "Could not find an Application in the given context: $context"
            )
        }

        /**
         * Calculates the last element of a progression.
         *
         * It is either [end] or the closest value before it that can be reached from [start]
         * with the given [step]. Bounds of the progression are included.
         */
        @JvmStatic
        fun getProgressionLast(start: Int, end: Int, step: Int): Int {
            if (step > 0) {
                if (start < end) {
                    // mod keeps both remainders non-negative. For start 0, end 10, step 3: (1 -
                    // 0).mod(3) is 1, giving 9, the last of 0, 3, 6, 9.
                    return end - (end.mod(step) - start.mod(step)).mod(step)
                }
            } else {
                if (step >= 0) {
                    // This branch covers step <= 0, so it is reached only for a zero step.
                    throw IllegalArgumentException("Step is zero.")
                }
                if (start > end) {
                    val positiveStep = -step
                    // For start 10, end 0, step -3: (10.mod(3) - 0.mod(3)).mod(3) + 0 gives 1, the
                    // last of 10, 7, 4, 1.
                    return (start.mod(positiveStep) - end.mod(positiveStep)).mod(positiveStep) + end
                }
            }
            // An empty progression, or one where start equals end, gives end unchanged.
            return end
        }

        /**
         * Searches the first [size] elements of the sorted [array] for [element] using
         * binary search.
         *
         * @return the index of the found element, or the inverted insertion point if it is
         * not found.
         */
        @JvmStatic
        fun binarySearchInts(array: IntArray, size: Int, element: Int): Int {
            var low = 0
            // Only the first size entries are searched. With size 0, high is -1 and the result is
            // -1, meaning insertion at index 0.
            var high = size - 1

            while (low <= high) {
                // The unsigned shift stays correct even if low + high overflows Int.
                val mid = (low + high) ushr 1
                val midVal = array[mid]

                if (midVal < element)
                    low = mid + 1
                else if (midVal > element)
                    high = mid - 1
                else
                    return mid // element was found
            }
            // inv gives -(low) - 1, and a caller applies inv again to recover the insertion point.
            // For [1, 3, 5] and element 4, low is 2 and the result is -3.
            return low.inv()
        }


        @JvmStatic
        fun parseLayer(reader: JsonReader, context: ConverterContext): LayerTransform {
            // The transform may arrive as its own object, which is opened here and closed at the
            // end, or as fields of an object the caller already opened.
            var isNewFormat = false
            if (reader.peek() === JsonToken.BEGIN_OBJECT) {
                isNewFormat = true
                reader.beginObject()
            }
            var anchor: PathItemList? = null
            var position: Source? = null
            var rotation: ListAnimatableFactory? = null
            var scale: AnimatableContainer? = null
            var opacity: AnimatableContainer? = null
            var startOpacity: ListAnimatableFactory? = null
            var endOpacity: ListAnimatableFactory? = null
            var skew: ListAnimatableFactory? = null
            var skewAxis: ListAnimatableFactory? = null

            // Shared by "r" and "rz", so whichever key comes later wins. Because the lambda
            // assigns rotation, Kotlin cannot smart-cast it, which is why the checks below use
            // rotation!!.
            val parseRotation: () -> Unit = {
                val parsed = ValueParsers.parseFloat(reader, context, false)
                rotation = parsed
                val keyframes = parsed.keyframes

                if (keyframes.isEmpty()) {
                    // An empty keyframe list gets one zero keyframe ending at context.endFrame, so
                    // rotation always has a first value.
                    keyframes.add(
                        Keyframe2(
                            context,
                            0f,
                            0f,
                            null,
                            0f,
                            context.endFrame
                        )
                    )
                } else if (keyframes[0].value == null) {
                    // A first keyframe without a value is replaced the same way.
                    keyframes[0] = Keyframe2(
                        context,
                        0f,
                        0f,
                        null,
                        0f,
                        context.endFrame
                    )
                }
            }

            while(reader.hasNext()) {
                when (reader.nextName()) {
                    "a" -> {
                        // The anchor is an object whose "k" field holds the path, and its other
                        // fields are skipped.
                        reader.beginObject()
                        while (reader.hasNext()) {
                            when (reader.nextName()) {
                                "k" -> {
                                    anchor = ParseUtils.parsePath(reader, context)
                                }
                                else -> reader.skipValue()
                            }
                        }
                        reader.endObject()
                    }
                    "p" -> {
                        position = ParseUtils.parseSplitPath(reader, context)
                    }
                    "s" -> {
                        scale = AnimatableContainer(
                            CommonUtils.parseKeyframes(reader, context, 1f, ScaleValueParser.INSTANCE, false),
                            3
                        )
                    }
                    "rz" -> {
                        // Only the rotation of a 3D layer is used.
                        context.addWarning("Lottie doesn't support 3D layers.")
                        // A 3D rotation adds a warning and is then read like "r".
                        parseRotation()
                    }
                    "r" -> {
                        parseRotation()
                    }
                    "o" -> {
                        opacity = ValueParsers.parseInteger(reader, context)
                    }
                    "so" -> {
                        startOpacity = ValueParsers.parseFloat(reader, context, false)

                    }
                    "eo" -> {
                        endOpacity = ValueParsers.parseFloat(reader, context, false)
                    }
                    "sk" -> {
                        skew = ValueParsers.parseFloat(reader, context, false)
                    }
                    "sa" -> {
                        skewAxis = ValueParsers.parseFloat(reader, context, false)
                    }
                    else -> reader.skipValue()
                }
            }

            // Closes the wrapper object only if this method opened it.
            if (isNewFormat) reader.endObject()

            // A static anchor at 0,0 is dropped.
            if (anchor != null && anchor.isStatic &&
                (anchor.keyframes[0].value as PointF).equals(0f, 0f)
            ) {
                // Null means no anchor, so consumers skip a transform that does nothing.
                anchor = null
            }
            // However, if there is anchor animation with values that are all 0,0, don't ignore it.

            if (position != null) {


                if(position !is SplitDimensionPosition &&
                            position.isStatic &&
                    (position.getKeyframes()[0].value as PointF).equals(0f, 0f)) {
                    // A static 0,0 position that isn't split into dimensions is dropped.
                    position = null
                }
            }
            // 0 degrees is a no-op so we should ignore it. However,
            // if there is rotation animation with values that are all 0, don't ignore it.
            if (rotation != null &&
                rotation!!.isStatic &&
                (rotation!!.keyframes[0].value as Float) == 0f
            ) {
                // A static zero rotation is dropped, while an animated one is kept even if every
                // value is zero.
                rotation = null
            }

            // A static scale of 1,1 is dropped.
            if (scale != null && scale.isStatic && (scale.keyframes[0].value as ScaleFactors).x == 1f &&
                (scale.keyframes[0].value as ScaleFactors).y == 1f
            ) {
                scale = null
            }

            // If there is no skew, make sure it is null because it doesn't do anything.
            // However, if there is skew animation we should keep it around even if all the values
            // are 0.
            if (skew != null && skew.isStatic && (skew.keyframes[0].value as Float) == 0f) {
                skew = null
            }

            // A static skew axis of 0 is dropped.
            if (skewAxis != null && skewAxis.isStatic && (skewAxis.keyframes[0].value as Float) == 0f) {
                skewAxis = null
            }
            // Arguments go in the order anchor, position, scale, rotation. Opacity and start/end
            // opacity are passed through as parsed, with no default dropped.
            return LayerTransform(
                anchor,
                position,
                scale,
                rotation,
                opacity,
                startOpacity,
                endOpacity,
                skew,
                skewAxis
            )

        }

        @JvmStatic
        fun buildActionFromJson(context: Context, dataHandler: DataHandler?, jsonRoot: JSONObject, jsonData: JSONObject?): BaseTimer? {
            // With no data handler nothing is built and the result is null.
            if(dataHandler != null){
                val source = ConfigSource()
                val action: String = jsonRoot.optString("on")
                val handlersJson = jsonRoot.optJSONArray("handlers")
                source.action = parseDeepLink(action, jsonData)
                // A missing or empty "handlers" array gives null even when "on" parsed.
                if (handlersJson != null && handlersJson.length() > 0) {
                    val handlers: MutableList<Action?> = ArrayList()
                    for (j in 0 until handlersJson.length()) {
                        val uriStr: String = handlersJson.optString(j)
                        // Entries that parseDeepLink cannot turn into an Action are left out.
                        val uri: Action? = parseDeepLink(uriStr, jsonData)
                        if (uri != null) {
                            handlers.add(uri)
                        }
                    }
                    source.handlers = handlers
                }else{
                    return null
                }

                val deepLink = source.action
                if (deepLink != null) {
                    // Scheme "custom" gets a CustomAction. Any other scheme is looked up by name
                    // among the registered factories.
                    if (TextUtils.equals(deepLink.scheme, "custom")) {
                        val config = CustomAction(context)
                        config.setDataSink(dataHandler)
                        // The sink and source are set before loadConfig, on both paths.
                        config.setSource(source)
                        config.loadConfig()
                        return config
                    } else {
                        val config: ActionFactory? =
                            ActionRegistry.factories[deepLink.name] as ActionFactory?
                        if (config != null) {
                            val component = config.createView(context)
                            component.setDataSink(dataHandler)
                            component.setSource(source)
                            component.loadConfig()
                            return component
                        }
                    }
                }
            }

            return null
        }

        @JvmStatic
        fun parseDeepLink(instruction: String?, jsonData: JSONObject?): Action? {
            // A null or empty instruction gives no Action.
            if (!TextUtils.isEmpty(instruction)) {
                val deepLink = Action()
                val uri: Uri? = Uri.parse(instruction)
                if (uri != null) {
                    if (!TextUtils.isEmpty(uri.scheme)) {
                        // An empty scheme leaves the Action's scheme as constructed.
                        deepLink.scheme = uri.scheme
                    }
                    val name: String? = uri.authority
                    deepLink.name = if (TextUtils.isEmpty(name)) uri.path else name
                    val params: MutableMap<String?, Any?> = HashMap<String?, Any?>()
                    val paramNames: MutableSet<String?>? = uri.getQueryParameterNames()
                    if (paramNames != null && paramNames.size > 0) {
                        for (n in paramNames) {
                            // Each query value is resolved against jsonData. For a repeated name,
                            // getQueryParameter returns the first value.
                            params.put(n, TemplateUtils.resolveTemplate(uri.getQueryParameter(n), jsonData))
                        }
                    }
                    deepLink.params = params
                    return deepLink
                }
            }

            return null
        }

        @JvmStatic
        fun addUniqueKey(event: CrashEvent, payload: Payload, crashInfo: CrashInfo) {
            val eventData: JSONObject? = event.data
            if (eventData != null) {
                // optLong returns 0 for a missing "crash_time", which fails the check below.
                val crashTime = eventData.optLong("crash_time")
                val config = SdkHolder.sdkConfig
                // aid comes from the SDK's version info only if a config exists and the value is a
                // String.
                val aid = if (config != null) config.collectVersionInfo()["aid"] as? String else null
                var appID = 0
                if (!TextUtils.isEmpty(aid)) {
                    try {
                        appID = aid!!.toInt()
                    } catch (e: NumberFormatException) {
                        // An unparsable id leaves appID at 0.
                    }
                }

                val sessionId: String? = SdkHolder.getSharedInstance().getSessionId()
                // A key is written only when all five conditions hold: positive crash time,
                // positive app id, a session id that is non-empty and not "0", and a non-empty
                // crashInfo.appId.
                if (crashTime > 0 && appID > 0 && !TextUtils.isEmpty(sessionId) && "0" != sessionId && !TextUtils.isEmpty(crashInfo.appId)) {
                    try {
                        // For example, appID 1234, session "abc", crashTime 5000 and appId "x"
                        // give "android_1234_abc_5000_x".
                        val builtInID: String = "android_" + appID + "_" + sessionId + "_" + crashTime + "_" + crashInfo.appId
                        // A null body is skipped by the safe call, so nothing is written.
                        val bodyData: JSONObject? = payload.body as JSONObject?
                        bodyData?.put("unique_key", builtInID)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }
        }
         // Composable helper function to create and remember the BalloonState
        @Composable
        @JvmStatic
        fun rememberBalloonState(): OnReadyCallback {
            return hiltViewModel<AppViewModel>().let {
                    // remember has no keys, so the OnReadyCallback is built once at this spot and
                    // keeps the view model it first got.
                    viewModel -> remember{ OnReadyCallback(viewModel) }
            }
        }

        @JvmStatic
        fun <T> dispatchResume(task: ResumableTask<T>, delegate: Continuation<T>, useMode: Boolean) {
            // The state is read once, so the exception check and the success value come from the
            // same snapshot.
            val state = ResumableTask.STATE.get(task)
            val exception = task.exceptionalResult(state)
            val result: Result<T> = if (exception != null)
                Result.failure(exception)
            else
                Result.success(task.getSuccessfulResult(state))
            if (useMode) {
                // With useMode set, the delegate must be a DispatchingContinuation, and otherwise
                // the cast throws ClassCastException.
                val dispatchedContinuation = delegate as DispatchingContinuation<T>
                val cont = dispatchedContinuation.continuation
                val context = cont.context
                // The continuation's thread context elements are installed before it is resumed,
                // and the previous value is kept for restoring.
                val oldValue = ThreadContextUtils.updateThreadContext(context, dispatchedContinuation.countOrElement)
                // NO_THREAD_ELEMENTS means nothing was installed, so no undispatched-completion
                // handling is needed.
                val undispatchedCompletion = if (oldValue !== ThreadContextUtils.NO_THREAD_ELEMENTS)
                    CommonUtils.updateUndispatchedCompletion(cont, context, oldValue)
                else
                    null
                try {
                    cont.resumeWith(result)
                } finally {
                    // The previous context is restored here unless an undispatched completion says
                    // it will clear it itself.
                    if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                        ThreadContextUtils.restoreThreadContext(context, oldValue)
                    }
                }
                return
            }
            // Without useMode, the result goes straight to the delegate.
            delegate.resumeWith(result)
        }

        @JvmStatic
        fun <T> singletonSet(element: T): Set<T> = Collections.singleton(element)


        @JvmStatic
        fun getLongProperty(propertyName: String, defaultValue: Long, min: Long, max: Long): Long {
            // A SecurityException is treated like a missing property.
            val property: String? = try {
                System.getProperty(propertyName)
            } catch (e: SecurityException) {
                null
            }

            return property?.let {
                // A value that is not a long throws IllegalStateException. For example, with min 1
                // and max 100, "64" gives 64 and "abc" throws.
                it.toLongOrNull() ?: error("System property '$propertyName' has unrecognized value '$it'")
            }?.also {
                // The bounds are inclusive, and an out-of-range value throws
                // IllegalStateException. The default is returned without this check.
                check(it in min..max) {
                    "System property '$propertyName' should be in range $min..$max, but is '$it'"
                }
            } ?: defaultValue
        }

        /**
         * Reads an int system property of at least 1; bit 8 of [defaultsMask] lifts the upper
         * bound to [Int.MAX_VALUE].
         */
        @JvmStatic
        fun getIntProperty(propertyName: String, defaultValue: Int, defaultsMask: Int): Int {
            // The mask test is "and 8", so mask 8 allows up to Int.MAX_VALUE and mask 0 caps at
            // 2097150. toInt cannot truncate because the upper bound never exceeds Int.MAX_VALUE.
            return getLongProperty(
                propertyName, defaultValue.toLong(), 1,
                if ((defaultsMask and 8) != 0) Int.MAX_VALUE.toLong()
                else 2097150L
            ).toInt()
        }

        @JvmStatic
        fun canonicalizeHost(host: String): String? {
            // If the input contains a :, it’s an IPv6 address.
            if (":" in host) {
                // If the input is encased in square braces "[...]", drop 'em.
                val inetAddress = if (host.startsWith("[") && host.endsWith("]")) {
                    // Brackets are excluded by parsing only the characters between them.
                    parseIpv6Address(host, 1, host.length - 1)
                } else {
                    parseIpv6Address(host, 0, host.length)
                }

                // Text that fails to parse falls through to the final null.
                if (inetAddress != null) {
                    val address = inetAddress.address
                    // Sixteen bytes is a true IPv6 address. Four bytes means getByAddress turned
                    // an IPv4-mapped address into IPv4.
                    if (address.size == 16) {
                        // Find the longest run of at least two zero groups; it is written as "::".
                        var longestRunOffset = -1
                        var longestRunLength = 0
                        var i = 0
                        while (i < address.size) {
                            var runEnd = i
                            // Zero runs are measured in two-byte groups.
                            while (runEnd < 16 && address[runEnd].toInt() == 0 && address[runEnd + 1].toInt() == 0) {
                                runEnd += 2
                            }
                            val runLength = runEnd - i
                            // At least four bytes, meaning two groups, are needed, so a single
                            // zero group stays written out. Because the comparison is strict, the
                            // first of two equal runs wins.
                            if (runLength > longestRunLength && runLength >= 4) {
                                longestRunOffset = i
                                longestRunLength = runLength
                            }
                            // Skips past the run and the nonzero group that ends it.
                            i = runEnd + 2
                        }

                        val result = TextBuffer()
                        i = 0
                        while (i < address.size) {
                            if (i == longestRunOffset) {
                                result.writeByte(':'.code)
                                i += longestRunLength
                                // Together with the next group's leading ':' this makes "::", and
                                // a run reaching the end needs its second ':' here. For example,
                                // 0:0:0:0:0:0:0:1 becomes "::1".
                                if (i == 16) result.writeByte(':'.code)
                            } else {
                                if (i > 0) result.writeByte(':'.code)
                                val group = (address[i].toInt() and 0xff) shl 8 or (address[i + 1].toInt() and 0xff)
                                result.writeHexadecimal(group.toLong())
                                i += 2
                            }
                        }
                        return result.readText()
                    }
                    // Any size other than 4 or 16 throws AssertionError.
                    if (address.size != 4) throw AssertionError("Invalid IPv6 address: '$host'")
                    // An IPv4-mapped host comes back in dotted IPv4 form.
                    return inetAddress.hostAddress // An IPv4-mapped IPv6 address.
                }
            } else {
                try {
                    // IDN.toASCII turns Unicode labels into ASCII and throws
                    // IllegalArgumentException on invalid ones. Locale.US avoids language-specific
                    // case mappings such as the Turkish dotless i.
                    val result = IDN.toASCII(host).lowercase(Locale.US)
                    if (result.isNotEmpty()) {
                        for (ch in result) {
                            // Control characters, non-ASCII characters and the delimiters listed
                            // make the host invalid.
                            if (ch.code <= 31 || ch.code >= 127 || " #%/:?@[\\]".indexOf(ch) != -1) {
                                return null
                            }
                        }
                        return result
                    }
                } catch (e: IllegalArgumentException) {
                }
            }
            return null
        }

        /**
         * Converts [value], read as an unsigned 64-bit number, to a double.
         */
        @JvmStatic
        fun unsignedToDouble(value: Long): Double {
            // The unsigned shift gives the top 53 bits as a non-negative long, which converts to a
            // double exactly. Multiplying by 2048 restores the scale, and then the low 11 bits are
            // added. For -1L this computes 2^64 - 2048 + 2047, which rounds to 2^64.
            return (value ushr 11).toDouble() * 2048 + (value and 0x7ffL)
        }
    }

    /**
     * Each subclass supplies this. arg is nullable, so an implementation must handle a null
     * argument.
     */
    abstract fun handleEvent(event: Event, arg: Any?)
}
