/*
 * Holds two zero-argument bodies in one lambda class; invoke chooses one by variant, and both pass
 * certificates and a host value to l on pinner.b.
 */
package unnamed

import java.security.cert.Certificate
import java.security.cert.X509Certificate
import kotlin.jvm.internal.Lambda

// Two lambdas sharing one class; variant selects which body runs
class CertificateChainLambda(
    @JvmField val pinner: u6,
    @JvmField val certificateSource: Any?,
    @JvmField val hostSource: Any?,
    @JvmField val variant: Int
) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        when (variant) {
            0 -> {
                val cleaner = pinner.b
                var certificates = certificateSource as List<Certificate>
                // With no cleaner, the list passes through unchanged, and each element's cast to
                // X509Certificate throws if it has another type.
                if (cleaner != null) {
                    certificates = cleaner.l(certificates, hostSource as String)
                }
                return certificates.map { it as X509Certificate }
            }
            else -> {
                val cleaner = pinner.b
                return cleaner!!.l((certificateSource as zh).a(), (hostSource as R0).h.d)
            }
        }
    }
}
