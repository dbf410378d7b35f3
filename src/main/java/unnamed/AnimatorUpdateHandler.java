/*
 * Dispatches ValueAnimator frame updates to one of three targets, chosen by kind.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.google.android.material.motion.MaterialMainContainerBackHelper;
import com.google.android.material.navigation.DrawerLayoutUtils;

public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
   public final int kind;
   /**
    * The matching concrete type for kind is required: a DrawerLayout for 0, an AnimatedDrawable
    * for 1, and a ClippableRoundedCornerLayout otherwise. A mismatch throws ClassCastException on
    * the first frame.
    */
   public final Drawable.Callback callback;

   public AnimatorUpdateHandler(Drawable.Callback callback, int kind) {
      this.kind = kind;
      this.callback = callback;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      switch(this.kind) {
      case 0:
         DrawerLayoutUtils.a((DrawerLayout)this.callback, animator);
         break;
      case 1:
         AnimatedDrawable drawable = (AnimatedDrawable)this.callback;
         VisibilityMode visibility = drawable.visibilityMode;
         // A null visibilityMode counts as AUTOMATIC, so only an explicit ENABLED makes the
         // drawable redraw itself.
         if ((visibility == null ? VisibilityMode.AUTOMATIC : visibility) == VisibilityMode.ENABLED) {
            drawable.invalidateSelf();
         } else {
            // Otherwise no redraw is asked for; the listener, if one is set, gets the drawable's
            // own animator value rather than the passed-in animator.
            ProgressListener progressListener = drawable.progressListener;
            if (progressListener != null) {
               progressListener.onProgress(drawable.animator.getValue());
            }
         }
         break;
      default:
         MaterialMainContainerBackHelper.a((ClippableRoundedCornerLayout)this.callback, animator);
      }

   }
}
