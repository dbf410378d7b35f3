/*
 * Colour-space DoubleFunction that applies one of four Rgb transfer computations, together with
 * the stored TransferParameters, to its input. Kinds 0, 1 and 2 select g, e and d, and any other
 * kind selects i.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.graphics.colorspace.TransferParameters;

public final class TransferFunction implements DoubleFunction {
    public final int kind;
    public final TransferParameters parameters;

    public TransferFunction(TransferParameters transferParameters, int kind) {
        this.kind = kind;
        this.parameters = transferParameters;
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double invoke(double d) {
        switch (this.kind) {
            case 0:
                return Rgb.g(this.parameters, d);
            case 1:
                return Rgb.e(this.parameters, d);
            case 2:
                return Rgb.d(this.parameters, d);
            default:
                return Rgb.i(this.parameters, d);
        }
    }
}
