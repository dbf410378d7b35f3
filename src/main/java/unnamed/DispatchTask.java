package unnamed;

public final class DispatchTask implements Task2 {
    public final int type;
    public final DrawableHost target;
    public final String value;

    public DispatchTask(DrawableHost target, String value, int type) {
        this.type = type;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        // Type 0 sets the minimum marker and 1 the maximum. Any other value sets the whole range
        // from the same marker.
        switch (type) {
            case 0:
                target.setMinFrameMarker(value);
                return;
            case 1:
                target.setMaxFrameMarker(value);
                return;
            default:
                target.setFrameMarkerRange(value);
                return;
        }
    }
}
