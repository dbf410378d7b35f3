package unnamed;

public final class RateConfig {
    public final boolean enabled;
    public final String title;
    public final String url;
    public final String summary;
    public final boolean showBanner;
    public final boolean showFeed;
    public final boolean showSplash;

    /**
     * What the warning dialog's button does: the package whose store page it opens, whether it
     * opens it, and whether the app then closes.
     */
    public final String packageName;
    public final boolean openStore;
    public final boolean showThanks;

    /**
     * Bit i of seen is set when the i-th field was present in the decoded input. Missing fields
     * get defaults. For example, seen = 3 keeps enabled and title, while url becomes null, summary
     * "", and the show flags false.
     */
    public RateConfig(int seen, boolean isEnabled, String title, String url, String summary, boolean showBanner, boolean showFeed, boolean showSplash) {
        if ((seen & 1) == 0) {
            this.enabled = true;
        } else {
            this.enabled = isEnabled;
        }

        if ((seen & 2) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }

        if ((seen & 4) == 0) {
            // url is the only field whose default is null rather than an empty string or false.
            this.url = null;
        } else {
            this.url = url;
        }

        if ((seen & 8) == 0) {
            this.summary = "";
        } else {
            this.summary = summary;
        }

        if ((seen & 16) == 0) {
            this.showBanner = false;
        } else {
            this.showBanner = showBanner;
        }

        if ((seen & 32) == 0) {
            this.showFeed = false;
        } else {
            this.showFeed = showFeed;
        }

        if ((seen & 64) == 0) {
            this.showSplash = false;
        } else {
            this.showSplash = showSplash;
        }
        this.packageName = "";
        this.openStore = false;
        this.showThanks = false;
    }

    /**
     * The signature warning's config: title is the app's package name, url the dialog's title and
     * summary its message. These defaults are the reverse of the decoding constructor's: enabled
     * is false and all three show flags are true.
     */
    public RateConfig(String title, String url, String summary) {
        this.enabled = false;
        this.title = title;
        this.packageName = title;
        this.openStore = true;
        this.showThanks = true;
        this.url = url;
        this.summary = summary;
        this.showBanner = true;
        this.showFeed = true;
        this.showSplash = true;
    }
}
