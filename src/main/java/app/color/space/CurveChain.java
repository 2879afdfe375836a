package app.color.space;

import kotlin.ranges.RangesKt;

/**
 * Applies the curve's transfer functions with range clamping: mode 0 clamps the
 * transfer output, any other mode clamps the input before transferring it.
 */
public final class CurveChain implements TransferFunction {
    public final CurveSegment curve;
    public final int mode;

    public CurveChain(CurveSegment curve, int mode) {
        this.mode = mode;
        this.curve = curve;
    }

    @Override
    public final double apply(double v) {
        // Mode 0 clamps the transfer output, so the result stays within min..max. Other modes
        // bound only the input and leave the output range to the transfer.
        switch (this.mode) {
            case 0:
                return RangesKt.coerceIn(this.curve.transferBeforeClamp.apply(v), this.curve.min, this.curve.max);
            default:
                return this.curve.transferAfterClamp.apply(RangesKt.coerceIn(v, this.curve.min, this.curve.max));
        }
    }
}
