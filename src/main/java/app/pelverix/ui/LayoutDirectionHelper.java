package app.pelverix.ui;

import geometry.PackedFloats;
import layout.Axis;
import lazy.ListLayoutState;
import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class LayoutDirectionHelper {
    public static ImageVector cachedIcon;

    // True when the offset is positive and the layout is reversed, or not positive and not reversed.
    public static final boolean isReversedPlacement(ListLayoutState $this$isReversedPlacement) {
        boolean isLayoutReversed = $this$isReversedPlacement.layoutInfo().reversed;
        float offset = measureAlongAxis($this$isReversedPlacement);
        // A zero offset counts as not positive, so it yields true only when the layout is not
        // reversed.
        return offset > 0.0F && isLayoutReversed || !(measureAlongAxis($this$isReversedPlacement)
                > 0.0F) && !isLayoutReversed;
    }

    public static final float measureAlongAxis(ListLayoutState $this$measureAlongAxis) {
        // Horizontal layouts read the x part of the packed offset. Every other axis reads y.
        return ($this$measureAlongAxis.layoutInfo().axis == Axis.Horizontal
                ? PackedFloats.unpackX($this$measureAlongAxis.offset())
                : PackedFloats.unpackY($this$measureAlongAxis.offset()));
    }
}
