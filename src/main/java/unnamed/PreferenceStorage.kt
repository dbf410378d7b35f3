package unnamed

/**
 * Preference storage handed to the launcher and ad view models; PreferenceHolder is the one kind.
 */
interface PreferenceStorage
