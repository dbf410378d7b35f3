/*
 * Wraps one untyped target whose expected type depends on how the helper is used, and each method
 * casts target to the type it needs, so a helper only serves the methods that match its target.
 * With a context-holding target it names, writes and locates files in a network cache directory.
 * As an HTTP callback it completes a CompletableResult in mode 4 or resumes a PendingContinuation
 * in other modes. Other methods drive an animation held in a MutableState, forward page changes,
 * print to a writer, or scan and upload crash logs, and the secondary constructor builds the
 * target from the mode alone.
 */
package unnamed

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.graphics.PointF
import android.text.TextUtils
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.bytedance.sdk.openadsdk.api.plugin.ud_2
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.PrintWriter
import java.io.Serializable
import java.util.Arrays
import java.util.Collections
import java.util.HashSet
import java.util.LinkedHashMap
import org.json.JSONObject

class DiskCacheHelper(
    var target: Any?,
    val mode: Int
) : MethodCallHandler, ResultHandler2 {

    companion object {

        /**
         * Builds the cache file name from the sanitized key and the extension;
         * temporary files get ".temp" in front of the extension.
         */
        @JvmStatic
        fun buildCacheFileName(key: String, ext: FileExtension, isTemp: Boolean): String {
            // Every run of non-word characters is removed, so the key "a/b-c.json" becomes
            // "abcjson".
            val sanitizedKey = key.replace(Regex("\\W+"), "")
            return "lottie_cache_$sanitizedKey${if (isTemp) ".temp${ext.suffix}" else ext.suffix}"
        }

        private fun createTarget(mode: Int): Any? {
            return when (mode) {
                7 -> HashSet<Any?>()
                // Initial capacity 10 / 0.75 + 1 = 14.33 truncates to 14, which holds 10 entries
                // under the default 0.75 load factor without rehashing.
                8 -> LinkedHashMap<Any?, Any?>((10 / 0.75f + 1.0f).toInt())
                // Mode 10 leaves target null so it can be assigned later through the var; every
                // other unlisted mode gets a MutableState holding null.
                10 -> null
                else -> mutableStateOf<Any?>(null)
            }
        }

        @JvmStatic
        fun invokeAnimation(
            helper: DiskCacheHelper,
            context: ContextConfig,
            pointF: PointF,
            end: PointF,
            count: Int,
            amount: Float,
            durationRange: ContextConfig,
            mask: Int,
        ) {
            // Count range 30–50, scale range 0.01–15 and the 0.5 factor are fixed; the caller's
            // duration range is used only when bit 0x100 is clear.
            val option = DefaultOption
            val countRange = ContextConfig(30, 50)
            val scaleRange = ContextConfig(0.01f, 15.0f)
            // Bit 8 of the mask selects the default duration range
            val duration =
                when {
                    (mask and 0x100) != 0 -> {
                        ContextConfig(3000L, 8000L)
                    }
                    else -> durationRange
                }
            // Requires the target to be a MutableState; when it holds null, no callback runs.
            val currentState = helper.target as MutableState<*>
            if (currentState.value != null) {
                val state = currentState.value
                (state as AnimationCallback).invoke(context, pointF, end, count, amount, option, countRange, scaleRange, duration, 0.5f)
            }
        }
    }

    constructor(mode: Int) : this(createTarget(mode), mode)

    fun getNetworkCacheDir(): File {
        // The target must be an AdCallbackAdapter whose own target is a Context.
        val context = (target as AdCallbackAdapter).target as Context
        val file = File(ud_2.ud(context), "lottie_network_cache")
        // A plain file occupying the directory name is deleted first so that mkdirs can create the
        // directory.
        if (file.isFile) {
            file.delete()
        }
        if (!file.exists()) {
            file.mkdirs()
        }
        return file
    }

    override fun handleCall(call: HttpCall, result: MethodResult) {
        when (mode) {
            // Mode 4 completes the CompletableResult with the result as it is, without checking
            // whether the response succeeded.
            4 -> {
                (target as CompletableResult).complete(result)
            }
            else -> {
                // A successful raw response resumes the continuation with the body; any other
                // response resumes it with a failure wrapping a MethodError built from the whole
                // result.
                val successful = result.raw.isSuccessful()
                val continuation = target as PendingContinuation
                if (successful) {
                    continuation.resumeWith(result.body)
                } else {
                    continuation.resumeWith(CommonUtils.failure(MethodError(result)))
                }
            }
        }
    }

    @Throws(IOException::class)
    fun saveToCache(fileName: String, stream: InputStream, ext: FileExtension): File {
        val cacheFileName = buildCacheFileName(fileName, ext, true)
        // The data is written under the temporary name, not the final one, inside the directory
        // from getNetworkCacheDir, which may create that directory.
        val file = File(getNetworkCacheDir(), cacheFileName)
        try {
            val output: OutputStream = FileOutputStream(file)
            try {
                // Copies in 1024-byte chunks until read returns -1; the inner finally closes the
                // output and the outer one closes the input, even when a read or write throws.
                val buffer = ByteArray(1024)
                var bytesRead: Int
                while (stream.read(buffer).also { bytesRead = it } != -1) {
                    output.write(buffer, 0, bytesRead)
                }
                output.flush()
            } finally {
                output.close()
            }
        } finally {
            stream.close()
        }
        return file
    }

    override fun handleError(call: HttpCall, error: Throwable) {
        // Mirrors handleCall: mode 4 completes the CompletableResult exceptionally, and other
        // modes resume the continuation with a failure wrapping the error.
        when (mode) {
            4 -> {
                (target as CompletableResult).completeExceptionally(error)
            }
            else -> {
                val throwable = CommonUtils.failure(error)
                (target as PendingContinuation).resumeWith(throwable)
            }
        }
    }

    fun onIndexChanged(page: Int) {
        val dataHandler = target as DataHandler
        // The controller is updated on every call, but the listener is told only when the content
        // view is shown, a listener is set and page is 1, and it receives the entry at index 3 of
        // values.
        DataHandler.getController(dataHandler).update()
        if (dataHandler.contentView.isShown) {
            val listener = dataHandler.listener
            if (listener != null && page == 1) {
                listener.onEvent(dataHandler.values.get(3), dataHandler, dataHandler)
            }
        }
    }

    fun printToWriter(message: Serializable) {
        (target as PrintWriter).println(message)
    }

    fun uploadCrashLogs(useNpth: Boolean) {
        val context = target as Context
        try {
            val prefs = ud_2.ud(context, "npth", 0)
            val historyTime = prefs.getLong("history_time", -1L)
            // A missing timestamp reads as -1, so the first call only records the current time;
            // later calls delete the crash history file once more than 86400000 ms (24 hours) have
            // passed, then restart the clock.
            if (historyTime < 0) {
                prefs.edit().putLong("history_time", System.currentTimeMillis()).apply()
            } else if (System.currentTimeMillis() - historyTime > 86400000L) {
                val historyFile = File(CommonUtils.getCrashDir(context), "crash_history")
                if (historyFile.exists()) {
                    historyFile.delete()
                }
                prefs.edit().putLong("history_time", System.currentTimeMillis()).apply()
            }
        } catch (e: Exception) {
            // Failures in the history step are printed and do not stop the scan below.
            e.printStackTrace()
        }

        if (useNpth) {
            val baseDir = File(CommonUtils.getCrashDir(target as Context), "CrashLogJava")
            val files = if (baseDir.exists()) {
                if (TextUtils.isEmpty(".npth")) baseDir.listFiles() else baseDir.listFiles(CrashFileFilter())
            } else null

            if (files != null) {
                // File compares by pathname, so files are handled in descending pathname order and
                // at most the first 50 of that order per call.
                Arrays.sort(files, Collections.reverseOrder())
                val maxFiles = 50

                for (i in files.indices) {
                    if (i >= maxFiles) break
                    val file = files[i]
                    try {
                        val manager = DatabaseManager.getInstance()
                        val absolutePath = file.absolutePath
                        // Lookups lock on the manager instance; a null dao counts as not recorded,
                        // so the file then goes on to upload.
                        val recorded = synchronized(manager) {
                            val dao = manager.dao as CrashLogDao?
                            if (dao != null) dao.contains(manager.database as SQLiteDatabase, absolutePath) else false
                        }
                        // A path is only recorded after a successful upload, so a recorded file is
                        // just deleted here.
                        if (recorded) {
                            if (file.exists()) file.delete()
                        } else {
                            val crashRequest = AppUtils.parseCrashRequest(file.absolutePath)
                            if (crashRequest != null) {
                                val json: JSONObject? = crashRequest.json
                                if (json != null) {
                                    val name = file.name
                                    if (!name.startsWith("launch_") && !name.startsWith("anr_")
                                        && (name.startsWith("java_") && json.optInt("is_dart") != 1)
                                    ) {
                                        json.optInt("isJava")
                                    }
                                    // The JSON is tagged with upload_scene before sending; a
                                    // non-zero status leaves the file in place and unrecorded, so
                                    // the next scan tries it again.
                                    crashRequest.json.put("upload_scene", "launch_scan")
                                    // Files that were uploaded but could not be deleted are remembered in the database
                                    if (CoreUtils.uploadCrash(crashRequest.endpoint, json.toString(), crashRequest.options).status == 0
                                        && !(file.exists() && file.delete())
                                    ) {
                                        val recordManager = DatabaseManager.getInstance()
                                        val recordPath = file.absolutePath
                                        val record = CrashLogRecord()
                                        record.path = recordPath
                                        record.time = System.currentTimeMillis()
                                        synchronized(recordManager) {
                                            val dao = recordManager.dao as CrashLogDao?
                                            if (dao != null) {
                                                dao.insert(recordManager.database as SQLiteDatabase, record)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // An exception on one file is swallowed, and the loop moves on to the next
                        // file.
                        SdkHolder.appContext
                    }
                }
            }
        }
    }
}
