/*
 * Places a menu vertically within an available space while keeping a margin at both ends. A menu
 * that fits is aligned and then clamped inside the margins; one that doesn't fit is centered.
 * Equality and hash use the alignment and the margin.
 */
package app.ui.popup;

import app.functional.Alignment2;
import common.RangeUtils;
import units.AnchorBounds;

import com.google.protobuf.M1_2;

public final class VerticalAlignmentSpacing implements VerticalPositionProvider {
    public final Alignment2 alignment;
    public final int margin;

    public VerticalAlignmentSpacing(Alignment2 alignment, int margin) {
        this.alignment = alignment;
        this.margin = margin;
    }

    @Override
    public final int calculatePosition(AnchorBounds menuAnchorBounds, long anchorSizeCopy, int menuHeight) {
        // Only the low 32 bits of the packed size value are used, as the space the menu must fit
        // in.
        int anchorSize = (int) (anchorSizeCopy & 0xFFFFFFFFL);
        int margin = this.margin;
        // A menu that doesn't fit between the margins is centered
        if (menuHeight >= anchorSize - margin * 2) {
            // (1 + 0.0f) is 1, so this rounds half the leftover space. For example, space 500,
            // margin 16 and menu 480 give 10, and a menu taller than the space gets a negative
            // top.
            return Math.round((1 + 0.0f) * ((anchorSize - menuHeight) / 2.0f));
        }
        // The fit test ensures margin is below anchorSize - margin - menuHeight, so coerceIn gets
        // a valid range. Example: space 800, margin 16, menu 200 clamp the aligned top into
        // 16..584, so an aligned 0 becomes 16.
        return RangeUtils.coerceIn(alignment.align(menuHeight, anchorSize), margin, anchorSize - margin - menuHeight);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VerticalAlignmentSpacing)) {
            return false;
        }
        VerticalAlignmentSpacing otherSpacing = (VerticalAlignmentSpacing) other;
        Alignment2 alignment = otherSpacing.alignment;
        if (!this.alignment.equals(alignment)) {
            return false;
        }
        return this.margin == otherSpacing.margin;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the alignment bias hash plus the margin's hash, matching the two
        // fields that equals compares.
        int hash = Float.hashCode(this.alignment.bias) * 31;
        int margin = this.margin;
        return Integer.hashCode(margin) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Vertical(alignment=");
        sb.append(this.alignment);
        sb.append(", margin=");
        return M1_2.i(sb, this.margin, ')');
    }
}
