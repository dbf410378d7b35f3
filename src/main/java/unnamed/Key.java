/*
 * Parcelable identifier pairing a string key with an ordered map of string extras. equals and
 * hashCode use both fields, and writeToParcel writes the key, the entry count, then each name and
 * value string.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class Key implements Parcelable {
    public final String key;
    public final LinkedHashMap extras;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Map equality ignores insertion order, so two keys whose extras hold the same entries
            // in a different order are equal.
            return other instanceof Key && this.key.equals(((Key) other).key) && this.extras.equals(((Key) other).extras);
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int keyHash = key.hashCode();
        return 31 * keyHash + extras.hashCode();
    }

    @Override
    public final String toString() {
        return "Key(key=" + key + ", extras=" + extras + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeString(key);
        LinkedHashMap extras = this.extras;
        // The count comes before the pairs so a reader knows how many strings to read.
        out.writeInt(extras.size());
        for (Map.Entry entry : (Set<Map.Entry>) extras.entrySet()) {
            // Non-String keys or values throw ClassCastException here.
            String entryKey = (String) entry.getKey();
            String entryValue = (String) entry.getValue();
            out.writeString(entryKey);
            out.writeString(entryValue);
        }

    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public Key(String key, LinkedHashMap extras) {
        this.key = key;
        this.extras = extras;
    }

    @Deprecated
    public static final Parcelable.Creator<Key> CREATOR = new ParcelableCreators(3);
}
