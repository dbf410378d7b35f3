/*
 * Two public mutable fields, the text and its display type; message starts null and type starts as
 * TOAST.
 */
package unnamed;

/**
 * A message a view model posts for its activity to show.
 */
public final class MessageHolder {
    public String message;

    /**
     * How BaseActivity shows it (CompositeLambda kind 4 branches on the ordinal); showMessage
     * posts a toast of the text.
     */
    public Type type = Type.TOAST;

    /**
     * BaseActivity branches on the ordinal, so reordering these constants changes how existing
     * posts are shown.
     */
    public enum Type { TOAST_RES, TOAST, SNACKBAR_RES, SNACKBAR, SHOW_LOADING, HIDE_LOADING, NONE, IGNORED }
}
