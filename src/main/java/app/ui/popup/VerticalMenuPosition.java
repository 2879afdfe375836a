/*
 * Computes a menu's vertical position from an anchor's bounds. It takes the point anchorAlignment
 * picks on the anchor's height, subtracts the point menuAlignment picks on the menu's height, and
 * adds a fixed offset, all measured from the anchor's top. Unlike the horizontal variant, the
 * offset keeps its sign whatever the layout direction. Equality, hash and string form cover both
 * alignments and the offset.
 */
package app.ui.popup;

import app.functional.Alignment2;
import app.albetro.strings.StringBuilderHelper;
import units.AnchorBounds;

import com.google.protobuf.M1_2;

public final class VerticalMenuPosition implements VerticalPositionProvider {
    public final Alignment2 menuAlignment;
    public final Alignment2 anchorAlignment;
    public final int offset;

    public VerticalMenuPosition(Alignment2 menuAlignment, Alignment2 anchorAlignment, int offset) {
        this.menuAlignment = menuAlignment;
        this.anchorAlignment = anchorAlignment;
        this.offset = offset;
    }

    @Override
    public final int calculatePosition(AnchorBounds menuAnchorBounds, long anchorSize, int menuHeight) {
        int height = menuAnchorBounds.height();
        int anchorOffset = this.anchorAlignment.align(0, height);
        int menuOffset = -this.menuAlignment.align(0, menuHeight);
        // Example: top 50, anchor alignment giving 40, menu alignment giving 100 and offset 4
        // yield 50 + 40 - 100 + 4 = -6. No clamping is applied here, so the result can fall
        // outside the anchor.
        return menuAnchorBounds.top + anchorOffset + menuOffset + this.offset;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VerticalMenuPosition)) {
            return false;
        }
        VerticalMenuPosition otherPos = (VerticalMenuPosition) other;
        Alignment2 menuAlignment = otherPos.menuAlignment;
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
        // the offset's hash is added, matching the three fields that equals compares.
        int hash = Float.hashCode(this.menuAlignment.bias) * 31;
        Alignment2 anchorAlignment = this.anchorAlignment;
        int combineHash = StringBuilderHelper.combineHash(anchorAlignment.bias, hash, 31);
        int offset = this.offset;
        return Integer.hashCode(offset) + combineHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Vertical(menuAlignment=");
        sb.append(this.menuAlignment);
        sb.append(", anchorAlignment=");
        sb.append(this.anchorAlignment);
        sb.append(", offset=");
        return M1_2.i(sb, this.offset, ')');
    }
}
