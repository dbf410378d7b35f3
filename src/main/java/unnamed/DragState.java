/*
 * Mutable holder grouping the animator, options, target, context, listener and pointer id of a
 * drag.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.content.Context;

public final class DragState {
    public AnimationModel options;
    public ObjectAnimator animator;
    public DataHandler target;
    public Context context;
    public DragCallback listener;
    public int pointerId;
}
