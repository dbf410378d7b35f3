/*
 * Timer that fires its events through the event sink after a delay and can repeat a set or
 * unlimited number of times. start reads loop and duration from the attributes and posts the first
 * message 1001; each delivery fires the events and decides whether to post another.
 */
package unnamed;

import android.content.Context;
import android.os.Message;

public final class RepeatingMessageTask extends BaseTimer implements Timed {
	public MessageHandler handler;
	public int durationMs;
	public int remainingLoops;

	@Override
	public final boolean start(Object... objects) {

		if (this.attributes != null) {
			this.remainingLoops = ParseUtils.parseInt(this.attributes.get("loop"), 0);
			if (this.remainingLoops <= 0) {
				// A missing, zero or negative loop value means endless repeats; -1 stays negative
				// through each later decrement.
				this.remainingLoops = -1; //infinity loop
			}
			this.durationMs = ParseUtils.parseInt(this.attributes.get("duration"), 0);
		}
		// With null attributes the earlier values stay, zero for a new instance, so the first
		// message is posted with no delay.
		this.handler.sendEmptyMessageDelayed(1001, this.durationMs);
		return true;
	}

	@Override
	public final void onMessage(Message message) {
		if (message.what != 1001)
			return;
		((EventDispatcher) this.eventSink).fireEvents(this.eventId, ItemStore.items);
		remainingLoops--;
		// Example: loop 3 fires three times, as remainingLoops goes 2, 1, then 0 and stops; a
		// duration of 0 stops after the first firing, even with unlimited loops.
		if (remainingLoops < 0 && durationMs != 0) {
			handler.sendEmptyMessageDelayed(1001, this.durationMs);
		} else if(remainingLoops > 0 && durationMs != 0) {
			handler.sendEmptyMessageDelayed(1001, this.durationMs);
		} else {
			handler.removeMessages(1001);
		}
	}

	public RepeatingMessageTask(Context context) {
		super(context);
	}
}
