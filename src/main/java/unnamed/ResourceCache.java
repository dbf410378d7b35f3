/*
 * Caches resolved strings, keyed by their fallback text, and asks the Lottie view or drawable to
 * redraw when a value is replaced. resolveCached looks in the map first and otherwise calls
 * resolveKey, which by default returns the fallback unchanged and can be overridden.
 */
package unnamed;

import androidx.annotation.RestrictTo;
import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

import java.util.HashMap;
import java.util.Map;

public class ResourceCache {
  private final Map<String, String> cache = new HashMap<>();

  private final LottieAnimationView host;
  private final LottieDrawable drawable;

  private boolean cacheEnabled = true;

  public String resolveKey(String key, String fallback) {
    return identity(fallback);
  }

  public String identity(String rawValue) {
    return rawValue;
  }

  public ResourceCache(LottieAnimationView host) {

    this.host = host;
    // This constructor leaves drawable null, so updateValue invalidates only the host view.
    this.drawable = null;
  }

  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public final String resolveCached(String key, String fallback) {
    String value;
    // Entries are keyed on fallback, not key, so calls with different keys but the same fallback
    // share one entry.
    if (cacheEnabled && cache.containsKey(fallback)) {
      value = cache.get(fallback);
    } else {
      value = resolveKey(key, fallback);
      if (cacheEnabled) cache.put(fallback, value);
    }

    return value;
  }

  public void updateValue(String key, String value) {
    // The value is stored under key directly, so it only affects lookups whose fallback equals
    // that key.
    cache.put(key, value);
    if (host != null) host.invalidate();
    if (drawable != null) drawable.invalidateSelf();
  }
}
