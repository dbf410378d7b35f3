/*
 * Looks up BaseTimer entries by name and runs lists of actions against its node.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;

public final class ViewRegistry implements TimerHost {
    public HashMap viewsByName;
    public ViewNode node;
    public boolean active;

    public final BaseTimer getView(String fractionString) {
        HashMap hashMap = this.viewsByName;
        // A null or empty map, or a null or empty name, gives null without a lookup, and a name
        // not in the map also gives null.
        if (hashMap != null && !hashMap.isEmpty() && !TextUtils.isEmpty(fractionString)) {
            return (BaseTimer) hashMap.get(fractionString);
        }
        return null;
    }

    public final void fireEvents(String str, ArrayList arrayList) {
        // Null and empty lists do nothing. Each non-null action gets a runner built from the node,
        // the event name and the action, and that runner is executed at once, in list order.
        if (arrayList != null && !arrayList.isEmpty()) {
            for (Action action : (ArrayList<Action>) arrayList) {
                if (action != null) {
                    NamedRunnable runner = xu.createActionRunner(this.node, str, action);
                    runner.execute();
                }
            }
        }
    }
}
