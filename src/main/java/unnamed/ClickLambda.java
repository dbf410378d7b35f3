/*
 * Zero-argument callback that reads the current page from the calendar state and passes one of its
 * dates to the stored callback. Mode 0 sends the page's start date as a LocalDate. Any other mode
 * sends its end date converted to java.util.Date, so the callback must accept both types.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import java.time.LocalDate;
import java.util.Date;

public final class ClickLambda implements NodeFactory {
    public final int mode;
    public final Callback callback;
    public final CalendarState state;

    public ClickLambda(Callback callback, CalendarState calendarState, int i) {
        this.mode = i;
        this.callback = callback;
        this.state = calendarState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                LocalDate localDate = ((CalendarPage) this.state.getPageState().getValue()).getStartDate();
                // Throws if the current page has no start date, so the callback is never reached
                // with null.
                Intrinsics.checkNotNull(localDate);
                this.callback.invoke(localDate);
                return Unit.INSTANCE;
            default:
                LocalDate localDate2 = ((CalendarPage) this.state.getPageState().getValue()).getEndDate();
                Intrinsics.checkNotNull(localDate2);
                Date date = DateUtils.toDate(localDate2);
                this.callback.invoke(date);
                return Unit.INSTANCE;
        }
    }
}
