/*
 * Declares a wrapper for a preference key and the option enum that is read back through it.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences

/**
 * An option stored by its name under [key]; CollectorStep kind 6 reads it back as a
 * SelectedOption, NONE when nothing is stored.
 */
class OptionPreference(val key: Preferences.Key<String>)

/**
 * NONE is the only constant, the value for an option that was never set.
 */
enum class SelectedOption {
    NONE,
}
