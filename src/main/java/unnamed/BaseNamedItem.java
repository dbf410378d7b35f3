/*
 * Abstract base that holds an item's name and leaves building its view from a Context to each
 * subclass.
 */
package unnamed;

import android.content.Context;

public abstract class BaseNamedItem {
    private String name;

    public String getName() {
        return this.name;
    }

    public abstract ItemView createView(Context context);

    public BaseNamedItem(String name) {
        this.name = name;
    }
}
