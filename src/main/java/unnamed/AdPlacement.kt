/*
 * Names where an AdRequest places its ad; AUTO is the only choice.
 */
package unnamed

/**
 * Where a requested ad is placed.
 */
enum class AdPlacement {
    AUTO
}
