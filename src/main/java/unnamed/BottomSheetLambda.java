/*
 * Supplies the composable bodies of the home bottom sheets. Each instance holds a coroutine scope
 * and a variant number, and invoke routes every call to the matching private body. Each body takes
 * a sheet state, a Composer and changed flags, and uses those flags to decide whether it may skip.
 * Otherwise it remembers a SheetActionHandler built from the scope, the state and a per-body code,
 * then passes it as the content of one sheet composable. The remembered handler is rebuilt only
 * when the state is flagged as different, the scope instance changed, or nothing was stored yet.
 * The finish-date body also remembers a second callback and reads an initial date from the state's
 * arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.bradelin.goledger.recalcBudget.RecalcBudgetKt;
import com.bradelin.goledger.wallet.FinishDateSelectorKt;
import com.bradelin.goledger.wallet.WalletKt;

import java.util.Date;
import java.util.Map;

/** Composable content lambdas for the home bottom sheets, selected by {@code variant}. */
public final class BottomSheetLambda implements ColumnContent {

    /**
     * Chooses the body in invoke. Values 0 to 8 have their own bodies, and every other value,
     * including 9 and negatives, falls to invokeVariant10. It is fixed at construction, so one
     * instance always renders the same sheet.
     */
    public final int variant;
    /**
     * Handed, together with the sheet state, to each SheetActionHandler and to
     * DisposeEffectAction. It is also compared with changedInstance, so a new scope instance
     * forces those objects to be rebuilt.
     */
    public final CoroutineScope model;

    /**
     * Neither argument is checked here. A variant with no case of its own is not rejected but
     * routed to the default body.
     */
    public BottomSheetLambda(CoroutineScope model, int variant) {
        this.variant = variant;
        this.model = model;
    }

