/*
 * Connection kinds; the constant's name itself is sent, so renaming one changes the header value.
 */
package unnamed

/**
 * The kind of connection a request goes out on; its name is sent in the request header.
 */
enum class NetworkType {
    NETWORK_ETHERNET,
    NETWORK_WIFI,
    NETWORK_5G,
    NETWORK_4G,
    NETWORK_3G,
    NETWORK_2G,
    NETWORK_UNKNOWN,
    NETWORK_NO,
}
