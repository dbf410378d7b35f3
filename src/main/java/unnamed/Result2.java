/*
 * Holds either a value or a Throwable and defines equality over them, comparing errors by their
 * toString text.
 */
package unnamed;

import java.util.Arrays;

public final class Result2 {

    public final Object value;
    public final Throwable error;

    public Result2(final Object value) {
        this.value = value;
        this.error = null;
    }

    public Result2(final Throwable error) {
        this.error = error;
        this.value = null;
    }

    @Override // java.lang.Object
    public boolean equals(final Object obj) {
        boolean result;
        if (this == obj) {
            result = true;
        } else if (!(obj instanceof Result2)) {
            result = false;
        } else {
            Result2 that = (Result2) obj;
            // Two results are equal when this value is non-null and equals the other's value.
            // Otherwise both errors must be non-null with equal text, so two results whose value
            // and error are both null are unequal.
            if (this.value == null || !this.value.equals(that.value)) {
                if (this.error == null || that.error == null) {
                    result = false;
                } else {
                    result = this.error.toString().equals(that.error.toString());
                }
            } else {
                result = true;
            }
        }
        return result;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Hashes the value together with the error's text rather than the error object.
        return Arrays.hashCode(new Object[]{this.value, this.error == null ? null : this.error.toString()});
    }
}
