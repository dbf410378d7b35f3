package unnamed

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.bradelin.goledger.data.AppViewModel
import java.text.DecimalFormat

// What LambdaAdapter's kinds other than the month list (kind 1) call.

/** Kind 0: the typed amount as its whole digits and, once the decimal separator is typed, its fraction digits. */
object NumberText {
    fun parse(text: String): Pair<String, String?> {
        val at = text.indexOf(ObjectUtils.getDecimalSeparator())
        val whole = (if (at < 0) text else text.substring(0, at)).filter(Char::isDigit)
        return whole to if (at < 0) null else text.substring(at + 1).filter(Char::isDigit)
    }

    /** Grouped with the locale's separators to show, or plain digits and a dot for BigDecimal. */
    fun format(chunks: Pair<String, String?>, plain: Boolean): String {
        val whole = chunks.first.ifEmpty { "0" }
        if (plain) return whole + (chunks.second?.let { ".$it" } ?: "")
        return DecimalFormat("#,##0").format(whole.toBigInteger()) + (chunks.second?.let { ObjectUtils.getDecimalSeparator() + it } ?: "")
    }
}

/** Kind 2: the history is marked closed when the effect leaves. */
fun historyOnDispose(appViewModel: AppViewModel, selState: State<*>, selNum0: MutableState<*>) = object : DisposableEffectResult {
    override fun dispose() {
        appViewModel.historyClosed.value = true
    }
}

/** Kind 3: the picked language is stored and applied, then the dialog's callback runs. */
suspend fun LanguageUpdateCoroutine(context: Context, language: String?, callback: NodeFactory) {
    setAppLocale(context, language)
    callback.invoke()
}

/** Kind 4: the tip's trigger leaves nothing to undo. */
fun restBudgetPillOnDispose() = object : DisposableEffectResult {
    override fun dispose() {}
}

/** The else kind: a swipe side's action and whether the item is then dismissed. */
class SwipeAction(val onSwipe: () -> Unit, val allowDismiss: Boolean)

/** Kind 5: the bar colours a screen asks for (colours as Color's packed value). */
class BarStyle(val statusBarColor: Long, val statusBarDarkIcons: Boolean, val navigationBarColor: Long, val navigationBarDarkIcons: Boolean)

/** Kind 5: the window whose bars are styled (setSystemStyle's own window class is not in the build). */
interface BarController {
    fun setStatusBar(color: Long, darkIcons: Boolean)
    fun setNavigationBar(color: Long, darkIcons: Boolean)
}

/** Kind 5 in day mode: no colours were applied, nothing to undo. */
fun setSystemBarStyleOnDispose1() = object : DisposableEffectResult {
    override fun dispose() {}
}

/** Kind 5: the screen's style leaves the list and the one now last is applied again. */
fun setSystemBarStyleOnDispose2(appViewModel: AppViewModel, window: BarController) = object : DisposableEffectResult {
    override fun dispose() {
        if (appViewModel.statusBarStyles.isNotEmpty()) appViewModel.statusBarStyles.removeAt(appViewModel.statusBarStyles.lastIndex)
        val style = appViewModel.statusBarStyles.lastOrNull()?.invoke() as BarStyle? ?: return
        window.setStatusBar(style.statusBarColor, style.statusBarDarkIcons)
        window.setNavigationBar(style.navigationBarColor, style.navigationBarDarkIcons)
    }
}
