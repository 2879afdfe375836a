/*
 * Draws one of two fixed field labels, chosen by kind, and exposes the two instances as shared
 * constants. Kind 0 shows the phone number label; any other kind shows the text label. Both
 * branches skip drawing under the same change-flag check the other lambdas use.
 */
package app.sms;

import y0.y5_2;

public final class TextLabelLambda implements t7.e_2 {

    public static final TextLabelLambda NumberLabel = new TextLabelLambda(0);

    public static final TextLabelLambda TextLabel = new TextLabelLambda(1);

    public final int kind;

    public TextLabelLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                C0.p_2 composer = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // Apart from the string, the arguments are the same in both branches,
                    // including flags 6 and mask 131070.
                    y5_2.b("Número (+55…)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 6, 0, 131070);
                }
                return f7.B_2.a;
            }
            // The default branch covers kind 1 and any other value, so an unknown kind shows the
            // text label.
            default: {
                C0.p_2 composer2 = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.D()) {
                    composer2.Q();
                } else {
                    y5_2.b("Texto", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer2, 6, 0, 131070);
                }
                return f7.B_2.a;
            }
        }
    }
}
