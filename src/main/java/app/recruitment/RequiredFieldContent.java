/*
 * Composable content for one RequiredField: kind 0 draws the field label through d4_2.b, and any
 * other kind draws its placeholder. The composer arrives as the first argument and an int as the
 * second.
 */
package app.recruitment;

import app.albetro.feature.recruitment.RequiredField;

import app.ui.d4_2;

public final class RequiredFieldContent implements r7.Function2 {
    public final int kind;
    public final RequiredField field;

    public RequiredFieldContent(RequiredField requiredField, int kind) {
        this.kind = kind;
        this.field = requiredField;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                C0.p_2 composer = (C0.p_2) obj;
                // The draw is skipped and composer.Q() called only when the low two bits of the
                // int equal 2 and composer.D() returns true; for example 6 & 3 is 2, while 7 & 3
                // is 3, which always draws.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    d4_2.b(this.field.getLabel(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.Q();
                }
                return d7.Unit.INSTANCE;
            default:
                C0.p_2 composer2 = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.D()) {
                    String placeholder = this.field.getPlaceholder();
                    // A field without a placeholder draws nothing here, but still returns
                    // d7.Unit.INSTANCE.
                    if (placeholder != null) {
                        d4_2.b(placeholder, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                    }
                } else {
                    composer2.Q();
                }
                return d7.Unit.INSTANCE;
        }
    }
}
