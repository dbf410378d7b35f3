/*
 * Strips markup with two regexes applied in order. The first removes whole script and style
 * elements along with their contents. The second then removes on* attributes whose values are
 * double-quoted, single-quoted or bare.
 */
package unnamed;

import java.util.regex.Pattern;

/**
 * Cleans HTML before HtmlText shows it: script and style blocks and inline event handlers are
 * removed; the text, links and simple styling stay.
 */
public final class HtmlSanitizer {
    /**
     * The \1 backreference needs the closing tag to match the opening name, and the lazy .*? with
     * DOTALL stops at the first such close, even across lines: "<style>a{}</style><p>x</p>"
     * becomes "<p>x</p>".
     */
    private static final Pattern BLOCKS =
            Pattern.compile("<(script|style)[^>]*>.*?</\\1\\s*>", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
    /**
     * The leading whitespace is matched and removed with the attribute: <a href=x onclick="f()">
     * becomes <a href=x>.
     */
    private static final Pattern EVENT_HANDLERS =
            Pattern.compile("\\s+on[a-z]+\\s*=\\s*(\"[^\"]*\"|'[^']*'|[^\\s>]+)", Pattern.CASE_INSENSITIVE);

    private HtmlSanitizer() {
    }

    public static String sanitize(String html) {
        // Blocks go first, so handler patterns inside removed scripts are never examined.
        String withoutBlocks = BLOCKS.matcher(html).replaceAll("");
        return EVENT_HANDLERS.matcher(withoutBlocks).replaceAll("");
    }
}
