/*
 * Exports spends to a user-chosen document as delimited text. The result handler takes the picked
 * Uri and launches a main-thread coroutine. That coroutine loads the spends from the repository,
 * then on the IO dispatcher writes one record per spend through a FormattedWriter with the default
 * comma and CRLF settings. Success shows a short toast. Any exception stores its stack trace in
 * pendingNote and reports failedMessage through the app view model.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.widget.Toast
import com.bradelin.goledger.data.AppViewModel
import com.bradelin.goledger.data.SpendsViewModel
import java.io.OutputStreamWriter
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The CreateDocument result: writes every spend (date, amount, comment) as a CSV record to the
 * chosen file, then shows successMessage; on failure the view model gets failedMessage. A
 * cancelled pick (no Uri) writes nothing.
 */
class UriLaunchHandler(
    @JvmField val scope: CoroutineScope,
    @JvmField val appViewModel: AppViewModel,
    @JvmField val failedMessage: String,
    @JvmField val context: Context,
    @JvmField val spendsViewModel: SpendsViewModel,
    @JvmField val successMessage: String,
) : DrawFunction {
    override fun invoke(obj: Any?): Any? {
        val uri = obj as Uri? ?: return Unit
        // Back on the main thread after the write, for the toast and the view model.
        scope.launch(Dispatchers.Main) {
            try {
                val spends = spendsViewModel.repository.loadSpends()
                withContext(Dispatchers.IO) {
                    // Created inside the IO block, once per export, because SimpleDateFormat
                    // instances must not be shared across threads. Uses the default locale and
                    // time zone, to the minute.
                    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                    // A null stream from the resolver throws here and lands in the catch below, so
                    // nothing is written and the failure message is reported.
                    val writer = FormattedWriter(OutputStreamWriter(context.contentResolver.openOutputStream(uri)!!), WriterConfig.DEFAULT)
                    // use closes the writer even when a write throws partway through the list.
                    writer.use {
                        for (spend in spends) {
                            // toPlainString keeps amounts in positional form, for example 1000
                            // rather than 1E+3.
                            it.write(dateFormat.format(spend.date), spend.amount.toPlainString(), spend.comment)
                        }
                    }
                }
                Toast.makeText(context, successMessage, Toast.LENGTH_SHORT).show()
            } catch (e: Exception) {
                pendingNote.value = e.stackTraceToString()
                appViewModel.onExportFailed(failedMessage)
            }
        }
        return Unit
    }
}