    /**
     * Called by the composition with three untyped arguments. Each body casts them to SheetState2,
     * Composer and Number, so arguments of other types fail with ClassCastException before any
     * composition work.
     */
    @Override
    public Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        switch (variant) {
            case 0: return invokeVariant0(scopeObj, composerObj, changedObj);
            case 1: return invokeVariant1(scopeObj, composerObj, changedObj);
            case 2: return invokeVariant2(scopeObj, composerObj, changedObj);
            case 3: return invokeVariant3(scopeObj, composerObj, changedObj);
            case 4: return invokeVariant4(scopeObj, composerObj, changedObj);
            case 5: return invokeVariant5(scopeObj, composerObj, changedObj);
            case 6: return invokeVariant6(scopeObj, composerObj, changedObj);
            case 7: return invokeVariant7(scopeObj, composerObj, changedObj);
            case 8: return invokeVariant8(scopeObj, composerObj, changedObj);
            default: return invokeVariant10(scopeObj, composerObj, changedObj);
        }
    }

    /**
     * Body for variant 0. The same guard, remember and trace sequence is repeated in every body
     * below, and only the handler code and the sheet composable differ.
     */
    private Unit invokeVariant0(Object stateObj, Object composerObj, Object changedObj) {
        SheetState2 it = (SheetState2) stateObj;
        Composer $composer = (Composer) composerObj;
        // Changed flags from the caller; the masks below read the state argument from bits 1 to 3
        // and treat bit 0 and bit 4 separately.
        int $dirty = ((Number) changedObj).intValue();
        // Throws before any composer call when the state is null, so the group calls below never
        // see a null state.
        Intrinsics.checkNotNullParameter(it, "state");
        // When the caller left bits 1 and 2 clear, the state's status is unknown, so the composer
        // is asked directly. A result of 4 records the state as changed and 2 as the same. For
        // example, 0 becomes 2 for an equal state and 4 for a new one.
        if (($dirty & 6) == 0) {
            $dirty |= $composer.changed(it) ? 4 : 2;
        }
        // Skips only when the bits under mask 19 equal exactly 18 (bit 0 clear, bits 1 and 4 set)
        // and the composer reports skipping. For example, 16 from the caller plus 2 for an
        // unchanged state gives 18 and may skip. 16 plus 4 gives 20, and 20 & 19 = 16, so the body
        // runs.
        if (($dirty & 19) == 18 && $composer.getSkipping()) {
            // Leaves the previously emitted content in place. Nothing below runs, including the
            // trace calls.
            $composer.skipToGroupEnd();
        } else {
            // The trace start and the trace end are each guarded by the same check.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-492613386, $dirty, -1, "com.bradelin.goledger.home.BottomSheets.<anonymous> (BottomSheets.kt:185)");
            }
            // Opens a group around the remembered handler. It is closed by endReplaceGroup before
            // the sheet composable is called, so the slot read below stays tied to this group.
            $composer.startReplaceGroup(-761959889);
            CoroutineScope $this$BottomSheetContainer = model;
            // (dirty & 14) == 4 means the state was flagged different: 4 & 14 = 4 is true, and 2 &
            // 14 = 2 is false. The non-short-circuit | makes changedInstance run on every pass, so
            // the stored scope is always compared and updated.
            boolean invalid$iv = (($dirty & 14) == 4) | $composer.changedInstance($this$BottomSheetContainer);
            Object it$iv;
            Object value$iv = $composer.rememberedValue();
            // Empty is returned on the first composition, so a handler is always built then. Later
            // passes reuse the stored one unless invalid is true.
            if (invalid$iv || value$iv == Composer.Companion.getEmpty()) {
                // Code 1 distinguishes this body's handler from the others built with the same
                // constructor. Each body passes its own code.
                it$iv = new SheetActionHandler($this$BottomSheetContainer, it, 1);
                // Stored in the current slot so that the next pass gets the same instance back
                // from rememberedValue.
                $composer.updateRememberedValue(it$iv);
            } else {
                it$iv = value$iv;
            }
            // The cast relies on SheetActionHandler being a NodeFactory.
            NodeFactory content = (NodeFactory) it$iv;
            $composer.endReplaceGroup();
            // Only the remembered handler reaches the description, and the 0 passes no changed
            // flags.
            ActionSectionKt.NewDayBudgetDescription(content, $composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Returned on both the skip path and the render path.
        return Unit.INSTANCE;
    }

    private Unit invokeVariant1(Object stateObj, Object composerObj, Object changedObj) {
        SheetState2 it = (SheetState2) stateObj;
        Composer $composer = (Composer) composerObj;
        int $dirty = ((Number) changedObj).intValue();
        Intrinsics.checkNotNullParameter(it, "state");
        if (($dirty & 6) == 0) {
            $dirty |= $composer.changed(it) ? 4 : 2;
        }
        if (($dirty & 19) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1273355666, $dirty, -1, "com.bradelin.goledger.home.BottomSheets.<anonymous> (BottomSheets.kt:195)");
            }
            $composer.startReplaceGroup(-761952401);
            CoroutineScope $this$BottomSheetContainer = model;
            boolean invalid$iv = (($dirty & 14) == 4) | $composer.changedInstance($this$BottomSheetContainer);
            Object it$iv;
            Object value$iv = $composer.rememberedValue();
            if (invalid$iv || value$iv == Composer.Companion.getEmpty()) {
                // Handler code 2 for the budget-is-over sheet.
                it$iv = new SheetActionHandler($this$BottomSheetContainer, it, 2);
                $composer.updateRememberedValue(it$iv);
            } else {
                it$iv = value$iv;
            }
            NodeFactory content = (NodeFactory) it$iv;
            $composer.endReplaceGroup();
            // The leading null leaves the view model to its default (default mask 1). The 0 passes
            // no changed flags.
            ModalSheetKt.BudgetIsOverDescription(null, content, $composer, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    private Unit invokeVariant2(Object stateObj, Object composerObj, Object changedObj) {
        SheetState2 it = (SheetState2) stateObj;
        Composer $composer = (Composer) composerObj;
        int $dirty = ((Number) changedObj).intValue();
        Intrinsics.checkNotNullParameter(it, "state");
        if (($dirty & 6) == 0) {
            $dirty |= $composer.changed(it) ? 4 : 2;
        }
        if (($dirty & 19) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(11919194, $dirty, -1, "com.bradelin.goledger.home.BottomSheets.<anonymous> (BottomSheets.kt:206)");
            }
            $composer.startReplaceGroup(-761944425);
            CoroutineScope $this$BottomSheetContainer = model;
            boolean invalid$iv = (($dirty & 14) == 4) | $composer.changedInstance($this$BottomSheetContainer);
            Object it$iv;
            Object value$iv = $composer.rememberedValue();
            if (invalid$iv || value$iv == Composer.Companion.getEmpty()) {
                // Handler code 3.
                it$iv = new SheetActionHandler($this$BottomSheetContainer, it, 3);
                $composer.updateRememberedValue(it$iv);
            } else {
                it$iv = value$iv;
            }
            NodeFactory content = (NodeFactory) it$iv;
            $composer.endReplaceGroup();
            // The three leading nulls are passed as they are. This call takes no default-mask
            // argument, unlike the calls with a trailing mask.
            DialogSheet.show(null, null, null, content, $composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    private Unit invokeVariant3(Object stateObj, Object composerObj, Object changedObj) {
        SheetState2 it = (SheetState2) stateObj;
        Composer $composer = (Composer) composerObj;
        int $dirty = ((Number) changedObj).intValue();
        Intrinsics.checkNotNullParameter(it, "state");
        if (($dirty & 6) == 0) {
            $dirty |= $composer.changed(it) ? 4 : 2;
        }
        if (($dirty & 19) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1144342735, $dirty, -1, "com.bradelin.goledger.home.BottomSheets.<anonymous> (BottomSheets.kt:217)");
            }
            $composer.startReplaceGroup(-761936529);
            CoroutineScope $this$BottomSheetContainer = model;
            boolean invalid$iv = (($dirty & 14) == 4) | $composer.changedInstance($this$BottomSheetContainer);
            Object it$iv;
            Object value$iv = $composer.rememberedValue();
            if (invalid$iv || value$iv == Composer.Companion.getEmpty()) {
                // Handler code 4.
                it$iv = new SheetActionHandler($this$BottomSheetContainer, it, 4);
                $composer.updateRememberedValue(it$iv);
            } else {
                it$iv = value$iv;
            }
            NodeFactory content = (NodeFactory) it$iv;
            $composer.endReplaceGroup();
            // Receives only the handler and no changed flags.
            ContentSection.Content(content, $composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    private Unit invokeVariant4(Object stateObj, Object composerObj, Object changedObj) {
        SheetState2 it = (SheetState2) stateObj;
        Composer $composer = (Composer) composerObj;
        int $dirty = ((Number) changedObj).intValue();
        Intrinsics.checkNotNullParameter(it, "state");
        if (($dirty & 6) == 0) {
            $dirty |= $composer.changed(it) ? 4 : 2;
        }
        if (($dirty & 19) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(732926160, $dirty, -1, "com.bradelin.goledger.home.BottomSheets.<anonymous> (BottomSheets.kt:227)");
            }
            $composer.startReplaceGroup(-761929361);
            CoroutineScope $this$BottomSheetContainer = model;
            boolean invalid$iv = (($dirty & 14) == 4) | $composer.changedInstance($this$BottomSheetContainer);
            Object it$iv;
            Object value$iv = $composer.rememberedValue();
            if (invalid$iv || value$iv == Composer.Companion.getEmpty()) {
                // Handler code 5.
                it$iv = new SheetActionHandler($this$BottomSheetContainer, it, 5);
                $composer.updateRememberedValue(it$iv);
            } else {
                it$iv = value$iv;
            }
            NodeFactory content = (NodeFactory) it$iv;
            $composer.endReplaceGroup();
            // Like the other single-argument sheets, the dialog gets only the handler and a zero
            // changed value.
            LangSwitcherKt.LangSwitcherDialog(content, $composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    private Unit invokeVariant5(Object stateObj, Object composerObj, Object changedObj) {
        SheetState2 it = (SheetState2) stateObj;
        Composer $composer = (Composer) composerObj;
        int $dirty = ((Number) changedObj).intValue();
        Intrinsics.checkNotNullParameter(it, "state");
        if (($dirty & 6) == 0) {
            $dirty |= $composer.changed(it) ? 4 : 2;
        }
        if (($dirty & 19) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1669104638, $dirty, -1, "com.bradelin.goledger.home.BottomSheets.<anonymous> (BottomSheets.kt:83)");
            }
            $composer.startReplaceGroup(-762040301);
            CoroutineScope $this$BottomSheetContainer = model;
            boolean invalid$iv = (($dirty & 14) == 4) | $composer.changedInstance($this$BottomSheetContainer);
            Object it$iv;
            Object value$iv = $composer.rememberedValue();
            if (invalid$iv || value$iv == Composer.Companion.getEmpty()) {
                // Handler code 6.
                it$iv = new SheetActionHandler($this$BottomSheetContainer, it, 6);
                $composer.updateRememberedValue(it$iv);
            } else {
                it$iv = value$iv;
            }
            NodeFactory content = (NodeFactory) it$iv;
            $composer.endReplaceGroup();
            // The two view models are left to their defaults (default mask 3). Only the content
            // handler is meaningful.
            RecalcBudgetChooserKt.RecalcBudgetChooser(null, null, content, $composer, 0, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    private Unit invokeVariant6(Object stateObj, Object composerObj, Object changedObj) {
        SheetState2 it = (SheetState2) stateObj;
        Composer $composer = (Composer) composerObj;
        int $dirty = ((Number) changedObj).intValue();
        Intrinsics.checkNotNullParameter(it, "state");
        if (($dirty & 6) == 0) {
            $dirty |= $composer.changed(it) ? 4 : 2;
        }
        if (($dirty & 19) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-748593763, $dirty, -1, "com.bradelin.goledger.home.BottomSheets.<anonymous> (BottomSheets.kt:95)");
            }
            $composer.startReplaceGroup(-762032525);
            CoroutineScope $this$BottomSheetContainer = model;
            boolean invalid$iv = (($dirty & 14) == 4) | $composer.changedInstance($this$BottomSheetContainer);
            Object it$iv;
            Object value$iv = $composer.rememberedValue();
            if (invalid$iv || value$iv == Composer.Companion.getEmpty()) {
                // Handler code 7.
                it$iv = new SheetActionHandler($this$BottomSheetContainer, it, 7);
                $composer.updateRememberedValue(it$iv);
            } else {
                it$iv = value$iv;
            }
            NodeFactory column = (NodeFactory) it$iv;
            $composer.endReplaceGroup();
            // Default mask 7 (binary 111) marks the first three parameters as defaults, so the
            // false and the two nulls give way to the callee's defaults. Only the handler in
            // fourth place is used.
            WalletKt.Wallet(false, null, null, column, $composer, 0, 7);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    private Unit invokeVariant7(Object stateObj, Object composerObj, Object changedObj) {
        SheetState2 it = (SheetState2) stateObj;
        Composer $composer = (Composer) composerObj;
        int $dirty = ((Number) changedObj).intValue();
        Intrinsics.checkNotNullParameter(it, "state");
        if (($dirty & 6) == 0) {
            $dirty |= $composer.changed(it) ? 4 : 2;
        }
        if (($dirty & 19) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1128675132, $dirty, -1, "com.bradelin.goledger.home.BottomSheets.<anonymous> (BottomSheets.kt:107)");
            }
            // Looks up the initialDate entry in the state's argument map. A missing key yields
            // null, and a value of another type throws ClassCastException. It is read on every run
            // of this body, outside the remember groups, so it is never cached.
            Date initialDate = (Date) ((Map) it.argsState.getValue()).get("initialDate");
            $composer.startReplaceGroup(-762022125);
            CoroutineScope $this$BottomSheetContainer = model;
            // Same invalidation test as the other bodies with the operands swapped. Both operands
            // are still always evaluated.
            boolean invalid$iv = $composer.changedInstance($this$BottomSheetContainer) | (($dirty & 14) == 4);
            Object it$iv;
            Object value$iv = $composer.rememberedValue();
            if (invalid$iv || value$iv == Composer.Companion.getEmpty()) {
                // Handler code 8.
                it$iv = new SheetActionHandler($this$BottomSheetContainer, it, 8);
                $composer.updateRememberedValue(it$iv);
            } else {
                it$iv = value$iv;
            }
            NodeFactory column = (NodeFactory) it$iv;
            $composer.endReplaceGroup();
            // Opens a second group with its own remembered slot after the first has closed. The
            // two groups must keep this order on every pass so that each slot keeps holding the
            // same kind of object.
            $composer.startReplaceGroup(-762017940);
            // Tested again rather than reused from the first test, with the same conditions, so
            // the handler and the callback are rebuilt under the same circumstances.
            boolean invalid$iv2 = $composer.changedInstance($this$BottomSheetContainer) | (($dirty & 14) == 4);
            Object value$iv2 = $composer.rememberedValue();
            Object it2;
            if (invalid$iv2 || value$iv2 == Composer.Companion.getEmpty()) {
                // Built from the same scope and state as the handler, then cast below to Function1
                // and passed as the selector's callback.
                it2 = new DisposeEffectAction($this$BottomSheetContainer, it);
                $composer.updateRememberedValue(it2);
            } else {
                it2 = value$iv2;
            }
            Function1 callback = (Function1) it2;
            $composer.endReplaceGroup();
            // Receives the date, which may be null, together with the content handler and the
            // dismissal callback. The trailing zero passes no changed flags.
            FinishDateSelectorKt.FinishDateSelector(initialDate, column, callback, $composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    private Unit invokeVariant8(Object stateObj, Object composerObj, Object changedObj) {
        SheetState2 it = (SheetState2) stateObj;
        Composer $composer = (Composer) composerObj;
        int $dirty = ((Number) changedObj).intValue();
        Intrinsics.checkNotNullParameter(it, "state");
        if (($dirty & 6) == 0) {
            $dirty |= $composer.changed(it) ? 4 : 2;
        }
        if (($dirty & 19) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(588245626, $dirty, -1, "com.bradelin.goledger.home.BottomSheets.<anonymous> (BottomSheets.kt:137)");
            }
            $composer.startReplaceGroup(-761999921);
            CoroutineScope $this$BottomSheetContainer = model;
            boolean invalid$iv = (($dirty & 14) == 4) | $composer.changedInstance($this$BottomSheetContainer);
            Object it$iv;
            Object value$iv = $composer.rememberedValue();
            if (invalid$iv || value$iv == Composer.Companion.getEmpty()) {
                // Handler code 10.
                it$iv = new SheetActionHandler($this$BottomSheetContainer, it, 10);
                $composer.updateRememberedValue(it$iv);
            } else {
                it$iv = value$iv;
            }
            NodeFactory content = (NodeFactory) it$iv;
            $composer.endReplaceGroup();
            // Default mask 7 lets the three leading nulls give way to the callee's defaults, and
            // the handler is the fourth argument.
            RecalcBudgetKt.RecalcBudget(null, null, null, content, $composer, 0, 7);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Handles every variant that has no case of its own and passes handler code 12.
     */
    private Unit invokeVariant10(Object stateObj, Object composerObj, Object changedObj) {
        SheetState2 it = (SheetState2) stateObj;
        Composer $composer = (Composer) composerObj;
        int $dirty = ((Number) changedObj).intValue();
        // This is the only variant that names the null-checked parameter "it" instead of "state".
        // That string appears only in the failure message of the check.
        Intrinsics.checkNotNullParameter(it, "it");
        if (($dirty & 6) == 0) {
            $dirty |= $composer.changed(it) ? 4 : 2;
        }
        if (($dirty & 19) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(47816120, $dirty, -1, "com.bradelin.goledger.home.BottomSheets.<anonymous> (BottomSheets.kt:160)");
            }
            $composer.startReplaceGroup(-761980436);
            CoroutineScope $this$BottomSheetContainer = model;
            boolean invalid$iv = (($dirty & 14) == 4) | $composer.changedInstance($this$BottomSheetContainer);
            Object it$iv;
            Object value$iv = $composer.rememberedValue();
            if (invalid$iv || value$iv == Composer.Companion.getEmpty()) {
                it$iv = new SheetActionHandler($this$BottomSheetContainer, it, 12);
                $composer.updateRememberedValue(it$iv);
            } else {
                it$iv = value$iv;
            }
            NodeFactory content = (NodeFactory) it$iv;
            $composer.endReplaceGroup();
            // Default mask 6 (binary 110) marks the second and third parameters as defaults, so
            // the two nulls give way to the callee's defaults. The handler in first place is used.
            ListSheetKt.ViewerHistory(content, null, null, $composer, 0, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
