/*
 * Wraps a compiled java.util.regex.Pattern with a first-match search and a replace that builds
 * each replacement through a callback. replace finds the first match, then repeatedly copies the
 * text before it, appends the callback's output and searches again from where that match ended.
 * toString returns the pattern source.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Regex implements Serializable {
   public final Pattern pattern;

   public Regex(String source) {
      // Invalid syntax throws PatternSyntaxException here, at construction.
      Pattern compiled = Pattern.compile(source);
      Intrinsics.checkNotNullExpressionValue(compiled, "compile(...)");
      this.pattern = compiled;
   }

   public static MatchResultImpl find$default(Regex regex, String input) {
      regex.getClass();
      Intrinsics.checkNotNullParameter(input, "input");
      Matcher matcher = regex.pattern.matcher(input);
      Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
      // Searches from index 0 and returns null when nothing matches.
      return !matcher.find(0)?null:new MatchResultImpl(matcher, input);
   }

   public final String replace(String input, Callback transform) {
      Intrinsics.checkNotNullParameter(input, "input");
      MatchResultImpl match = find$default(this, input);
      if (match == null) {
         // With no match the input comes back unchanged and the callback is never called.
         return input.toString();
      } else {
         int length = input.length();
         StringBuilder builder = new StringBuilder(length);
         int position = 0;

         do {
            builder.append(input, position, match.getRange().first);
            builder.append((CharSequence)transform.invoke(match));
            // The next copy starts after the range's last index. For the pattern matching a digit
            // on "a1b2" with a callback returning "#", the first pass gives "a#" and position 2,
            // and the second gives "b#" and position 4.
            position = match.getRange().last + 1;
            // look for the next match, stepping one past an empty match
            Matcher matcher = match.matcher;
            // Without this extra step an empty match would be found again at the same spot and the
            // loop would never advance.
            int nextStart = matcher.end() + (matcher.end() == matcher.start() ? 1 : 0);
            String text = match.input;
            match = null;
            // A search start past the end, which can follow an empty match at the end of the text,
            // ends the loop.
            if (nextStart <= text.length()) {
               Matcher nextMatcher = matcher.pattern().matcher(text);
               Intrinsics.checkNotNullExpressionValue(nextMatcher, "matcher(...)");
               if (nextMatcher.find(nextStart)) {
                  match = new MatchResultImpl(nextMatcher, text);
               }
            }
         } while(position < length && match != null);

         if (position < length) {
            builder.append(input, position, length);
         }

         String result = builder.toString();
         Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
         return result;
      }
   }

   @Override
   public final String toString() {
      String text = this.pattern.toString();
      Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
      return text;
   }
}
