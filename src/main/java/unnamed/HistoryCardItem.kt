/*
 * Provides one lazy-list item that draws a history card from four State holders and then places a
 * spacer under it. Each State is read inside invoke, so a change to the amount, the category or
 * either date recomposes the card. The card uses tertiary container colours and has side and top
 * padding but no bottom padding.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.math.BigDecimal
import java.util.Date

/**
 * 为 `historyColorCard` 传递参数的 [ColumnContent] 辅助类。
 *
 * @property amount 显示在卡片上的金额，类型为 [BigDecimal]。
 * @property category 显示在卡片上的类别，类型为 [CalendarSettings]。
 * @property startDate 时间段的开始日期，类型为 [Date]。
 * @property endDate 时间段的结束日期，类型为 [Date]。
 */
class HistoryCardItem(
    val amount: State<BigDecimal>,
    val category: State<CalendarSettings>,
    val startDate: State<Date>,
    val endDate: State<Date>,
) : ColumnContent {
    /**
     * The scope is not used. The card and the spacer are emitted one after the other, and because
     * the card's bottom padding is 0.dp, the spacer alone sets the space below the card.
     */
    @Composable
    override fun invoke(scope: LazyItemScope) {
        HistoryCard.historyColorCard(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 0.dp),
            amount = amount.value,
            category = category.value,
            startDate = startDate.value,
            endDate = endDate.value,
            cardColors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.tertiaryContainer,
                contentColor = MaterialTheme.colorScheme.onTertiaryContainer,
            )
        )
        // 高度等于提供的顶部内边距的占位
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(LocalSettingsDataStore.current.calculateTopPadding())
        )
    }
}
