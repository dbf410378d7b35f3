/*
 * Composable content that sets up a CSV export launcher. It builds a document-creation contract
 * for text/csv and remembers a UriLaunchHandler built from the scope, both view models, the file
 * name, the context and the title. That handler becomes the result callback of a remembered
 * activity result launcher. The launcher is then stored in the shared ExportState, so code outside
 * this composition can start the export; every run replaces the stored launcher.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.bradelin.goledger.data.AppViewModel;
import com.bradelin.goledger.data.SpendsViewModel;

public final class ExportContent implements SuspendFunction2 {
    public final AppViewModel $appViewModel;
    public final String $filename;
    public final CoroutineScope $scope;
    public final SpendsViewModel $spendsReceiver;
    public final String $title;
    public final Context $view;
    public final ExportState launcherHolder$delegate;

    public ExportContent(ExportState exportState, CoroutineScope exportScope, AppViewModel appViewModel, String filename, Context context, SpendsViewModel spendsViewModel, String title) {
        this.launcherHolder$delegate = exportState;
        this.$scope = exportScope;
        this.$appViewModel = appViewModel;
        this.$filename = filename;
        this.$view = context;
        this.$spendsReceiver = spendsViewModel;
        this.$title = title;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object changedObj) {
        Composer composer = (Composer) obj;
        int changedFlags = ((Number) changedObj).intValue();
        // Low bits equal to 2 mean no argument changed, so while the composer is skipping, the
        // whole group is skipped and the stored launcher is left as it was.
        if ((changedFlags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1913074013, changedFlags, -1, "com.bradelin.goledger.wallet.rememberExportCSV.<anonymous> (rememberExportCSV.kt:67)");
            }
            ActivityResultContracts.CreateDocument createDocument = new ActivityResultContracts.CreateDocument("text/csv");
            composer.startReplaceGroup(166519328);
            // Any change in an input builds a new handler, so the callback never keeps an old
            // scope, file name or view model.
            boolean changed = composer.changedInstance(this.$scope) | composer.changedInstance(this.$appViewModel) | composer.changed(this.$filename) | composer.changedInstance(this.$view) | composer.changedInstance(this.$spendsReceiver) | composer.changed(this.$title);
            Object remembered = composer.rememberedValue();
            // The handler is also built on the first run, when nothing has been remembered yet.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new UriLaunchHandler(this.$scope, this.$appViewModel, this.$filename, this.$view, this.$spendsReceiver, this.$title);
                composer.updateRememberedValue(remembered);
            }
            DrawFunction onResult = (DrawFunction) remembered;
            composer.endReplaceGroup();
            // rememberLauncherForActivityResult keeps one launcher across recompositions and
            // routes the chosen document's result to onResult.
            ManagedActivityResultLauncher launcher = ActivityResultRegistryKt.rememberLauncherForActivityResult(createDocument, onResult, composer, 0);
            this.launcherHolder$delegate.launcher = launcher;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
