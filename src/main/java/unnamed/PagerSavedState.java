/*
 * Parcelable saved state for a fragment pager, holding the current position and a nested fragment
 * state. The parcel constructor must read fields in the same order writeToParcel writes them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class PagerSavedState extends AbstractSavedState {
    public static final Parcelable.Creator<PagerSavedState> CREATOR = new PagerSavedStateCreator(0);

    public int position;
    public Parcelable fragmentState;

    public PagerSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // A null loader falls back to this class's own loader, so the nested Parcelable can still
        // be resolved.
        if (classLoader == null) {
            classLoader = PagerSavedState.class.getClassLoader();
        }

        this.position = parcel.readInt();
        this.fragmentState = parcel.readParcelable(classLoader);
    }

    @Override
    public final String toString() {
        return SpacerHelper.appendInt((new StringBuilder("FragmentPager.SavedState{")).append(Integer.toHexString(System.identityHashCode(this))).append(" position="), this.position, "}");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.position);
        // Written after position, matching the read order in the parcel constructor.
        parcel.writeParcelable(this.fragmentState, i);
    }

    public PagerSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
