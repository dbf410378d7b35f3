package unnamed;

/**
 * Pending action that passes one stored string to a DrawableCallback. Kind 0 calls onStart, kind 1
 * calls onComplete, and any other kind calls onError.
 */
public final class StringActionRunnable implements PendingAction {
    public final int kind;
    public final String value;
    public final DrawableCallback target;

    /**
     * The constructor takes the callback, then the value, then the kind.
     */
    public StringActionRunnable(DrawableCallback drawableCallback, String str, int i) {
        this.kind = i;
        this.target = drawableCallback;
        this.value = str;
    }

    @Override
    public final void perform() {
        switch (this.kind) {
            case 0:
                this.target.onStart(this.value);
                break;
            case 1:
                this.target.onComplete(this.value);
                break;
            default:
                this.target.onError(this.value);
                break;
        }
    }
}
