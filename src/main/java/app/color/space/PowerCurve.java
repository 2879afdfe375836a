/*
 * Applies a plain gamma curve: mode 0 raises the input to the power 1/gamma, and any other mode
 * raises it to gamma.
 */
package app.color.space;

public final class PowerCurve implements TransferFunction {
    public final int mode;
    public final double gamma;

    public PowerCurve(int mode, double gamma) {
        this.mode = mode;
        this.gamma = gamma;
    }

    @Override
    public final double apply(double v) {
        switch (this.mode) {
            case 0:
                // Negative inputs become 0, so Math.pow never gets a negative base, which would
                // give NaN for fractional exponents. With gamma 2, mode 0 maps 0.25 to 0.5.
                if (v < 0.0d) {
                    v = 0.0d;
                }
                return Math.pow(v, 1.0d / this.gamma);
            default:
                if (v < 0.0d) {
                    v = 0.0d;
                }
                return Math.pow(v, this.gamma);
        }
    }
}
