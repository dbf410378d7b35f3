/*
 * Four static Room converters in two pairs; each pair must round-trip, because Room writes with
 * one and reads back with the other.
 */
package unnamed;

import androidx.room.TypeConverter;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Room type converters: amounts are stored as their exact text, dates as epoch milliseconds.
 */
public final class ModuleScope {
    @TypeConverter
    public static String fromBigDecimal(BigDecimal value) {
        // toString keeps the scale, so 1.50 is stored as "1.50" and toBigDecimal rebuilds it with
        // scale 2.
        return value.toString();
    }

    @TypeConverter
    public static BigDecimal toBigDecimal(String value) {
        return new BigDecimal(value);
    }

    @TypeConverter
    public static long fromDate(Date date) {
        return date.getTime();
    }

    @TypeConverter
    public static Date toDate(long time) {
        return new Date(time);
    }
}
