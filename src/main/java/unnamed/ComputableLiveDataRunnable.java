/*
 * Runnable that passes its ComputableLiveData to one of two static methods of that class: kind 0
 * selects a, and any other kind selects b.
 */
package unnamed;

import androidx.lifecycle.ComputableLiveData;

public final class ComputableLiveDataRunnable implements Runnable {
	public final int kind;
	public final ComputableLiveData liveData;

	public ComputableLiveDataRunnable(ComputableLiveData liveData, int kind) {
		this.kind = kind;
		this.liveData = liveData;
	}

	@Override
	public final void run() {
		switch(this.kind) {
			case 0:
				ComputableLiveData.a(this.liveData);
				break;
			default:
				ComputableLiveData.b(this.liveData);
		}
	}
}
