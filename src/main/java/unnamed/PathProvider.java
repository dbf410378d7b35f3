package unnamed;

import android.graphics.Path;

/**
 * A content node that can supply a Path.
 */
public interface PathProvider extends ContentNode {
    Path getPath();
}
