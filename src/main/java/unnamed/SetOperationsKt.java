/*
 * Set arithmetic helpers returning results that follow the receiver's iteration order: remove one
 * element, remove many, add many, or add one. Where a size is known up front, the new set is
 * pre-sized through MapUtils.capacity.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class SetOperationsKt extends AppHelpers {
    public static LinkedHashSet minusElement(Set set, Object obj) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        LinkedHashSet linkedHashSet = new LinkedHashSet(MapUtils.capacity(set.size()));
        // z records that the first equal element was dropped. For example, {a,b,c} minus b gives
        // {a,c}, and an absent element yields every entry copied.
        boolean z = false;
        for (Object next : set) {
            boolean z2 = true;
            if (!z && Intrinsics.areEqual(next, obj)) {
                z = true;
                z2 = false;
            }
            if (z2) {
                linkedHashSet.add(next);
            }
        }
        return linkedHashSet;
    }

    public static Set minus(Set set, Iterable iterable) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        // A non-Collection iterable is materialized once, so it can be tested for emptiness and
        // type.
        Collection list = iterable instanceof Collection ? (Collection) iterable : CollectionUtils.toList(iterable);
        // An empty removal list returns the receiver passed through toSet.
        if (list.isEmpty()) {
            return CollectionUtils.toSet((Iterable) set);
        }
        // A Set argument is probed with contains per receiver element, keeping receiver order. For
        // example, {1,2,3} minus {2} yields {1,3}.
        if (list instanceof Set) {
            Iterable<Object> iterable2 = set;
            Collection collection = (Collection) list;
            LinkedHashSet linkedHashSet = new LinkedHashSet();
            for (Object next : iterable2) {
                if (!collection.contains(next)) {
                    linkedHashSet.add(next);
                }
            }
            return linkedHashSet;
        }
        // Other collections go through removeAll on a copy, dropping each receiver element equal
        // to any list entry.
        LinkedHashSet linkedHashSet2 = new LinkedHashSet(set);
        linkedHashSet2.removeAll(list);
        return linkedHashSet2;
    }

    public static LinkedHashSet plus(Set set, Iterable iterable) {
        int size;
        Intrinsics.checkNotNullParameter(set, "<this>");
        Intrinsics.checkNotNullParameter(iterable, "elements");
        Integer num;
        // Only a Collection reports its size up front. Otherwise capacity is doubled from the
        // receiver: 5 elements plus a sequence are sized for 10.
        if (iterable instanceof Collection) {
            num = ((Collection) iterable).size();
        } else {
            num = null;
        }
        if (num != null) {
            int intValue = num.intValue();
            size = set.size() + intValue;
        } else {
            size = set.size() * 2;
        }
        LinkedHashSet linkedHashSet = new LinkedHashSet(MapUtils.capacity(size));
        linkedHashSet.addAll(set);
        CollectionHelper.addAll(iterable, linkedHashSet);
        return linkedHashSet;
    }

    public static LinkedHashSet plusElement(Set set, Object obj) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        LinkedHashSet linkedHashSet = new LinkedHashSet(MapUtils.capacity(set.size() + 1));
        linkedHashSet.addAll(set);
        // An element already present leaves size and order unchanged, since LinkedHashSet keeps
        // the first insertion position.
        linkedHashSet.add(obj);
        return linkedHashSet;
    }
}
