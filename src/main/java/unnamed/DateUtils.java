package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Calendar;
import java.util.Date;

/**
 * Calendar-day helpers in the default time zone. daysBetween, isSameDay and the day truncation
 * follow BaseDecoder, which holds the same helpers beside unrelated ones.
 */
public final class DateUtils {
    private DateUtils() {
    }

    /**
     * Counts calendar days inclusively from the second argument to the first: the same day gives
     * 1, a first argument two days after the second gives 3, one before it gives zero or less.
     */
    public static int daysBetween(Date toDate, Date fromDate) {
        Intrinsics.checkNotNullParameter(toDate, "toDate");
        Intrinsics.checkNotNullParameter(fromDate, "fromDate");
        Date from = startOfDay(fromDate);
        Date to = startOfDay(toDate);
        // 8.64E7 milliseconds make one day
        return (((int) Math.ceil(to.getTime() / 8.64E7)) - ((int) Math.ceil(from.getTime() / 8.64E7))) + 1;
    }

    public static boolean isSameDay(Date dateA, Date dateB) {
        Intrinsics.checkNotNullParameter(dateA, "dateA");
        return startOfDay(dateA).equals(startOfDay(dateB));
    }

    public static boolean isSameDay(long timeA, long timeB) {
        return isSameDay(new Date(timeA), new Date(timeB));
    }

    /**
     * Midnight of the given date's day: hours, minutes, seconds and milliseconds are zero.
     */
    public static Date startOfDay(Date date) {
        Intrinsics.checkNotNullParameter(date, "date");
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        return new Calendar.Builder().setTimeZone(instance.getTimeZone()).setDate(instance.get(Calendar.YEAR), instance.get(Calendar.MONTH), instance.get(Calendar.DAY_OF_MONTH)).build().getTime();
    }

    /**
     * Start of the given day in the system zone.
     */
    public static Date toDate(LocalDate localDate) {
        Intrinsics.checkNotNullParameter(localDate, "<this>");
        return new Date(localDate.atStartOfDay(ZoneId.systemDefault()).toEpochSecond() * 1000);
    }

    /**
     * Compares the calendar days only: 1 when the first day is later, 0 on the same day, -1 when
     * earlier.
     */
    public static int compareDates(Date dateA, Date dateB) {
        return startOfDay(dateA).compareTo(startOfDay(dateB));
    }
}
