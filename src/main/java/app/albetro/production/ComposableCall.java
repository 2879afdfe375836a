/*
 * Defers one of two composable calls: CameraScreenKt.CameraSnapshot with a k1.j_2 content, or
 * GateScreens.CountBadge with a b1.d_2 content. Each call also gets an int, a long color and the
 * composer.
 */
package app.albetro.production;

import app.albetro.ui4.GateScreens;

import app.pelverix.ui.CameraScreenKt;

public final class ComposableCall implements r7.e_2 {
    // Selects which of the merged composable calls this instance runs.
    public final int classId;
    public final int $$changed;
    public final int $$default;
    public final long $color;
    public final Object $content;

    /**
     * Sets classId 1, the CountBadge path, so the stored content is a b1.d_2 and the cast in
     * invoke succeeds.
     */
    public ComposableCall(b1.d_2 imageVector, int i, long j, int flags) {
        this.classId = 1;
        this.$content = imageVector;
        this.$$changed = i;
        this.$color = j;
        this.$$default = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        Object content = this.$content;
        C0.p_2 composer = (C0.p_2) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0: {
                // Here $$default, not $$changed, gets bit 0 set and goes through C0.d_2.c0;
                // $$changed is passed as the plain first int argument.
                int changed = C0.d_2.c0(this.$$default | 1);
                CameraScreenKt.CameraSnapshot(this.$$changed, this.$color, (k1.j_2) content, composer, changed);
                return d7.B_2.a;
            }
            default: {
                int changed = C0.d_2.c0(this.$$default | 1);
                GateScreens.CountBadge((b1.d_2) content, this.$$changed, this.$color, composer, changed);
                return d7.B_2.a;
            }
        }
    }

    public ComposableCall(int i, long j, k1.j_2 content, int flags) {
        this.classId = 0;
        this.$$changed = i;
        this.$color = j;
        this.$content = content;
        this.$$default = flags;
    }
}
