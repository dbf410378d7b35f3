/*
 * Composable body shared by two dialogs, chosen by kind. Kind 0 builds a date selector: it
 * remembers a calendar state once and feeds it to a date picker dialog. Kind 1 renders a time
 * picker inside an adaptive pane. Each constructor fixes the kind and fills the same four untyped
 * fields, so each branch casts state, payload, action and context back to different types. The
 * Compose runtime calls invoke with the composer and its change flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import android.content.Context;

import androidx.compose.material3.TimePickerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.Date;

public final class DateTimeDialogLambda implements BiCallback {
    /**
     * Set only by the constructors, 0 for the date selector and 1 for the time picker.
     */
    public final int kind;
    public final Object state;
    public final Object payload;
    public final NodeFactory action;
    public final Object context;

    public DateTimeDialogLambda(Date state, NodeFactory action, Callback payload, Context context) {
        this.kind = 0;
        this.state = state;
        this.action = action;
        this.payload = payload;
        this.context = context;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer)object;
                int intValue = ((Number)object2).intValue();
                Unit unit = Unit.INSTANCE;
                // The low two bits of the change flags equal 2 when no parameter changed; if the
                // composer can also skip, the whole group is reused as it is.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-973376359, intValue, -1, "com.example.goledger.wallet.FinishDateSelector.<anonymous> (FinishDateSelector.kt:41)");
                    }
                    composer.startReplaceGroup(1540519864);
                    Object remembered = composer.rememberedValue();
                    Composer.Companion companion = Composer.Companion;
                    // The calendar state is created only on first composition, from the initial
                    // date and the current time; later recompositions reuse it even if the date in
                    // state changes.
                    if (remembered == companion.getEmpty()) {
                        Date now = new Date();
                        Context context = (Context)this.context;
                        Date date = (Date)this.state;
                        CalendarState created = new CalendarState(context, date, now, null);
                        composer.updateRememberedValue(created);
                        remembered = created;
                    }
                    CalendarState calendarState = (CalendarState)remembered;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1540528151);
                    Date date = (Date)this.state;
                    // A new effect block is remembered whenever the date or calendar state
                    // instance changes; LaunchedEffect is keyed on Unit, so it starts only once
                    // each time it enters composition.
                    boolean changed = composer.changedInstance(date) | composer.changedInstance(calendarState);
                    Object effect = composer.rememberedValue();
                    if (changed || effect == companion.getEmpty()) {
                        effect = new CalendarEffect(date, calendarState, null);
                        composer.updateRememberedValue(effect);
                    }
                    BiCallback effectBlock = (BiCallback)effect;
                    composer.endReplaceGroup();
                    EffectsKt.LaunchedEffect(unit, effectBlock, composer, 6);
                    composer.startReplaceGroup(1540534804);
                    boolean stateChanged = composer.changedInstance(calendarState);
                    Object update = composer.rememberedValue();
                    // The update callback is rebuilt only when the calendar state instance
                    // changes.
                    if (stateChanged || update == companion.getEmpty()) {
                        update = new DismissLambda(calendarState, 1);
                        composer.updateRememberedValue(update);
                    }
                    Callback onUpdate = (Callback)update;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1540538139);
                    Callback onSelected = (Callback)this.payload;
                    // changed compares the caller's callback by equality, while changedInstance
                    // compares the calendar state by identity; a change in either rebuilds the
                    // confirm action.
                    boolean selectedChanged = composer.changed(onSelected) | composer.changedInstance(calendarState);
                    Object confirm = composer.rememberedValue();
                    if (selectedChanged || confirm == companion.getEmpty()) {
                        confirm = new ClickLambda(onSelected, calendarState, 1);
                        composer.updateRememberedValue(confirm);
                    }
                    NodeFactory onConfirm = (NodeFactory)confirm;
                    composer.endReplaceGroup();
                    // Shows the dialog with the remembered calendar state, its update callback,
                    // the action passed to the constructor, and the confirm action that forwards
                    // the selection to the caller's callback.
                    DatePickerDialogs.show(calendarState, onUpdate, this.action, onConfirm, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
            default: {
                // Kind 1 makes the same skip check as above, then wraps the time picker content in
                // a remembered composable lambda and places it in an adaptive pane.
                Composer composer = (Composer)object;
                int intValue = ((Number)object2).intValue();
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(854353377, intValue, -1, "com.example.goledger.editor.dateTimeEdit.TimePickerDialog.<anonymous> (TimeEditor.kt:53)");
                    }
                    NodeFactory action = this.action;
                    ColumnContent content = (ColumnContent)this.context;
                    MutableState state = (MutableState)this.state;
                    TimePickerState timePickerState = (TimePickerState)this.payload;
                    // rememberComposableLambda keeps one lambda instance under this key across
                    // recompositions and updates the values it captures.
                    AdaptivePaneKtKt.RenderAdaptivePane(null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1388146337, true, new TimePickerDialogContent(state, timePickerState, action, content), composer, 54), composer, 48, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Time picker constructor, which fixes kind to 1; here context holds the column content, not
     * an Android context.
     */
    public DateTimeDialogLambda(MutableState state, TimePickerState payload, NodeFactory action, ColumnContent context) {
        this.kind = 1;
        this.state = state;
        this.payload = payload;
        this.action = action;
        this.context = context;
    }
}
