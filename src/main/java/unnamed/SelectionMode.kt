/*
 * Two constants, declared with SINGLE first, so SINGLE has ordinal 0 and PERIOD ordinal 1.
 */
package unnamed

/** How a calendar page picks dates: one day, or a period from a start day to an end day. */
enum class SelectionMode {
    SINGLE,
    PERIOD,
}
