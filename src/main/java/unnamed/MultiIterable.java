/*
 * Adapts one of several source kinds to an Iterator, picked by the kind code: 0 an array, 1 an
 * Iterable, 2 a SourceIterator over this object, 3 a suspend lambda run through
 * DateUtils.newSerialBuffer, 4 an iterator handed out as is, and any other code a String.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import java.util.Iterator;

public final class MultiIterable implements SourceSequence {
    public final int kind;
    public final Object source;

    public MultiIterable(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return AppUtils.wrapArray((Object[]) this.source);
            case 1:
                return ((Iterable) this.source).iterator();
            case 2:
                return new SourceIterator(this);
            case 3:
                return DateUtils.newSerialBuffer((Function2) (SuspendLambda2) this.source);
            case 4:
                // Every call returns this same iterator, so a second pass continues where the
                // first one stopped.
                return (Iterator) this.source;
            default:
                return new StringIterator((String) this.source);
        }
    }

    public MultiIterable(Function2 function2) {
        this.kind = 3;
        this.source = (SuspendLambda2) function2;
    }
}
