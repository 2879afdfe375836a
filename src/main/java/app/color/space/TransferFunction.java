package app.color.space;

/** A transfer function of a colour space: one value in, one value out. */
public interface TransferFunction {
    double apply(double v);
}
