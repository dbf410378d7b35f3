/*
 * Builds one shared set of CAM16 viewing-condition values once, in the static block, from
 * ParseUtils.whitePoint, ParseUtils.toLuminance and the matrix AppUtils.lmsMatrix, and publishes
 * them as public final fields. The constructor only stores its ten arguments, so any other
 * instance carries whatever values its caller precomputed; nothing is checked or derived there.
 */
package unnamed;

public final class Cam16ViewingConditions {
    /**
     * Assigned only by the static block below, which is the only place this file creates an
     * instance.
     */
    public static final Cam16ViewingConditions DEFAULT;
    /**
     * In DEFAULT this receives n, the background luminance divided by the white's Y, not the
     * adapting luminance computed in the static block.
     */
    public final double adaptingLuminance;
    public final double achromaticResponse;
    public final double nbb;
    public final double ncb;
    public final double surround;
    public final double chromaticInduction;
    /**
     * In DEFAULT this receives the per-channel adaptation factors rgbD, not the white point; the
     * constructor stores the array reference it is given.
     */
    public final double[] whitePointRgb;
    public final double luminanceFactor;
    /**
     * Holds the fourth root of luminanceFactor in DEFAULT, computed once so readers need not call
     * Math.pow.
     */
    public final double luminanceFactorRoot;
    public final double zFactor;

    static {
        double[] whitePoint = ParseUtils.whitePoint;
        double[] white = {whitePoint[0], whitePoint[1], whitePoint[2]};
        double adapting = ParseUtils.toLuminance(50.0d) * 63.66197723675813d / 100.0d;
        double[][] matrix = AppUtils.lmsMatrix;
        // Each matrix row times the white vector gives the white's response in one channel; rW, gW
        // and bW feed both rgbD and rgbAFactors.
        double rW = matrix[0][0] * white[0] + matrix[0][1] * white[1] + matrix[0][2] * white[2];
        double gW = matrix[1][0] * white[0] + matrix[1][1] * white[1] + matrix[1][2] * white[2];
        double bW = matrix[2][0] * white[0] + matrix[2][1] * white[1] + matrix[2][2] * white[2];
        // Degree of adaptation D; with adapting = 0 it is 1 - exp(-42/92) * 0.2778 ≈ 0.82, and it
        // rises toward 1 as adapting grows.
        double degree = (1.0d - Math.exp((-adapting - 42.0d) / 92.0d) * 0.2777777777777778d) * 1.0d;
        // Clamping keeps D in [0, 1], so each rgbD entry stays a blend between no adaptation and
        // full adaptation.
        if (degree < 0.0d) {
            degree = 0.0d;
        } else if (degree > 1.0d) {
            degree = 1.0d;
        }
        // D = 1 gives 100 / channel, scaling the white's channel to 100, and D = 0 gives 1,
        // leaving it unchanged.
        double[] rgbD = {
                100.0d / rW * degree + 1.0d - degree,
                100.0d / gW * degree + 1.0d - degree,
                100.0d / bW * degree + 1.0d - degree};
        // k = 1 / (5 * adapting + 1) and its fourth power build fl; at adapting = 0, k4 is 1, k4F
        // is 0 and fl is 0.
        double k5 = 5.0d * adapting;
        double k = 1.0d / (k5 + 1.0d);
        double k4 = k * k * k * k;
        double k4F = 1.0d - k4;
        double fl = Math.cbrt(k5) * (0.1d * k4F * k4F) + k4 * adapting;
        // z = 1.48 + sqrt(n) and nbb = 0.725 / n^0.2 both come from n; nbb is later passed for
        // both nbb and ncb.
        double n = ParseUtils.toLuminance(50.0d) / white[1];
        double z = Math.sqrt(n) + 1.48d;
        double nbb = 0.725d / Math.pow(n, 0.2d);
        // Each white channel is scaled by its adaptation factor and fl, then raised to 0.42; rgbA
        // compresses each result F to 400F / (F + 27.13), which stays below 400 for F >= 0.
        double[] rgbAFactors = {
                Math.pow(rgbD[0] * fl * rW / 100.0d, 0.42d),
                Math.pow(rgbD[1] * fl * gW / 100.0d, 0.42d),
                Math.pow(rgbD[2] * fl * bW / 100.0d, 0.42d)};
        double rF = rgbAFactors[0];
        double gF = rgbAFactors[1];
        double bF = rgbAFactors[2];
        double[] rgbA = {rF * 400.0d / (rF + 27.13d), gF * 400.0d / (gF + 27.13d), 400.0d * bF / (bF + 27.13d)};
        // Achromatic response of the white: adapted channels weighted 2, 1 and 0.05, summed, then
        // multiplied by nbb.
        double aw = (rgbA[2] * 0.05d + (rgbA[0] * 2.0d + rgbA[1])) * nbb;
        // Argument order: n, aw, nbb twice, 0.69, 1.0, rgbD, fl, fl to the 0.25 power, then z.
        DEFAULT = new Cam16ViewingConditions(n, aw, nbb, nbb, 0.69d, 1.0d, rgbD, fl, Math.pow(fl, 0.25d), z);
    }

    public Cam16ViewingConditions(double adaptingLuminance, double achromaticResponse, double nbb, double ncb, double surround, double chromaticInduction, double[] whitePointRgb, double luminanceFactor, double luminanceFactorRoot, double zFactor) {
        this.adaptingLuminance = adaptingLuminance;
        this.achromaticResponse = achromaticResponse;
        this.nbb = nbb;
        this.ncb = ncb;
        this.surround = surround;
        this.chromaticInduction = chromaticInduction;
        this.whitePointRgb = whitePointRgb;
        this.luminanceFactor = luminanceFactor;
        this.luminanceFactorRoot = luminanceFactorRoot;
        this.zFactor = zFactor;
    }
}
