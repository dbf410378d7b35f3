/*
 * Holds the suggestions' list as a composable property, one lazy item per tag, where a click
 * replaces the field's whole text with that tag. TagFocusEffect returns a coroutine block that
 * only sets visible to true when it runs.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.CoroutineScope

/** A click on a suggested tag. */
fun interface TagClickHandler {
    fun onClick()
}

/**
 * The suggestions' list: a row per tag, keyed by the tag; a click puts the tag in the field, with
 * the cursor after it.
 */
class TagSuggestionsContent(
    private val items: List<String>,
    private val touching: MutableState<Boolean>,
    private val input: MutableState<TextFieldValue>,
) {
    val content: @Composable () -> Unit = {
        LazyColumn {
            for (entry in items) {
                // Tags serve as item keys, and LazyColumn throws on duplicate keys, so the list
                // must not hold the same tag twice.
                item(key = entry) {
                    // The field's text becomes exactly the tag, with a collapsed selection at its
                    // end. For the tag "food" the cursor sits at 4.
                    SuggestedTagItem({ input.value = TextFieldValue(entry, TextRange(entry.length)) }, entry).invoke(this)
                }
            }
        }
    }
}

/** Shows the suggestions once their popup is composed, so they expand in. */
fun TagFocusEffect(visible: MutableState<Boolean>): suspend CoroutineScope.() -> Unit = { visible.value = true }
