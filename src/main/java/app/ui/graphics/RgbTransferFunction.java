/*
 * Adapts an android.graphics.ColorSpace to TransferFunction. Kind 0 applies its OETF, turning
 * linear values into encoded ones, and any other kind applies its EOTF, turning encoded values
 * back into linear. The space must be a ColorSpace.Rgb, or apply throws ClassCastException.
 */
package app.ui.graphics;

import android.graphics.ColorSpace;

import app.color.space.TransferFunction;

public final class RgbTransferFunction implements TransferFunction {
    public final int kind;
    public final ColorSpace colorSpace;

    public RgbTransferFunction(ColorSpace colorSpace, int kind) {
        this.kind = kind;
        this.colorSpace = colorSpace;
    }

    @Override
    public final double apply(double value) {
        switch (this.kind) {
            case 0:
                return ((ColorSpace.Rgb)colorSpace).getOetf().applyAsDouble(value);
            default:
                return ((ColorSpace.Rgb)colorSpace).getEotf().applyAsDouble(value);
        }
    }
}
