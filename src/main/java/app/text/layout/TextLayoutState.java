/*
 * Immutable pair of layout coordinates and resolved text style; EMPTY holds null for both. copy
 * builds a new instance that keeps or replaces each part according to a mask.
 */
package app.text.layout;

import app.layout.LayoutCoordinatesRef;
import measure.LayoutCoordinates;
import typography.ResolvedTextStyle;

public final class TextLayoutState {
    public static final TextLayoutState EMPTY = new TextLayoutState((LayoutCoordinates) null, (ResolvedTextStyle) null);

    public final LayoutCoordinates layout;
    public final ResolvedTextStyle style;

    public TextLayoutState(LayoutCoordinates layoutCoordinates, ResolvedTextStyle style) {
        this.layout = layoutCoordinates;
        this.style = style;
    }

    // Bit 0 of the mask keeps the current layout, bit 1 keeps the current style
    public static TextLayoutState copy(TextLayoutState textLayoutState, LayoutCoordinatesRef layoutCoordinatesRef, ResolvedTextStyle style, int mask) {
        // Mask 2, as passed when a node is positioned, takes the new coordinates and keeps the old
        // style. Mask 3 keeps both and mask 0 replaces both.
        LayoutCoordinates layout = (mask & 1) != 0 ? textLayoutState.layout : layoutCoordinatesRef;
        ResolvedTextStyle resolvedStyle = (mask & 2) != 0 ? textLayoutState.style : style;
        return new TextLayoutState(layout, resolvedStyle);
    }
}
