/*
 * Factory that builds one of four timer views for a context, chosen by variant, and sets each
 * view's starting fields.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import java.util.HashMap;

public final class ViewCreatorType extends NamedViewFactory {
    public final int variant;

    public ViewCreatorType(String str, int variant) {
        super(str);
        this.variant = variant;
    }

    @Override
    public final BaseTimer createView(Context context) {
        switch (this.variant) {
            case 0:
                // Starts in mode 0 and counts upward.
                CountTimer countTimer = new CountTimer(context);
                countTimer.mode = 0;
                countTimer.direction = "up";
                return countTimer;
            case 1:
                return new SimpleTimer(context);
            case 2:
                RepeatingMessageTask repeatingMessageTask = new RepeatingMessageTask(context);
                repeatingMessageTask.state = 0;
                // Messages for this task go to the main looper, so they are handled on the UI
                // thread.
                repeatingMessageTask.handler = new MessageHandler(Looper.getMainLooper(), repeatingMessageTask);
                repeatingMessageTask.counter = 0;
                return repeatingMessageTask;
            // Variant 3 and any other unmatched value, including negatives, get a DataTimer with
            // an empty map.
            default:
                DataTimer dataTimer = new DataTimer(context);
                dataTimer.itemData = new HashMap();
                return dataTimer;
        }
    }
}
