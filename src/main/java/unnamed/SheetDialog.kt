/*
 * Builds the settings sheet as a scrollable column of button rows under a title. Each row does one
 * of three things: navigates through the app view model, runs an action built on the context, or
 * starts the CSV export prepared for the registry owner. Only the About row also calls onClose.
 */
package unnamed

import androidx.activity.result.ActivityResultRegistryOwner
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.bradelin.goledger.R
import com.bradelin.goledger.data.AppViewModel

/**
 * The settings sheet of the home screen (route "settings"), written from its caller in
 * BottomSheets (ComposeContentLambda kind 0): theme, language, the new day's default choice
 * ("defaultRecalcBudgetChooser"), tips, try the widget, export to CSV, the store and About
 * (NavigationAction2 kinds 1 and 0); the debug menu row only while
 * [showDebugMenu]. Opening About closes the sheet.
 */
object SheetDialog {
    @Composable
    @JvmStatic
    fun Content(
        showDebugMenu: Boolean,
        owner: ActivityResultRegistryOwner,
        appViewModel: AppViewModel = hiltViewModel(),
        modifier: Modifier = Modifier,
        onClose: () -> Unit,
    ) {
        val context = LocalContext.current
        // The export is built from owner, the registry that the export's file picker launches
        // through.
        val exportCSV = ObjectUtils.rememberExportCSV(owner)
        // Scrolls where the window is too short for all its rows.
        Column(modifier = modifier.verticalScroll(rememberScrollState()).padding(bottom = 16.dp)) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(24.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(stringResource(R.string.settings_title), style = MaterialTheme.typography.titleLarge)
            }
            ButtonRow(
                text = stringResource(R.string.theme_label),
                supportingText = stringResource(
                    when (context.themeMode) {
                        ThemeMode.LIGHT -> R.string.theme_light
                        ThemeMode.NIGHT -> R.string.theme_dark
                        ThemeMode.SYSTEM -> R.string.theme_system
                    }
                ),
                onClick = { NavigationAction(appViewModel, 7).invoke() }
            )
            ButtonRow(
                text = stringResource(R.string.locale_label),
                supportingText = (pendingEditor.value ?: pendingDate.value ?: java.util.Locale.getDefault())
                    .let { it.getDisplayName(it).toDisplayLabel() },
                onClick = { DayClickAction(6, context, appViewModel).invoke() }
            )
            ButtonRow(
                text = stringResource(R.string.recalc_budget_default),
                onClick = { NavigationAction(appViewModel, 9).invoke() }
            )
            ButtonRow(
                text = stringResource(R.string.tips_label),
                onClick = { appViewModel.navigate(PathState("onBoarding")) }
            )
            // TryWidget gets navigation to settings.tryWidget as its action.
            TryWidget(appViewModel) { appViewModel.navigate(PathState("settings.tryWidget")) }
            ButtonRow(
                text = stringResource(R.string.export_to_csv_label),
                onClick = exportCSV
            )
            ButtonRow(
                text = stringResource(R.string.store_label),
                onClick = { NavigationAction2(context, 1).invoke() }
            )
            // The About action starts before the sheet closes, so the sheet closes only once the
            // action has been launched.
            ButtonRow(
                text = stringResource(R.string.about),
                onClick = {
                    NavigationAction2(context, 0).invoke()
                    onClose()
                }
            )
            // The debug row exists only while showDebugMenu is true, and its action uses
            // navigation kind 2.
            if (showDebugMenu) {
                ButtonRow(
                    leading = painterResource(R.drawable.ic_developer_mode),
                    text = stringResource(R.string.debug_menu_label),
                    onClick = { NavigationAction(appViewModel, 2).invoke() }
                )
            }
        }
    }
}
