/*
 * Reads header lines from a LineSource until the first empty line. Each line is split at its first
 * colon after index 0, and the name-value pairs are collected into a HeaderList. readHeaders
 * declares EOFException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.io.EOFException;

public final class HeaderReader {
  public final LineSource source;
  public long limit;

  public HeaderReader(LineSource source) {
    Intrinsics.checkNotNullParameter(source, "source");
    this.source = source;
    // The limit is a budget of 262144 characters shared by all header lines; readLineStrict
    // receives what remains, and each line's length is subtracted from it.
    this.limit = 262144;
  }

  public final HeaderList readHeaders() throws EOFException {
    HeaderListBuilder builder = new HeaderListBuilder();
    while (true) {
      String line = this.source.readLineStrict(this.limit);
      this.limit -= line.length();
      // An empty line ends the headers; its zero length leaves the limit unchanged.
      if (line.length() == 0) {
        break;
      }
      // The search starts at index 1 so a leading ':' is not taken as the separator.
      int index = StringUtils.indexOfChar(line, ':', 1, 4);
      if (index != -1) {
        String substring = line.substring(0, index);
        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
        String substring2 = line.substring(index + 1);
        Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String).substring(startIndex)");
        builder.addUnchecked(substring, substring2);
      } else {
        // With no colon past index 0, a line starting with ':' becomes a value with an empty name,
        // so ":abc" gives name "" and value "abc". Any other line is stored whole under an empty
        // name.
        if (line.charAt(0) == ':') {
          String substring3 = line.substring(1);
          Intrinsics.checkNotNullExpressionValue(substring3, "this as java.lang.String).substring(startIndex)");
          builder.addUnchecked("", substring3);
        } else {
          builder.addUnchecked("", line);
        }
      }
    }
    return builder.build();
  }
}
