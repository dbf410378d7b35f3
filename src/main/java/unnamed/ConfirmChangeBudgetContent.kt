/*
 * Builds the body of a budget-change confirmation dialog as a Compose column: a centred icon, a
 * centred title, a description and a trailing row with cancel and OK buttons. The class is itself
 * the (ColumnScope, Composer, Int) function that a composable column-content slot expects, so an
 * instance can be passed where such content is wanted. invoke forwards to a composable lambda that
 * calls Content. The two callbacks given at construction are the only way the dialog reports back:
 * cancel runs onCancel alone, and OK runs onConfirm and then onCancel.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.bradelin.goledger.R

/**
 * Holds no state beyond the two callbacks, so the same instance can be invoked again on each
 * recomposition without carrying anything over.
 */
class ConfirmChangeBudgetContent(
    private val onCancel: NoArgAction,
    private val onConfirm: NoArgAction
) : Function3<ColumnScope, Composer, Int, Unit> {
    // A composable lambda is compiled to a ComposableLambda taking (scope, Composer, Int), so invoke passes its arguments on directly.
    private val body = (@Composable { p1: ColumnScope -> Content(p1) }) as ComposableLambda

    /**
     * p2 and p3 are the composer and change flags supplied by the Compose runtime, and they reach
     * body unchanged so the lambda's recomposition bookkeeping matches its caller.
     */
    override fun invoke(p1: ColumnScope, p2: Composer, p3: Int) { body.invoke(p1, p2, p3) }

    /**
     * p1 is not read inside; the inner Column lays out the pieces on its own.
     */
    @Composable
    fun Content(p1: ColumnScope) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Full width with Center alignment keeps the icon horizontally centred, while 24 dp
            // above and 16 dp below separate it from the dialog edge and the title.
            Box(
                modifier = Modifier.fillMaxWidth().padding(start = 0.0.dp, top = 24.0.dp, end = 0.0.dp, bottom = 16.0.dp),
                contentAlignment = Alignment.Center
            ) {
                // With a null content description the icon is treated as decorative, and it is
                // tinted with the surrounding content colour at 70% alpha.
                Icon(
                    painter = painterResource(R.drawable.ic_priority_high),
                    contentDescription = null,
                    tint = LocalContentColor.current.copy(alpha = 0.7f)
                )
            }
            // Padding comes before fillMaxWidth, so the text fills the width left after 24 dp on
            // each side and is centred within that space.
            androidx.compose.material3.Text(
                text = stringResource(R.string.confirm_change_budget_title),
                modifier = Modifier.padding(horizontal = 24.0.dp).padding(bottom = 24.0.dp).fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleLarge
            )
            androidx.compose.material3.Text(
                text = stringResource(R.string.confirm_change_budget_description),
                modifier = Modifier.padding(horizontal = 24.0.dp),
                style = MaterialTheme.typography.bodyMedium
            )
            // Arrangement.End pushes both buttons to the trailing edge, with cancel placed before
            // OK.
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.0.dp, vertical = 12.0.dp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                // A filled Button given text-button colours and padding, so it looks like a text
                // button.
                Button(
                    onClick = { onCancel() },
                    colors = ButtonDefaults.textButtonColors(),
                    contentPadding = ButtonDefaults.TextButtonContentPadding,
                    content = { Text(stringResource(android.R.string.cancel)) }
                )
                // onConfirm runs first, so its work happens before onCancel is called.
                Button(
                    // confirming also closes the dialog
                    onClick = { onConfirm(); onCancel() },
                    colors = ButtonDefaults.textButtonColors(),
                    contentPadding = ButtonDefaults.TextButtonContentPadding,
                    content = { Text(stringResource(android.R.string.ok)) }
                )
            }
        }
    }
}
