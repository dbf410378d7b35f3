/*
 * Wraps a long whose 64 bits are read as an unsigned value. compareTo flips the sign bit on both
 * sides so that signed comparison gives unsigned order. equals and hashCode use the raw bits, and
 * toString prints the unsigned decimal value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;

public final class UnsignedLong implements Comparable {
   public final long longValue;

   public UnsignedLong(long longValue) {
      this.longValue = longValue;
   }

   public int compareTo(Object other) {
      // other must be an UnsignedLong; anything else throws ClassCastException.
      long otherLong = ((UnsignedLong)other).longValue;
      // Example: -1 (unsigned 2^64-1) becomes Long.MAX_VALUE and 1 becomes Long.MIN_VALUE+1, so -1
      // sorts above 1.
      long xorThis = this.longValue ^ Long.MIN_VALUE;
      long xorOther = otherLong ^ Long.MIN_VALUE;
      return xorThis < xorOther ? -1 : (xorThis == xorOther ? 0 : 1);
   }

   public boolean equals(Object other) {
      boolean equal;
      if (other instanceof UnsignedLong) {
         long otherLong = ((UnsignedLong)other).longValue;
         if (this.longValue == otherLong) {
            equal = true;
            return equal;
         }
      }

      equal = false;
      return equal;
   }

   public int hashCode() {
      return Long.hashCode(this.longValue);
   }

   public String toString() {
      long value = this.longValue;
      String text;
      // Values with the top bit clear print as the plain signed value.
      if (value >= 0L) {
         CharsKt.checkRadix(10);
         text = Long.toString(value, 10);
         Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
         return text;
      } else {
         // Values above Long.MAX_VALUE: divide the unsigned value by 10 via a shifted division
         long quotient = (value >>> 1) / (long)10 << 1;
         long rem = value - quotient * (long)10;
         // The estimate can be one too low. Take -1: value>>>1 = 9223372036854775807, /10 =
         // 922337203685477580, <<1 = 1844674407370955160, which leaves rem 15. The correction then
         // gives quotient 1844674407370955161 and rem 5.
         if (rem >= (long)10) {
            quotient++;
            rem -= (long)10;
         }

         CharsKt.checkRadix(10);
         String highStr = Long.toString(quotient, 10);
         Intrinsics.checkNotNullExpressionValue(highStr, "toString(...)");
         CharsKt.checkRadix(10);
         String lowStr = Long.toString(rem, 10);
         Intrinsics.checkNotNullExpressionValue(lowStr, "toString(...)");
         // Simple concatenation works because rem is a single digit, 0 to 9, after the correction;
         // the example above prints 18446744073709551615.
         text = highStr.concat(lowStr);
         return text;
      }
   }
}
