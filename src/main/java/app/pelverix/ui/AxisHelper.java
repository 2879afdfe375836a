package app.pelverix.ui;

import layout.Axis;
import measure.ItemBounds;
import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class AxisHelper {
    public static ImageVector cachedIcon;

    // The size is packed: the lower 32 bits are taken for the vertical axis, the upper 32 bits otherwise.
    public static final int extractAxisPart(ItemBounds $this$extractAxisPart, Axis axis) {
        // For example, packedSize 0x0000000A00000014 gives 20 for Vertical and 10 otherwise. A
        // lower half of 2^31 or more turns negative in the int cast.
        return (int) (axis == Axis.Vertical ? $this$extractAxisPart.packedSize & 4294967295L : $this$extractAxisPart.packedSize >> 32);
    }
}
