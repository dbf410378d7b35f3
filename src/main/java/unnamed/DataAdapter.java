package unnamed;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;

/**
 * Adapter pattern to be used for PagerView.
 */
public abstract class DataAdapter {
    public final DataSetObservable observable = new DataSetObservable();
    public DataSetObserver observer;

    /**
     * Notifies observers that the content of the data set has changed.
     */
    public final void notifyChanged() {
        // The single observer is read under this adapter's lock. The observers registered in
        // observable are notified afterwards, outside the lock.
        synchronized (this) {
            if (observer != null) {
                observer.onChanged();
            }
        }
        observable.notifyChanged();
    }

    public abstract int getCount();

    public abstract View getView(PagerView container, int index);

    public abstract float getPageWidth();
}
