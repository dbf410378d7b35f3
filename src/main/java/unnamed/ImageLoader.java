/*
 * Contract for loading an image named by a string, delivered either to a callback or directly into
 * an ImageView; the third overload adds two int arguments.
 */
package unnamed;

import android.widget.ImageView;

public interface ImageLoader {
    public void load(RequestContext requestContext, String value, ImageCallback callback);

    public void load(RequestContext requestContext, String info, ImageView imageView);

    public void load(RequestContext requestContext, String source, ImageView rect, int satisfiedLevel, int dstId);
}
