/*
 * Serializable random source that forwards its int and long draws to the shared
 * RandomSource.DEFAULT and adds a double draw over a half-open range.
 */
package unnamed;

import kotlin.random.PlatformRandom;
import java.io.Serializable;

public final class SerializableRandom extends RandomSource implements Serializable {
    @Override
    public final int nextInt(int until) {
        return RandomSource.DEFAULT.nextInt(until);
    }

    @Override
    public final int nextInt() {
        return RandomSource.DEFAULT.nextInt();
    }

    @Override
    public final int nextInt(int from, int until) {
        return RandomSource.DEFAULT.nextInt(from, until);
    }

    @Override
    public final long nextLong() {
        return RandomSource.DEFAULT.nextLong();
    }

    @Override
    public final long nextLong(long from, long until) {
        throw null;
    }

    public final double nextDouble2(double from, double until) {
        PlatformRandom source = RandomSource.DEFAULT;
        // Written as !(until > from) so that NaN bounds also fail, along with empty and reversed
        // ranges.
        if (!(until > from)) {
            String message = FormatUtils.emptyRangeMessage(from, until);
            throw new IllegalArgumentException(message.toString());
        }
        double difference = until - from;
        double random;
        if (Double.isInfinite(difference) && !Double.isInfinite(from) && !Double.isNaN(from) && !Double.isInfinite(until) && !Double.isNaN(until)) {
            // The span overflows, so scale each half separately.
            double nextDouble = source.getImpl().nextDouble();
            double two = 2;
            // For from = -Double.MAX_VALUE and until = Double.MAX_VALUE the span is infinite, but
            // half stays finite, and from + half + half covers the full range.
            double half = (until / two - from / two) * nextDouble;
            random = from + half + half;
        } else {
            random = from + source.getImpl().nextDouble() * difference;
        }

        // Rounding can make random equal until; it is then replaced by the next double below
        // until, keeping results in [from, until).
        return random >= until ? Math.nextAfter(until, Double.NEGATIVE_INFINITY) : random;
    }

    public SerializableRandom() {
        super(0);
    }
}
