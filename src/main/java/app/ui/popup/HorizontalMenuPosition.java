/*
 * Computes a menu's horizontal position against an anchor. It takes the point that anchorAlignment
 * picks on the anchor's width, subtracts the point menuAlignment picks on the menu's width, and
 * adds an offset whose sign flips for right-to-left layouts. Equality, hash and string form all
 * use the two alignments and the offset, so equal settings compare and hash alike.
 */
package app.ui.popup;

import app.functional.HorizontalAlignment;
import app.albetro.strings.StringBuilderHelper;
import units.AnchorBounds;
import app.units.LayoutDirection;

import com.google.protobuf.M1_2;

public final class HorizontalMenuPosition implements HorizontalPositionProvider {
    public final HorizontalAlignment menuAlignment;
    public final HorizontalAlignment anchorAlignment;
    public final int offset;

    public HorizontalMenuPosition(HorizontalAlignment menuAlignment, HorizontalAlignment anchorAlignment, int offset) {
        this.menuAlignment = menuAlignment;
        this.anchorAlignment = anchorAlignment;
        this.offset = offset;
    }

    @Override
    public final int calculatePosition(AnchorBounds menuAnchorBounds, long anchorSize, int menuWidth, LayoutDirection layoutDirection) {
        // The anchor width comes from the bounds' left and right edges, and the result is measured
        // from the left edge.
        int width = menuAnchorBounds.right - menuAnchorBounds.left;
        HorizontalAlignment anchorAlignment = this.anchorAlignment;
        int align = anchorAlignment.align(0, width, layoutDirection);
        int align2 = -this.menuAlignment.align(0, menuWidth, layoutDirection);
        // Example: left 100, anchor alignment giving 100, menu alignment giving 40, offset 8. Ltr
        // yields 100 + 100 - 40 + 8 = 168, and any other direction yields 100 + 100 - 40 - 8 =
        // 152.
        return menuAnchorBounds.left + align + align2 + (layoutDirection != LayoutDirection.Ltr ? -this.offset : this.offset);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HorizontalMenuPosition)) {
            return false;
        }
        HorizontalMenuPosition otherPos = (HorizontalMenuPosition) other;
        HorizontalAlignment menuAlignment = otherPos.menuAlignment;
        if (!this.menuAlignment.equals(menuAlignment)) {
            return false;
        }
        if (!this.anchorAlignment.equals(otherPos.anchorAlignment)) {
            return false;
        }
        return this.offset == otherPos.offset;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the menu bias hash, then combineHash folds in the anchor bias, then
        // the offset's hash is added.
        int hash = Float.hashCode(this.menuAlignment.bias) * 31;
        HorizontalAlignment horizontalAlignment = this.anchorAlignment;
        int combineHash = StringBuilderHelper.combineHash(horizontalAlignment.bias, hash, 31);
        int offset = this.offset;
        return Integer.hashCode(offset) + combineHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Horizontal(menuAlignment=");
        sb.append(this.menuAlignment);
        sb.append(", anchorAlignment=");
        sb.append(this.anchorAlignment);
        sb.append(", offset=");
        return M1_2.i(sb, this.offset, ')');
    }
}
