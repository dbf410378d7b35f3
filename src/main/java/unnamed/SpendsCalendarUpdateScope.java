/*
 * Restart lambda shared by two composables, AmountInput and SpendsCalendar, that keeps a call's
 * arguments so Compose can re-run it with the same inputs. Each constructor fixes kind and packs
 * its arguments into shared untyped fields. The amount-input constructor stores text, callback,
 * padding and focus requester; the calendar constructor stores amount, spends list, start date and
 * end date. invoke casts the fields back according to kind, so the field contents and kind must
 * stay paired exactly as the constructors set them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public final class SpendsCalendarUpdateScope implements Function2 {
    public final int changed;
    public final Object focusOrEnd;
    public final Object value;
    public final CalendarSettings settings;
    public final Object callbackOrSpends;
    public final Object paddingOrStart;
    public final int kind;
    public final Modifier modifier;

    public SpendsCalendarUpdateScope(Modifier modifier, BigDecimal amount, List spends, Date start, Date end, CalendarSettings settings, int changed) {
        // Kind 1 is the calendar, and invoke treats every kind other than 0 the same way.
        this.kind = 1;
        this.modifier = modifier;
        this.value = amount;
        this.callbackOrSpends = spends;
        this.paddingOrStart = start;
        this.focusOrEnd = end;
        this.settings = settings;
        this.changed = changed;
    }

    public SpendsCalendarUpdateScope(Modifier.Companion companion, String str, CalendarSettings calendarSettings, Callback callback, PaddingValues paddingValues, FocusRequester focusRequester, int i) {
        // The modifier is held as a Modifier.Companion here, and invoke casts it back to that type
        // for AmountInput.
        this.kind = 0;
        this.modifier = companion;
        this.value = str;
        this.settings = calendarSettings;
        this.callbackOrSpends = callback;
        this.paddingOrStart = paddingValues;
        this.focusOrEnd = focusRequester;
        this.changed = i;
    }

    // Restarts the composable this scope was created for, selected by kind.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is added to the saved flags to force the restarted call; the Integer
                // argument is ignored.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PaddingValues paddingValues = (PaddingValues) this.paddingOrStart;
                FocusRequester focusRequester = (FocusRequester) this.focusOrEnd;
                AmountInputKt.AmountInput((Modifier.Companion) this.modifier, (String) this.value, this.settings, (Callback) this.callbackOrSpends, paddingValues, focusRequester, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // These casts throw ClassCastException unless the fields hold the types the
                // calendar constructor stores.
                BigDecimal amount = (BigDecimal) this.value;
                Date start = (Date) this.paddingOrStart;
                Date end = (Date) this.focusOrEnd;
                CalendarSettings calendarSettings = this.settings;
                SpendsCalendarKt.SpendsCalendar(this.modifier, amount, (List) this.callbackOrSpends, start, end, calendarSettings, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
