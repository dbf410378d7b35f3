/*
 * Runs one ad step chosen by kind; only kind 1 has any behaviour.
 */
package unnamed

/**
 * Ad step chosen by kind. Kind 1 ends one platform's SDK set-up at launch: once every platform's
 * set-up has ended, AdLoader's completion runs.
 */
class AdCallback(private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> {
                AdLoader.index++
                if (AdLoader.index >= AdLoader.count) {
                    AdLoader.onComplete?.invoke()
                }
            }
        }
    }
}
