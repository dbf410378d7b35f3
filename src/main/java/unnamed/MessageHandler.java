/*
 * Handler on a given looper whose target is chosen by the constructor. Kind 0 holds an
 * AnimatedBitmapDrawable directly, and kind 1 holds a Timed through a WeakReference. For kind 1,
 * each non-null message is forwarded to onMessage while the Timed is still reachable.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class MessageHandler extends Handler {
    public final int kind;
    public final Object target;

    public MessageHandler(Looper looper, Timed timed) {
        super(looper);
        this.kind = 1;
        // The weak reference does not keep the Timed alive; once it is cleared, incoming messages
        // are dropped.
        this.target = new WeakReference(timed);
    }

    public MessageHandler(AnimatedBitmapDrawable animatedBitmapDrawable, Looper looper) {
        super(looper);
        this.kind = 0;
        this.target = animatedBitmapDrawable;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        switch (this.kind) {
            case 0:
                int what = message.what;
                Object obj = this.target;
                if (what == 1) {
                    // For what values 1 and 2, the drawable's listeners are iterated over a copy
                    // of the list; any other what value does nothing.
                    for (Object obj2 : new ArrayList(((AnimatedBitmapDrawable) obj).listeners)) {
                    }
                    break;
                } else if (what == 2) {
                    ArrayList arrayList = new ArrayList(((AnimatedBitmapDrawable) obj).listeners);
                    int size = arrayList.size();
                    for (int i = 0; i < size; i++) {
                        arrayList.get(i);
                    }
                    break;
                }
                break;
            default:
                // A cleared reference or a null message leads to no call at all.
                Timed timed = (Timed) ((WeakReference) this.target).get();
                if (timed != null && message != null) {
                    timed.onMessage(message);
                    break;
                }
                break;
        }
    }
}
