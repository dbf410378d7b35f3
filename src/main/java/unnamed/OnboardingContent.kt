/*
 * Stateless composable for the onboarding sheet's body: a centred title, three numbered steps from
 * paired string resources, then a row of actions. Both buttons only invoke the lambdas passed in,
 * so the caller decides what skipping or finishing does.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bradelin.goledger.R

/**
 * Body of the onboarding sheet (written from its caller, Onboarding): the app's steps as numbered
 * rows, then Skip ([onSkip]) and Got it ([onFinish]) above the bottom padding.
 */
@Composable
fun OnboardingContent(bottomPadding: Dp, onSkip: () -> Unit, onFinish: () -> Unit) {
    // The caller's padding goes below the whole column, which keeps the buttons above whatever
    // space the caller reserves.
    Column(modifier = Modifier.padding(bottom = bottomPadding)) {
        Box(modifier = Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
            Text(text = stringResource(R.string.onboarding_title), style = MaterialTheme.typography.titleLarge)
        }
        // Each pair is a title resource and a description resource. List order is display order,
        // and adding a pair adds a row with the next number.
        val steps = listOf(
            R.string.onboarding_step_budget to R.string.onboarding_step_budget_description,
            R.string.onboarding_step_spend to R.string.onboarding_step_spend_description,
            R.string.onboarding_step_rest to R.string.onboarding_step_rest_description,
        )
        // index + 1 numbers the rows from 1, so the third pair shows 3.
        steps.forEachIndexed { index, (title, subtitle) ->
            NumberedRow(Modifier.padding(horizontal = 24.dp), index + 1, stringResource(title), stringResource(subtitle))
        }
        // Arrangement.End packs both buttons against the end edge, with Skip before Got it.
        Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp), horizontalArrangement = Arrangement.End) {
            TextButton(onClick = onSkip) { Text(stringResource(R.string.onboarding_skip)) }
            Button(onClick = onFinish) { Text(stringResource(R.string.onboarding_finish)) }
        }
    }
}
