/*
 * Value holder for whether a recovery succeeded. Two instances are equal exactly when their
 * isSuccess flags match, and the hash and string forms derive from that single flag.
 */
package unnamed;

public final class RecoveryResult {
    public final boolean isSuccess;

    public RecoveryResult(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof RecoveryResult) && this.isSuccess == ((RecoveryResult) obj).isSuccess;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isSuccess);
    }

    @Override
    public final String toString() {
        return "RecoveryResult(isSuccess=" + this.isSuccess + ")";
    }
}
