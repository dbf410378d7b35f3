/*
 * Exposes a source object as a no-argument function whose result depends on the provider code. The
 * result may be the list itself, a certificate-list supplier's output, an animation's current
 * value, or the certificates held by a SecureChannel.
 */
package unnamed

import com.airbnb.lottie.compose.LottieAnimatable
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException

class ValueProvider(
    val source: Any?,
    // Selects which value invoke() yields from source.
    val provider: Int,
) : LambdaBase( 0 ), () -> Any? {
    /**
     * A bare supplier takes code 1, so an SSLPeerUnverifiedException thrown by it yields an empty
     * list.
     */
    constructor( supplier: () -> List<*> ) : this( supplier, 1 )

    override fun invoke(): Any? {
        return when ( provider ) {
            0 -> source as List<*>
            1 -> try {
                (source as () -> List<X509Certificate>)()
            }
            catch ( ignored: SSLPeerUnverifiedException ) { listOf() }
            2 -> (source as LottieAnimatable).value
            else -> {
                (source as SecureChannel).certificateHolder!!.certificates().map { it as X509Certificate }
            }
        }

    }
}
