/*
 * Serves as one object for several single-method callback interfaces. Each method casts the stored
 * target to the type its callback needs and hands it to a static helper of the library. The caller
 * must build the instance with the target that matches the callback it registers it for, and kind
 * only selects the drawing path in run. Both fields are set once in the constructor and never
 * change.
 */
package unnamed;

import android.animation.Animator;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityManagerCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaverKt;

import com.google.android.material.animation.AnimatableView;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.search.SearchBar;

/**
 * The library roles the decompiled ListenerAdapter carried besides the OAID and keep-on-screen
 * listeners (accessibility, fragment result, commit content, canvas, search bar, animatable view,
 * saved-state and view-model creator callbacks), kept as they were; they call library members
 * under obfuscated names, so this file stays out of the build.
 *
 * Formerly: one adapter implements many single-method callbacks. target must have the type the
 * invoked callback casts it to, or a ClassCastException follows. kind is read only by run.
 */
public final class ListenerAdapterLibraryInternals implements AccessibilityViewCommand, FragmentResultListener, InputConnectionCompat.OnCommitContentListener, CanvasCompat.CanvasOperation, et, xt, AccessibilityManagerCompat.TouchExplorationStateChangeListener, AnimatableView.Listener, ViewModelCreator {
    public final int kind;
    public final Object target;

    public ListenerAdapterLibraryInternals(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }



    /**
     * Returns the same target object on every call and ignores the argument.
     */
    @Override
    public pe create(T5 t) {
        return (pe) this.target;
    }

    @Override
    public Object getValue(Object thisRef, cl property) {
        // A delegated-property read: target, the owner and the property are forwarded unchanged,
        // and the helper's result is returned.
        return SavedStateHandleSaverKt.b(this.target, thisRef, property);
    }

    /**
     * On each animation end, the Animator held as target is started again.
     */
    @Override
    public void onAnimationEnd() {
        ((Animator) this.target).start();
    }

    @Override
    public boolean onCommitContent(InputContentInfoCompat contentInfo, int flags, Bundle bundle) {
        // The helper's boolean tells the input connection whether the committed content was
        // handled.
        return InputConnectionCompat.a((View) this.target, contentInfo, flags, bundle);
    }

    @Override
    public void onFragmentResult(String str, Bundle bundle) {
        // The result key and bundle go to the helper together with the target.
        FragmentKt.a((Jg) this.target, str, bundle);
    }


    @Override
    public void onTouchExplorationStateChanged(boolean z) {
        // The new touch-exploration flag goes to the helper together with the search bar, e.g.
        // false when touch exploration is turned off.
        SearchBar.a((SearchBar) this.target, z);
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        // Returns the helper's answer on whether the accessibility command was performed.
        return BottomSheetDragHandleView.a((BottomSheetDragHandleView) this.target, view, arguments);
    }

    @Override
    public void run(Canvas canvas) {
        switch (kind) {
            // kind 6 draws through MaskableFrameLayout. Every other kind assumes target is a
            // NavigationView.
            case 6:
                // Example: new ListenerAdapterLibraryInternals(frame, 6) draws through the frame,
                // while kind 0 with the same target fails the NavigationView cast.
                MaskableFrameLayout.b((MaskableFrameLayout) target, canvas);
                return;
            default:
                NavigationView.a((NavigationView) target, canvas);
                return;
        }
    }

}
