/*
 * Packs several callbacks into one Callback class: four untyped slots plus kind, with invoke
 * casting the slots and its argument to whatever types that kind expects. Kind 0 handles number
 * text entry, 1 fills a calendar lazy list, 2 opens history, 3 launches LanguageUpdateCoroutine, 4
 * fires a ready callback, 5 applies system bar styles, and every other kind resolves a swipe
 * dismissal. The secondary constructors reorder their arguments, so which slot holds a value
 * depends on the constructor used.
 */
package unnamed

import android.content.Context
import android.util.Log
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.bradelin.goledger.data.AppViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.util.Locale

// Shared lambda body; kind selects which one runs.
class LambdaAdapter(
  val primary: Any?,
  val secondary: Any?,
  val quaternary: Any?,
  val tertiary: Any?,
  val kind: Int
) : Callback {
  /**
   * For kind 4, shown goes to secondary and showState to quaternary, which is where branch 4 casts
   * them.
   */
  constructor(coroutineScope: CoroutineScope, showState: State<*>, shown: MutableState<*>, callback: OnReadyCallback) :
    this(coroutineScope, shown, showState, callback, 4)

  /**
   * For kind 2, selNum0 lands in quaternary and selState in tertiary, matching the casts in branch
   * 2.
   */
  constructor(appViewModel: AppViewModel, visible: MutableState<*>, selState: State<*>, selNum0: MutableState<*>) :
    this(appViewModel, visible, selNum0, selState, 2)

  /**
   * The fourth argument becomes secondary; kinds 0, 1 and the dismiss branch all read secondary as
   * a MutableState.
   */
  constructor(primary: Any?, quaternary: Any?, tertiary: Any?, secondary: MutableState<*>, kind: Int) :
    this(primary, secondary, quaternary, tertiary, kind)

  /**
   * The type of p1 depends on kind: a String, a LazyListScope, a Boolean or a DismissValue; the
   * cast fails if kind and argument disagree.
   */
  override fun invoke(p1: Any?):Any? {
    when (kind) {
      0 -> {
        val str = p1 as String
        val isEmpty = str.isEmpty()
        val onNewNumberSig = primary as Function2<BigDecimal, Pair<Int, Int>?, Unit>
        val selNum2 = secondary as MutableState<Pair<Int, Int>?>
        val textEnter = quaternary as MutableState<String>
        val bigDecimal = tertiary as MutableState<BigDecimal>
        // An empty string clears the text and sets the value to zero, but onNewNumberSig is still
        // called with the current selection.
        if (!isEmpty) {
          val numberChunks = NumberText.parse(str)
          val text = NumberText.format(numberChunks, false)
          textEnter.value = text
          // The true-flag format must give a string that BigDecimal accepts, or the constructor
          // throws NumberFormatException.
          val bigDecimalValue = NumberText.format(numberChunks, true)
          bigDecimal.value = BigDecimal(bigDecimalValue)
          onNewNumberSig.invoke(bigDecimal.value, selNum2.value)
          return Unit
        }
        textEnter.value = ""
        bigDecimal.value = BigDecimal.ZERO
        onNewNumberSig.invoke(bigDecimal.value, selNum2.value)
        return Unit
      }
      1 -> {
        val lazyListScope = p1 as LazyListScope
        val calendarState = primary as CalendarState
        val gridState = secondary as MutableState<Dp>
        val calendarPage = quaternary as CalendarPage
        val callback = tertiary as (Any?) -> Unit
        // Each month adds a header item, a days-of-week item and one item per row, in that order.
        for (calendarMonth in calendarState.months) {
          val monthHeaderDensity = gridState.value.value
          val yearMonth = calendarMonth.yearMonth
          // Keys are built from the month name and the year, so each month's keys are distinct;
          // LazyList rejects duplicate keys.
          val key = "${yearMonth.month.name}${yearMonth.year}header"
          lazyListScope.item(key, contentType = null, MonthHeaderContent(calendarMonth))
          val modifier = Modifier.fillMaxWidth()
          val keyDows = "${yearMonth.month.name}${yearMonth.year}daysOfWeek"
          lazyListScope.item(keyDows, contentType = null, content = ModifierContent(modifier, 2))
          val rowKey = MonthRowKey(calendarMonth, 0)
          val rows = calendarMonth.rows
          lazyListScope.items(rows.size, IndexedKey(rowKey, rows), IndexedContentType(rows, 3), MonthRowItems(rows, calendarPage, monthHeaderDensity, callback, modifier))
        }
        // The spacer is added once, after all months.
        lazyListScope.item("bottomSpacer", contentType = null, NavigationBarSpacer.INSTANCE as @Composable LazyItemScope.() -> Unit)
        return Unit
      }
      2 -> {
        val appViewModel = primary as AppViewModel
        val selState = tertiary as State<*>
        val selNum0 = quaternary as MutableState<*>
        // The history is marked open before visible is set and the result of historyOnDispose is
        // returned.
        appViewModel.historyClosed.value = false
        secondary as MutableState<Boolean>
        secondary.value = true
        return historyOnDispose(appViewModel, selState, selNum0)
      }
      3 -> {
        p1 as Boolean
        val locale = primary as Locale
        val coroutineScope = secondary as CoroutineScope
        val context = quaternary as Context
        val onImportCallback = tertiary as NodeFactory
        // The launch returns at once and does not wait for the language update; p1 is only cast.
        coroutineScope.launch {
           LanguageUpdateCoroutine(context, locale.language, onImportCallback)
        }
        return Unit
      }
      4 -> {
        val showState = quaternary as State<ShowState>
        val showStateIsReadyToShow =
          showState.value == ShowState.READY_TO_SHOW


        // The callback is launched only when the state is READY_TO_SHOW and shown is still false.
        if (showStateIsReadyToShow) {
          secondary as MutableState<Boolean>
          if (!secondary.value) {
            val callback = tertiary as OnReadyCallback
            val coroutineScope = primary as CoroutineScope
            coroutineScope.launch(block = DelayedCallbackRunner(callback))
          }
        }
        // restBudgetPillOnDispose is returned whether or not anything was launched.
        return restBudgetPillOnDispose()
      }
      5 -> {
        val nodeFactory = primary as NodeFactory
        val isNightMode = nodeFactory.invoke() as Boolean
        // When primary's factory gives false, the bars are left alone.
        if (!isNightMode) {
          return setSystemBarStyleOnDispose1()
        }
        val seedColorHexFactory = secondary as NodeFactory
        val seedColorHex = seedColorHexFactory() as BarStyle
        Log.d("setSystemStyle", "set statusBarDarkIcons = ${seedColorHex.statusBarDarkIcons}")
        val appViewModel = quaternary as AppViewModel
        // The factory is stored, not the BarStyle it returned.
        appViewModel.statusBarStyles.add(seedColorHexFactory)
        val decomposeWindow = tertiary as BarController
        decomposeWindow.setStatusBar(seedColorHex.statusBarColor, seedColorHex.statusBarDarkIcons)
        decomposeWindow.setNavigationBar(seedColorHex.navigationBarColor, seedColorHex.navigationBarDarkIcons)
        return setSystemBarStyleOnDispose2(appViewModel, decomposeWindow)
      }
      else -> {
        p1 as DismissValue
        (primary as NodeFactory).invoke()
        val direction = secondary as MutableState<DismissDirection?>
        // The direction must agree with the dismiss value. For example, StartToEnd with
        // DismissedToEnd runs quaternary's onSwipe and returns its allowDismiss. Any other pairing
        // returns false.
        return if (direction.value == DismissDirection.StartToEnd && p1 == DismissValue.DismissedToEnd) {
          quaternary as SwipeAction
          quaternary.onSwipe.invoke()
          quaternary.allowDismiss
        } else if (direction.value == DismissDirection.EndToStart && p1 == DismissValue.DismissedToStart) {
          tertiary as SwipeAction
          tertiary.onSwipe.invoke()
          tertiary.allowDismiss
        } else {
          false
        }
      }
    }
  }
}
