package unnamed;

import android.content.Context;

public abstract class NamedViewFactory {
    /**
     * The name is fixed at construction and only exposed through getName.
     */
    public NamedViewFactory(String name) {
        this.name = name;
    }

    /**
     * Creates the view for the given context.
     */
    public abstract BaseTimer createView(Context context);

    private String name;

    public String getName() {
        return this.name;
    }
}
