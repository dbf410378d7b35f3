/*
 * Text value that wraps a non-null body. A flag makes toString run the body through a pretty
 * printer, while getText always returns the raw body.
 */
package unnamed;

public final class RawText
extends BaseText {
    public final boolean pretty;
    public final String text;

    public RawText(String body, boolean pretty) {
        Checks.checkNotNullParameter(body, "body");
        this.pretty = pretty;
        this.text = body.toString();
    }

    @Override
    public final String getText() {
        return this.text;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            // Equal only when both the flag and the text match; the class check keeps other
            // BaseText kinds from ever comparing equal.
            if (object != null && RawText.class == object.getClass() && this.pretty == ((RawText)object).pretty && Checks.areEqual(this.text, ((RawText)object).text)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 times the flag's hash plus the text's hash, using the same two fields as
        // equals.
        int n = Boolean.hashCode(this.pretty) * 31;
        return n + this.text.hashCode();
    }

    @Override
    public final String toString() {
        if (this.pretty) {
            StringBuilder builder = new StringBuilder();
            String text = this.text;
            PrettyPrinter.print(text, builder);
            return builder.toString();
        }
        return this.text;
    }
}
