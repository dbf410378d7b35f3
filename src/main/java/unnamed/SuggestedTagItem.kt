/*
 * Draws one lazy-list row showing a tag name, and calls the handler's onClick when the row is
 * tapped.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

class SuggestedTagItem(private val onTagClick: TagClickHandler, private val tagName: String) {
    @Composable
    fun invoke(scope: LazyItemScope) {
        // Because clickable comes before padding, the padded area is part of the tap target; the
        // row spans full width and is at least 42dp tall.
        Row(
            modifier = Modifier
                .clickable { onTagClick.onClick() }
                .fillMaxWidth()
                .heightIn(min = 42.dp)
                .padding(start = 24.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1 gives the text all width left in the row; with no maxLines set, a long name
            // wraps instead of being cut off.
            Text(
                text = tagName,
                modifier = Modifier.weight(1f),
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}
