/*
 * Checks the installed app's signature against an expected digest and, on a mismatch, warns the
 * user or ends the process. verifySignature reads the signature string for the app's own package,
 * hashes its UTF-8 bytes with MD5, turns the result into lowercase hex and compares that with the
 * value given at construction. A mismatch builds a RateConfig from the package name and the two
 * warning strings and passes it to showWarning, whose flags choose between a blocking dialog, a
 * shutdown, or nothing.
 */
package com.belvinex.shared.viewmodel;

import android.app.Application;
import android.content.pm.PackageManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.bradelin.goledger.MainActivity;
import com.bradelin.goledger.R;

import java.security.MessageDigest;

import kotlin.collections.ArraysKt;
import kotlin.text.Charsets;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PackageUtils;
import unnamed.RateConfig;
import unnamed.RateDialogClickListener;
import unnamed.SwitchedXuFunction;

public final class AppVerifierViewModel extends BaseViewModel {

    public final SwitchedXuFunction verifier;

    public final String expectedSha256;

    public AppVerifierViewModel(Application application, SwitchedXuFunction settings, String sha256) {
        super(application);
        Intrinsics.checkNotNullParameter(sha256, "sha256");
        this.verifier = settings;
        this.expectedSha256 = sha256;
    }

    // 计算应用签名的摘要，与预期值不一致时提示警告
    public static final void verifySignature(AppVerifierViewModel model, MainActivity activity) {
        try {
            PackageManager packageManager = model.getApplication().getPackageManager();
            Intrinsics.checkNotNullExpressionValue(packageManager, "getPackageManager(...)");
            String packageName = model.getApplication().getPackageName();
            Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
            // A null signature skips the check entirely, with no warning.
            String signature = PackageUtils.getSignature(packageManager, packageName);
            if (signature != null) {
                MessageDigest digest = MessageDigest.getInstance("MD5");
                byte[] bytes = signature.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                byte[] hash = digest.digest(bytes);
                Intrinsics.checkNotNull(hash);
                // Each byte becomes two lowercase hex digits, so -1 gives "ff" and 10 gives "0a".
                // The 16-byte MD5 result becomes 32 characters.
                String hex = ArraysKt.joinToString(hash, "", "", "", -1, "", b -> String.format("%02x", b));
                // The comparison is exact, so an expected value written in uppercase never
                // matches.
                if (!Intrinsics.areEqual(model.expectedSha256, hex)) {
                    String title = model.getApplication().getString(R.string.belvinex_app_version_warning_title);
                    String message = model.getApplication().getString(R.string.belvinex_app_version_warning_message);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    String currentPackageName = model.getApplication().getPackageName();
                    Intrinsics.checkNotNullExpressionValue(currentPackageName, "getPackageName(...)");
                    showWarning(activity, new RateConfig(currentPackageName, title, message));
                }
            }
        } catch (Throwable throwable) {
            // Any failure, including the checked exception getInstance can throw, is rethrown
            // unchanged rather than wrapped.
            throw sneakyThrow(throwable);
        }
    }

    public static void showWarning(MainActivity activity, RateConfig config) {
        // When enabled is set, the warning is suppressed altogether. Otherwise showBanner is
        // checked before showSplash, so the dialog wins when both are set.
        if (config.enabled) {
            return;
        }

        if (config.showBanner) {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
            String title = config.url;
            // A null url leaves the dialog without a title.
            if (title != null) {
                builder.setTitle(title);
            }

            builder.setMessage(config.summary)
                    .setPositiveButton(R.string.belvinex_ok, new RateDialogClickListener(builder, config, activity))
                    .setCancelable(false)
                    .show();
        } else if (config.showSplash) {
            // Closes every activity of this task, then stops the process with status 0.
            activity.finishAffinity();
            System.exit(0);
            // Reached only if System.exit returns, which it does not do normally.
            throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
