/*
 * Defers a composable that shows text with a number. classId 0 calls CameraScreenKt.StatValue and
 * classId 1 calls WebhookScreens.renderCountBadge, each with the int value, adjusted flags, text
 * color, composer and text.
 */
package app.albetro.production;

import app.albetro.ui4.WebhookScreens;

import app.pelverix.ui.CameraScreenKt;

public final class ComposableTextCall implements r7.e_2 {
    // Selects which of the merged composable calls this instance runs.
    public final int classId;
    public final int $$default;
    public final String $text;
    public final long $textColor;
    public final int $value;

    /**
     * Int-first arguments select classId 0 and the String-first overload below selects 1, so
     * argument order alone decides which composable runs.
     */
    public ComposableTextCall(int i, String str, long j, int flags) {
        this.classId = 0;
        this.$value = i;
        this.$text = str;
        this.$textColor = j;
        this.$$default = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        String str = this.$text;
        C0.p_2 composer = (C0.p_2) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0: {
                // The stored flags get bit 0 set (2 becomes 3) and pass through C0.d_2.c0 before
                // being handed on as the second argument.
                int changed = C0.d_2.c0(this.$$default | 1);
                int value = this.$value;
                CameraScreenKt.StatValue(value, changed, this.$textColor, composer, str);
                return d7.B_2.a;
            }
            default: {
                int changed = C0.d_2.c0(this.$$default | 1);
                WebhookScreens.renderCountBadge(this.$value, changed, this.$textColor, composer, str);
                return d7.B_2.a;
            }
        }
    }

    public ComposableTextCall(String str, int i, long j, int flags) {
        this.classId = 1;
        this.$value = i;
        this.$text = str;
        this.$textColor = j;
        this.$$default = flags;
    }
}
