package unnamed;

import android.text.TextUtils;

public class FourCcHelper {
   public int type;
   public int count;

   // Packs a four-character code into an int, first character in the lowest byte
   public static int packFourCc(String typeStr) {
      if (!TextUtils.isEmpty(typeStr) && typeStr.length() == 4) {
         int low = typeStr.charAt(0) & 0xff | (typeStr.charAt(1) & 0xff) << 8 | (typeStr.charAt(2) & 0xff) << 16;
         return (typeStr.charAt(3) & 0xff) << 24 | low;
      }
      // Returned for null, empty or non-four-character input.
      return -1159790593;
   }

   /**
    * Does nothing here; reader is left untouched.
    */
   public void apply(ByteReader reader) {
   }
}
