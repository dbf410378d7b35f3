/*
 * Fires the reporter's events for this timer's name once, when the count passed as the first
 * callback argument reaches the threshold from the "interval" parameter. The threshold is
 * remembered in lastShown, so later counts that also reach it fire nothing, and execute returns
 * true in every case.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class IntervalFilter extends BaseTimer {
    public HashMap lastShown = new HashMap();

    @Override
    public final boolean execute(Object... callbackData) {
        int i;
        Map<String, String> map = this.params;
        // Without params the threshold is -1. If params exist but hold no "interval" entry,
        // parseInt receives null and throws NumberFormatException.
        if (map != null) {
            i = Integer.parseInt(map.get("interval"));
        } else {
            i = -1;
        }
        // With interval 5, a count of 4 does nothing, 5 fires and marks 5, and a later 7 finds 5
        // marked and stays silent.
        if (((Integer) callbackData[0]).intValue() >= i && !Boolean.TRUE.equals(this.lastShown.get(i))) {
            this.lastShown.put(i, Boolean.TRUE);
            ((EventReporter) this.reporter).fireEvents(this.name, ItemStore.items);
        }
        return true;
    }

    public IntervalFilter(Context context) {
        super(context);
    }
}
