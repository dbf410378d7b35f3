package unnamed;

import android.view.MotionEvent;

/**
 * Callback that receives a touch MotionEvent together with the DataHandler it concerns.
 */
public interface ViewTouchListener {
    void onTouch(DataHandler dataHandler, MotionEvent motionEvent);
}
