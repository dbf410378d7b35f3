/*
 * Immutable record of a name with float descent and ascent values, all fixed at construction.
 */
package unnamed;

public final class TextMetrics {
   public final String name;
   public final float descent;
   public final float ascent;

   public TextMetrics(String name, float descent, float ascent) {
      this.name = name;
      this.descent = descent;
      this.ascent = ascent;
   }
}
