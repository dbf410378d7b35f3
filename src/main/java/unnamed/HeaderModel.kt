/*
 * Mutable holder for the request header fields. Java fills it field by field through the JvmField
 * properties, and HeaderModelSerializer writes it out. Until they are set, numbers are zero,
 * strings are null and isVPN is false.
 */
package unnamed

import kotlinx.serialization.KSerializer

/**
 * The device and app facts sent with each backend request, as HeaderModelSerializer writes them.
 */
class HeaderModel {
    @JvmField var channelId: Int = 0
    @JvmField var osVersionCode: Int = 0
    @JvmField var appVersionCode: Int = 0
    @JvmField var manufacturer: String? = null
    @JvmField var brand: String? = null
    @JvmField var appId: Int = 0
    @JvmField var timestamp: Long = 0L
    @JvmField var uuid: String? = null
    @JvmField var session: String? = null
    @JvmField var adVersion: Int = 0
    @JvmField var model: String? = null
    @JvmField var signVersion: String? = null
    @JvmField var sign: String? = null
    @JvmField var isVPN: Boolean = false
    @JvmField var networkType: String? = null
    @JvmField var oaid: String? = null
    @JvmField var packageName: String? = null
    @JvmField var sha256: String? = null

    companion object {
        /**
         * Exposes the hand-written serializer the way kotlinx.serialization expects to find one,
         * cast to this type.
         */
        fun serializer(): KSerializer<HeaderModel> = HeaderModelSerializer.INSTANCE as KSerializer<HeaderModel>
    }
}
