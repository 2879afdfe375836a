/*
 * Composable content for a RequiredField. Key 0 shows the field's label, and any other key shows
 * its placeholder, each through y5_2.b with default arguments. In both branches composer.Q is
 * called instead when the low two bits of changed equal 2 and composer.D() is true.
 */
package recruitment;

import app.albetro.feature.recruitment.RequiredField;

import f7.Unit;

import t7.Function2;

import y0.y5_2;

public final class RequiredFieldLambda implements Function2 {
    public final int switchKey;
    public final RequiredField field;

    public RequiredFieldLambda(RequiredField requiredField, int switchKey) {
        this.switchKey = switchKey;
        this.field = requiredField;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        C0.p_2 composer = (C0.p_2) p1;
        int changed = ((Number) p2).intValue();
        RequiredField requiredField = this.field;
        switch (switchKey) {
            case 0:
                if (((changed & 3) != 2) || !composer.D()) {
                    // Example: changed 0 has low bits 0, so the label is emitted whatever
                    // composer.D() returns.
                    y5_2.b(requiredField.getLabel(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.Q();
                }
                break;
            default:
                if (((changed & 3) != 2) || !composer.D()) {
                    String placeholder = requiredField.getPlaceholder();
                    // A null placeholder emits nothing, so that slot stays empty without calling
                    // composer.Q.
                    if (placeholder != null) {
                        y5_2.b(placeholder, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                } else {
                    composer.Q();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
