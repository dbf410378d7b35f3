/*
 * One Function2 class serves five composable bodies, selected by kind. first and second hold
 * whatever the chosen body needs and are cast inside each branch, so the constructor call fixes
 * which kind goes with which argument types. Every branch follows the same steps: skip when
 * Compose allows it, emit paired trace events, remember callbacks keyed on the captured objects,
 * then call the real composable. Branch 3 also starts a LaunchedEffect, and it returns the same
 * Unit it uses as the effect key.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.activity.result.ActivityResultRegistryOwner;
import androidx.compose.material.SwipeableState;
import androidx.compose.material3.SwitchKt;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.bradelin.goledger.MainActivity;
import com.bradelin.goledger.about.AboutActivity;
import com.bradelin.goledger.data.SpendsViewModel;

public final class ContentLambda2 implements Function2 {
    /**
     * Pairings: 0 takes a TopAppBarScrollBehavior and an AboutActivity. 1 takes a ComposableLambda
     * and its argument. 2 takes a SpendsViewModel and a Boolean State. 3 takes a MainActivity and
     * an ActivityResultRegistryOwner. Any other value, including negative ones, takes a
     * CoroutineScope and a SwipeableState.
     */
    public final int kind;
    public final Object first, second;

    public ContentLambda2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        State state;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                // The group is skipped only when the low two bits equal 2 (force bit 1 clear, bit
                // 2 set) and the composer also allows skipping. Any other value runs the body.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Start and end events must pair, so both are guarded by the same tracing
                    // check.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1049157, changed, -1, "com.bradelin.goledger.about.AboutActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (AboutActivity.kt:78)");
                    }
                    // rememberComposableLambda keeps one navigation-icon lambda across
                    // recompositions and wraps the AboutActivity held in second; first supplies
                    // the scroll behavior.
                    AboutActivityLambdas.TopAppBar((Function2) AboutActivityLambdas.title, (Function2) ComposableLambdaKt.rememberComposableLambda(2030302859, true, new NavigationIconLambda((AboutActivity) this.second), composer, 54), (TopAppBarScrollBehavior) this.first, composer, 54);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Forwards to the content lambda held in first, passing second as its argument and 0
            // as its changed flags.
            case 1:
                Composer composer2 = (Composer) obj;
                int changed2 = ((Number) obj2).intValue();
                if ((changed2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(920977125, changed2, -1, "com.bradelin.goledger.base.BottomSheetWrapper.<anonymous>.<anonymous>.<anonymous> (BottomSheetWrapper.kt:155)");
                    }
                    ((ComposableLambda) this.first).invoke(this.second, composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int changed3 = ((Number) obj2).intValue();
                if ((changed3 & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(138695310, changed3, -1, "com.bradelin.goledger.editor.toolbar.restBudgetPill.BudgetIsOverDescription.<anonymous>.<anonymous>.<anonymous> (BudgerIsOverDescription.kt:88)");
                    }
                    // Reading the State value during composition subscribes this group, so
                    // toggling the value recomposes it.
                    state = (State) this.second;
                    boolean booleanValue = ((Boolean) state.getValue()).booleanValue();
                    composer3.startReplaceGroup(-432793635);
                    SpendsViewModel spendsViewModel = (SpendsViewModel) this.first;
                    // Uses | rather than || so that both changed checks always run and record
                    // their slots. The callback is rebuilt only when the view model instance or
                    // the State object changes, or on first composition when the slot holds Empty.
                    boolean changedInstance = composer3.changedInstance(spendsViewModel) | composer3.changed(state);
                    Object rememberedValue = composer3.rememberedValue();
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        // The callback only forwards the switch's new value to setToggled; the
                        // shown value changes only once the State updates and this group
                        // recomposes.
                        rememberedValue = (Function1<Boolean, Unit>) checked -> {
                            spendsViewModel.setToggled(checked);
                            return Unit.INSTANCE;
                        };
                        composer3.updateRememberedValue(rememberedValue);
                    }
                    composer3.endReplaceGroup();
                    SwitchKt.Switch(booleanValue, (Function1) rememberedValue, null, null, false, null, null, composer3, 0, 124);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                int changed4 = ((Number) obj2).intValue();
                // Unit is used both as the LaunchedEffect key and as the return value. Because the
                // key never changes, recomposition does not restart the effect; it is launched
                // once when it enters composition.
                Unit unit = Unit.INSTANCE;
                if ((changed4 & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1371159066, changed4, -1, "com.bradelin.goledger.MainActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:124)");
                    }
                    MainActivity mainActivity = (MainActivity) this.first;
                    // Reads three MainActivity states during composition, so a change to any of
                    // them recomposes this branch.
                    boolean booleanValue2 = ((Boolean) mainActivity.visibleState.getValue()).booleanValue();
                    String str = (String) mainActivity.textState.getValue();
                    boolean booleanValue3 = ((Boolean) mainActivity.enabledState.getValue()).booleanValue();
                    composer4.startReplaceGroup(-1764965738);
                    // The action passed to Content is rebuilt only for a new MainActivity
                    // instance.
                    boolean changedInstance2 = composer4.changedInstance(mainActivity);
                    Object rememberedValue2 = composer4.rememberedValue();
                    if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new ActivityAction(mainActivity, 2);
                        composer4.updateRememberedValue(rememberedValue2);
                    }
                    composer4.endReplaceGroup();
                    BoxScopeContent.Content((ActivityResultRegistryOwner) this.second, null, null, booleanValue2, str, (NodeFactory) rememberedValue2, booleanValue3, composer4, 0);
                    composer4.startReplaceGroup(-1764959897);
                    boolean changedInstance3 = composer4.changedInstance(mainActivity);
                    Object rememberedValue3 = composer4.rememberedValue();
                    if (changedInstance3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                        // The effect block is remembered with a null continuation per MainActivity
                        // instance, and LaunchedEffect runs it.
                        rememberedValue3 = new MainActivityEffect(mainActivity, null);
                        composer4.updateRememberedValue(rememberedValue3);
                    }
                    composer4.endReplaceGroup();
                    EffectsKt.LaunchedEffect(unit, (Function2) rememberedValue3, composer4, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            // Reached by every kind other than 0 to 3.
            default:
                Composer composer5 = (Composer) obj;
                int changed5 = ((Number) obj2).intValue();
                if ((changed5 & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(345387099, changed5, -1, "com.bradelin.goledger.home.MainScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainScreen.kt:305)");
                    }
                    composer5.startReplaceGroup(-1302223811);
                    CoroutineScope scope = (CoroutineScope) this.first;
                    // The swipe action is rebuilt only when the scope instance or the swipeable
                    // state changes, which keeps the lambda passed to HistoryList stable across
                    // recompositions.
                    boolean changedInstance4 = composer5.changedInstance(scope) | composer5.changed((SwipeableState) this.second);
                    Object rememberedValue4 = composer5.rememberedValue();
                    if (changedInstance4 || rememberedValue4 == Composer.Companion.getEmpty()) {
                        rememberedValue4 = new LaunchSwipeAction(scope, (SwipeableState) this.second, 1);
                        composer5.updateRememberedValue(rememberedValue4);
                    }
                    composer5.endReplaceGroup();
                    HistoryList.Content(null, null, null, null, false, (NodeFactory) rememberedValue4, composer5, 0, 31);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
