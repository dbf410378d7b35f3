package unnamed

import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

/**
 * The day of this date in the device's time zone.
 */
fun Date.toLocalDate2(): LocalDate = toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
