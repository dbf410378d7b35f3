/*
 * Reads the stored OAID once from the first preferences snapshot. The result is null when the
 * preferences, the data store or the key is absent.
 */
package unnamed

import kotlinx.coroutines.flow.first

/**
 * Reads the device id (the OAID the analytics SDK handed over) from the source's preferences;
 * null while none is stored.
 */
class DeviceIdTask(val source: DataSource) {
    suspend fun get(): String? = source.preferences?.dataStore?.data?.first()?.get(PreferenceHolder.oaid)
}
