/*
 * Wraps a java.util.regex Matcher together with the input it ran on. The constructor builds groups
 * once from this object, and getRange reports the bounds of the current match.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.regex.Matcher;

public final class MatchResultImpl implements RegexMatch {
   public final Matcher matcher;
   public final String input;
   public final MatchGroups groups;

   public final IndexRange getRange() {
      Matcher matcher = this.matcher;
      // Matcher.end is exclusive, so start 2 and end 5 cover indices 2 to 4, and both calls need a
      // successful match first.
      return Builders.until(matcher.start(), matcher.end());
   }

   public MatchResultImpl(Matcher matcher, String input) {
      Intrinsics.checkNotNullParameter(input, "input");
      this.matcher = matcher;
      this.input = input;
      this.groups = new MatchGroups(this);
   }
}
