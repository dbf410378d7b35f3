/*
 * Resolves an animated value from a frame's start and end values and its progress. resolveWith
 * writes all inputs into one FrameInfo owned by this resolver and passes it to resolve. By
 * default, resolve ignores that FrameInfo and returns the delegate given to the constructor, or
 * null. Because the FrameInfo is reused, its fields change on every call.
 */
package unnamed;

public class ValueResolver {
    public final FrameInfo values = new FrameInfo();
    public final ResolvedValue delegate;

    public ValueResolver() {
        this.delegate = null;
    }

    public ValueResolver(ResolvedValue delegate) {
        this.delegate = delegate;
    }

    public Object resolve(FrameInfo frameInfo) {
        return this.delegate;
    }

    public final Object resolveWith(
            float startX,
            float startY,
            Object startValue,
            Object endValue,
            float progress,
            float currentX,
            float currentY
    ) {
        FrameInfo info = this.values;
        info.startX = startX;
        info.startY = startY;
        info.startValue = startValue;
        info.endValue = endValue;
        info.progress = progress;
        info.currentX = currentX;
        info.currentY = currentY;
        return resolve(info);
    }
}
