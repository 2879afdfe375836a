/*
 * Evaluates a piecewise curve from ParametricParams. Modes 2 and 3 apply a power segment at or
 * above e and a linear segment below it, and modes 0 and 1 compute the matching inverse. Modes 1
 * and 3 add the offsets f and g.
 */
package app.color.space;

public final class ParametricCurve implements TransferFunction {
    public final int mode;
    public final ParametricParams params;

    public ParametricCurve(ParametricParams params, int type) {
        this.mode = type;
        this.params = params;
    }

    @Override
    public final double apply(double x) {
        switch (this.mode) {
            case 0:
                // The threshold e*d is the linear segment's value at e. With a=2, b=1, c=0, d=0.5
                // and e=0.5, mode 2 maps 0.25 to 0.125, and mode 0 maps 0.125 back to 0.25.
                return x >= this.params.e * this.params.d ? (Math.pow(x, 1.0d / this.params.a) - this.params.c) / this.params.b : x / this.params.d;
            case 1:
                return x >= this.params.e * this.params.d ? (Math.pow(x - this.params.f, 1.0d / this.params.a) - this.params.c) / this.params.b : (x - this.params.g) / this.params.d;
            case 2:
                return x >= this.params.e ? Math.pow((this.params.b * x) + this.params.c, this.params.a) : this.params.d * x;
            default:
                return x >= this.params.e ? Math.pow((this.params.b * x) + this.params.c, this.params.a) + this.params.f : (this.params.d * x) + this.params.g;
        }
    }
}
