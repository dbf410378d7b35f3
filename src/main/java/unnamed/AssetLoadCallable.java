/*
 * Holds a Lottie JSON stream and cache key so that whichever executor runs call() parses the
 * composition synchronously and gets back the LottieResult.
 */
package unnamed;

import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;
import java.io.InputStream;
import java.util.concurrent.Callable;

public final class AssetLoadCallable implements Callable {
    public final InputStream stream;
    public final String cacheKey;

    @Override
    public LottieResult call() {
        return LottieCompositionFactory.fromJsonInputStreamSync(this.stream, this.cacheKey);
    }

    public AssetLoadCallable(InputStream inputStream, String str) {
        this.stream = inputStream;
        this.cacheKey = str;
    }
}
