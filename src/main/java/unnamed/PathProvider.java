/*
 * A drawable content element that can hand out its Path.
 */
package unnamed;

import com.airbnb.lottie.animation.content.Content;
import android.graphics.Path;

public interface PathProvider extends Content {
    Path getPath();
}
