/*
 * Draws the content of a modal bottom sheet as a Compose column that is centred and padded,
 * holding a policy text with links, a filled button and a text button, with spacers between them.
 * invoke receives the column scope, the composer and the change flags, and emits the column node
 * by hand. Each click handler is remembered in its own replace group, so it is rebuilt only when
 * the activity, scope or sheet state it captures changes. The button labels come from
 * ComposableContent2 with selectors 0 and 1.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.bradelin.goledger.R;
import com.bradelin.goledger.launcher.LauncherActivity;

public final class SheetContentLambda implements Function3 {
    public final LauncherActivity activity;
    public final CoroutineScope viewModel;
    public final SheetState sheetState;

    public SheetContentLambda(LauncherActivity activity, CoroutineScope viewModel, SheetState sheetState) {
        this.activity = activity;
        this.viewModel = viewModel;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke(Object var1, Object var2, Object var3) {
        ColumnScope columnScope = (ColumnScope) var1;
        Composer composer = (Composer) var2;
        int changed = ((Number) var3).intValue();
        Intrinsics.checkNotNullParameter(columnScope, "$this$ModalBottomSheet");
        // When the masked flags equal 16 and the composer allows skipping, the previous output is
        // kept and the body does not run again.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // A trace event is opened only while tracing is active and is closed at the end
                // under the same check.
                ComposerKt.traceEventStart(349867608, changed, -1,
                        "com.bradelin.goledger.launcher.LauncherActivity.ContentView.<anonymous> (LauncherActivity.kt:112)");
            }
            Modifier.Companion companion = Modifier.Companion;
            float padding = 20;
            // The first three padding values are 20 and the last is 30.
            Modifier modifier = DpModifiers.padding(companion, padding, padding, padding, 30);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            // Children are stacked from the top and centred horizontally.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally,
                    composer, 48);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 factory = nodeCompanion.getConstructor();
            // A node can only be emitted when an applier is present; invalidApplier reports it
            // when there is none.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }

            composer.startReusableNode();
            // On first composition the node is created from the constructor factory; on later
            // passes the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer updater = composer;
            // The measure policy and composition locals are written to the node, and the returned
            // setter is used for the key hash below.
            Function2 setKeyHash = ComposeNodeUpdater.setPolicyAndLocals(nodeCompanion, updater, measurePolicy, updater, localMap);
            // The key hash is applied again only when inserting or when it differs from the
            // remembered one, so an unchanged hash causes no write.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setKeyHash);
            }
            ComposeNodeUpdater.set(updater, materialized, nodeCompanion.getSetModifier());
            ColumnScopeInstance instance = ColumnScopeInstance.INSTANCE;
            LauncherActivity activity = this.activity;
            // The format string receives two page addresses, and the result goes through
            // HtmlSanitizer before it is displayed.
            String string = activity.getString(R.string.belvinex_policy_content,
                    "https://app.example/agreement/MTAxNV9Hb-iusOi0pl_kuK3lsbHluILpqbTooYznp5HmioDmnInpmZDlhazlj7g=",
                    "https://app.example/privacy_policy/MTAxNV9Hb-iusOi0pl_kuK3lsbHluILpqbTooYznp5HmioDmnInpmZDlhazlj7g=");
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            String policyText = HtmlSanitizer.sanitize(string);
            // Each replace group wraps one remembered lookup: the handler is rebuilt when a
            // captured value changed or nothing is stored yet, and otherwise the stored one is
            // reused.
            composer.startReplaceGroup(-2142568919);
            boolean activityChanged = composer.changedInstance(activity);
            Object htmlHandler = composer.rememberedValue();
            if (activityChanged || htmlHandler == Composer.Companion.getEmpty()) {
                // The link handler is LauncherCallback with selector 3, capturing the activity.
                htmlHandler = new LauncherCallback(activity, 3);
                composer.updateRememberedValue(htmlHandler);
            }
            Callback linkHandler = (Callback) htmlHandler;
            composer.endReplaceGroup();
            // The last argument marks the second to eighth parameters as left at their defaults.
            HtmlTextKt.HtmlText(policyText, null, null, null, false, 0, 0, null, linkHandler, composer, 0, 254);
            // The spacers carry only padding, giving 12 between the text and the first button and
            // 6 between the two buttons.
            SpacerKt.Spacer(DpModifiers.padding(companion, 12), composer, 6);
            composer.startReplaceGroup(-2142556366);
            CoroutineScope scope = this.viewModel;
            boolean scopeChanged = composer.changedInstance(scope);
            SheetState sheetState = this.sheetState;
            // The flags are combined with a non-short-circuit OR, so every changed call runs and
            // the composer's slot reads stay in the same order on every pass.
            boolean dismissChanged = scopeChanged | composer.changed(sheetState) | composer.changedInstance(activity);
            Object dismissAction = composer.rememberedValue();
            if (dismissChanged || dismissAction == Composer.Companion.getEmpty()) {
                // The main button's action, TagSelector with selector 2, captures the scope, the
                // sheet state and the activity, which is why all three are tracked above.
                dismissAction = new TagSelector(scope, sheetState, activity, 2);
                composer.updateRememberedValue(dismissAction);
            }
            Function0 onDismiss = (Function0) dismissAction;
            composer.endReplaceGroup();
            // rememberComposableLambda keeps one lambda instance across recompositions under its
            // key, and ComposableContent2 with selector 0 draws the label.
            ButtonKt.Button(onDismiss, null, false, null, null, null, null, null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1054161858, true, new ComposableContent2(activity, 0), composer, 54),
                    composer, 805306368, 510);
            SpacerKt.Spacer(DpModifiers.padding(companion, 6), composer, 6);
            composer.startReplaceGroup(-2142533593);
            boolean cancelChanged = composer.changedInstance(activity);
            Object cancelAction = composer.rememberedValue();
            if (cancelChanged || cancelAction == Composer.Companion.getEmpty()) {
                // The text button's action is LauncherObserverLambda with selector 2, and it
                // depends only on the activity.
                cancelAction = new LauncherObserverLambda(activity, 2);
                composer.updateRememberedValue(cancelAction);
            }
            Function0 onCancel = (Function0) cancelAction;
            composer.endReplaceGroup();
            ButtonKt.TextButton(onCancel, null, false, null, null, null, null, null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1572137035, true, new ComposableContent2(activity, 1), composer, 54),
                    composer, 805306368, 510);
            // endNode closes the node opened by startReusableNode; the two calls must stay paired.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        // Unit is returned on both the skipped path and the drawn path.
        return Unit.INSTANCE;
    }
}
