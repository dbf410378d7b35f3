package unnamed;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.safety.Safelist;

/**
 * Cleans HTML before HtmlText shows it: only the text, links with web or mail targets and simple
 * styling stay (jsoup's basic safelist); scripts, styles and event attributes are dropped.
 */
public final class HtmlSanitizer {
    private HtmlSanitizer() {
    }

    public static String sanitize(String html) {
        return Jsoup.clean(html, "", Safelist.basic(), new Document.OutputSettings().prettyPrint(false));
    }
}
