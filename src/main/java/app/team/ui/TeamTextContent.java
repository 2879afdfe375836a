/*
 * Composable callback that draws TeamDialogs.TeamText with the stored text and label id and the
 * composer from the first argument. It also passes the stored changed bits, low bit set, through
 * C0.d_2.c0, plus the stored flags; the second argument is only unboxed.
 */
package app.team.ui;

import app.albetro.promo.TeamDialogs;

public final class TeamTextContent implements t7.e_2 {
    public final int changedBits;
    public final int flags;
    public final int labelId;
    public final String text;

    public TeamTextContent(String str, int i, int i2, int i3) {
        this.text = str;
        this.labelId = i;
        this.changedBits = i2;
        this.flags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        TeamDialogs.TeamText(this.text, this.labelId, (C0.p_2) obj, C0.d_2.c0(this.changedBits | 1), this.flags);
        return f7.B_2.a;
    }
}
