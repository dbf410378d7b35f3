package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.bradelin.goledger.MainActivity;

/**
 * Positive button handler of the rating dialog: shows the follow-up dialog, then optionally opens
 * the store page and a delayed thanks.
 */
public final class RateDialogClickListener implements DialogInterface.OnClickListener {

	public final MaterialAlertDialogBuilder dialogBuilder;
	public final RateConfig config;
	public final MainActivity activity;

	public RateDialogClickListener(MaterialAlertDialogBuilder dialogBuilder, RateConfig config, MainActivity activity) {
		this.dialogBuilder = dialogBuilder;
		this.config = config;
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int i) {
		dialogBuilder.show();

		// An empty package name would produce a store link with no id, so the store is opened only
		// when one is set.
		if(this.config.openStore && this.config.packageName.length() > 0) {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("market://details?id=".concat(config.packageName)));
			this.activity.startActivity(intent);
		}

		// Delayed by 1500 ms on the main looper, so it runs after the store activity has started; it
		// closes this task's activities and ends the process.
		if(this.config.showThanks) {
			(new Handler(Looper.getMainLooper())).postDelayed(() -> {
				activity.finishAffinity();
				System.exit(0);
			}, 1500L);
		}
	}
}
