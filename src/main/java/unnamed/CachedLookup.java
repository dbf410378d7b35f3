/*
 * Memoizes colours from the Material HCT model: create fixes hue and chroma, and valueColorAt
 * builds each tone once as an ARGB int and then caches it.
 */
package unnamed;

import com.google.android.material.color.utilities.Hct;
import java.util.HashMap;

public final class CachedLookup {
   public double lowerBound;
   public double upperBound;
   public HashMap cache;

   /**
    * This constructor leaves cache null, so instances used with valueColorAt must come from
    * create.
    */
   public CachedLookup() {
   }

   public static CachedLookup create(double lowerBound, double upperBound) {
      CachedLookup lookup = new CachedLookup();
      lookup.cache = new HashMap();
      lookup.lowerBound = lowerBound;
      lookup.upperBound = upperBound;
      return lookup;
   }

   public final int valueColorAt(int t) {
      HashMap cache = this.cache;
      // Keys are boxed as Double on both get and put; an Integer key would never match an entry.
      Integer value = (Integer)cache.get((double)t);
      if (value == null) {
         value = Hct.from(this.lowerBound, this.upperBound, (double)t).toInt();
         cache.put((double)t, value);
      }

      return value;
   }
}
