/*
 * Holds a set of host pins and an optional AppUtils value, and compares instances by both. check
 * returns normally only when the pin set is empty; DEFAULT has no pins and no AppUtils value, so
 * its check always passes.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class PinnedHosts {
    public static final PinnedHosts DEFAULT = new PinnedHosts(CollectionsKt.toSet(new ArrayList()), null);
    public final Set pins;
    public final AppUtils chainCleaner;

    public PinnedHosts(Set pins, AppUtils chainCleaner) {
        this.pins = pins;
        this.chainCleaner = chainCleaner;
    }

    /**
     * hostname must be non-null, or checkNotNullParameter throws. nodeFactory is not read.
     */
    public final void check(String hostname, NodeFactory nodeFactory) {
        Intrinsics.checkNotNullParameter(hostname, "hostname");
        Iterator it = this.pins.iterator();
        // Any configured pin is rejected with a ClassCastException
        if (it.hasNext()) {
            it.next();
            throw new ClassCastException();
        }
    }

    @Override
    public final boolean equals(Object other) {
        if ((other instanceof PinnedHosts) && Intrinsics.areEqual(((PinnedHosts) other).pins, this.pins) && Intrinsics.areEqual(((PinnedHosts) other).chainCleaner, this.chainCleaner)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 1517 is 37 × 41, so for an empty set (hash 0) and a null chainCleaner the result is 1517
        // × 41 = 62197.
        int pins = this.pins.hashCode() + 1517;
        AppUtils chainCleaner = this.chainCleaner;
        return (pins * 41) + (chainCleaner != null ? chainCleaner.hashCode() : 0);
    }
}
