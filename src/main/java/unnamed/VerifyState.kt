/*
 * The three subclasses below are the only outcomes, so a when over them needs no else branch.
 */
package unnamed

/**
 * A state of the verifier's use case, as CollectorStep kind 0 reads it: ready with the remote
 * version config (a RateConfig, or null), failed, or ended with an error (null when none is known).
 */
sealed class VerifyState

class VerifyReadyState(val result: Any?) : VerifyState()

class VerifyFailedState : VerifyState()

class VerifyErrorState(val error: Throwable?) : VerifyState()
