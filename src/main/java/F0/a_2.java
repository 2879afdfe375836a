/*
 * Read-only view over the range fromIndex to toIndex of a G0.c_2, holding the start offset Z and
 * the length b0.
 */
package F0;

import K5.y6_2;

import java.util.List;

public final class a_2 extends g7.e_2 {
    public final G0.c_2 Y;
    public final int Z;
    public final int b0;

    public a_2(G0.c_2 list, int fromIndex, int toIndex) {
        this.Y = list;
        this.Z = fromIndex;
        y6_2.d(fromIndex, toIndex, list.h());
        this.b0 = toIndex - fromIndex;
    }

    @Override
    public final Object get(int index) {
        y6_2.b(index, this.b0);
        int position = this.Z + index;
        return this.Y.get(position);
    }

    @Override
    public final int h() {
        return this.b0;
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        y6_2.d(fromIndex, toIndex, this.b0);
        int offset = this.Z;
        // The bounds are shifted onto the base list, so nested views never stack. For example, a
        // view at 10 to 20 with subList(2,5) becomes a view of Y from 12 to 15.
        return new a_2(this.Y, fromIndex + offset, offset + toIndex);
    }
}
