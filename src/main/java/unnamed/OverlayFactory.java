/*
 * Single-method factory that builds an Overlay for a Context from a DataHandler.
 */
package unnamed;

import android.content.Context;

public interface OverlayFactory {
   Overlay create(Context context, DataHandler data);
}
