/*
 * Defers one of many fixed actions so it can run later as a Runnable, with kind choosing the
 * action and target the object it acts on. Kinds 0 to 22 each map to their own case, and every
 * other value runs the TextInputServiceAndroid action. Most cases cast the target and hand it to a
 * static method of a library class. Kinds 4 and 15 contain their own logic, kind 14 closes a
 * stream quietly, and kinds 16 and 18 call an instance method. The target's runtime type must
 * match the kind, or run throws ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.activity.ComponentActivity;
import androidx.activity.ComponentDialog;
import androidx.activity.FullyDrawnReporter;
import androidx.compose.material.ripple.RippleHostView;
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;
import androidx.compose.ui.text.input.TextInputServiceAndroid;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.room.InvalidationTracker;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.datepicker.DateSelector;
import com.google.android.material.motion.MaterialBackOrchestrator;
import com.google.android.material.search.SearchBar;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.bradelin.goledger.MainActivity;

import java.io.ByteArrayInputStream;
import java.util.concurrent.Semaphore;

public final class DelayedRunnable implements Runnable {
    /**
     * Fixed at construction; the switch in run has no bounds check, so negative values and values
     * above 22 all take the default case.
     */
    public final int kind;
    public final Object target;

    public DelayedRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        // Each case returns or throws right after its action, so at most one action runs per call.
        switch (i) {
            case 0:
                ActivityCompat.a((Activity) obj);
                return;
            case 1:
                AndroidComposeView.b((AndroidComposeView) obj);
                return;
            case 2:
                AndroidComposeViewAccessibilityDelegateCompat.c((AndroidComposeViewAccessibilityDelegateCompat) obj);
                return;
            case 3:
                AndroidContentCaptureManager.a((AndroidContentCaptureManager) obj);
                return;
            case 4:
                MainActivity mainActivity = (MainActivity) obj;
                // Finishes this task's activities and then terminates the process with status 0;
                // the throw after exit is reached only if exit were to return.
                mainActivity.finishAffinity();
                System.exit(0);
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            case 5:
                BottomAppBar.a((View) obj);
                return;
            case 6:
                CarouselLayoutManager.a((CarouselLayoutManager) obj);
                return;
            case 7:
                ComponentActivity.d((ComponentActivity) obj);
                return;
            case 8:
                ComponentDialog.a((ComponentDialog) obj);
                return;
            case 9:
                DateSelector.a((EditText) obj);
                return;
            case 10:
                Fragment.b((Fragment) obj);
                return;
            case 11:
                FragmentManager.c((FragmentManager) obj);
                return;
            case 12:
                FullyDrawnReporter.a((FullyDrawnReporter) obj);
                return;
            case 13:
                InvalidationTracker.a((InvalidationTracker) obj);
                return;
            case 14:
                Streams.closeQuietly((ByteArrayInputStream) obj);
                return;
            case 15:
                SessionController sessionController = (SessionController) obj;
                Semaphore semaphore = sessionController.lock;
                Recorder recorder = sessionController.recorder;
                // Without a recorder nothing happens. Otherwise the session id is recorded while
                // the semaphore is held, and the semaphore is released after the call, including
                // when the call throws; a thrown Throwable is rethrown after the release.
                if (recorder != null) {
                    try {
                        // acquire can block until another holder releases the semaphore, so this
                        // task may wait on the session's lock.
                        semaphore.acquire();
                        recorder.record(sessionController.session.getId());
                    } catch (InterruptedException unused) {
                    } catch (Throwable th) {
                        semaphore.release();
                        throw th;
                    }
                    semaphore.release();
                    return;
                }
                return;
            case 16:
                ((AsyncResultTask) obj).notifyListeners();
                return;
            case 17:
                MaterialTimePicker.c((MaterialTimePicker) obj);
                return;
            case 18:
                ((MaterialBackOrchestrator) obj).startListeningForBackCallbacksWithPriorityOverlay();
                return;
            case 19:
                ProcessLifecycleOwner.a((ProcessLifecycleOwner) obj);
                return;
            case 20:
                RippleHostView.a((RippleHostView) obj);
                return;
            case 21:
                SearchBar.b((SearchBar) obj);
                return;
            case 22:
                TextInputLayout.a((TextInputLayout) obj);
                return;
            default:
                TextInputServiceAndroid.a((TextInputServiceAndroid) obj);
                return;
        }
    }
}
