/*
 * Composable lambda with two shared instances that each emit one fixed label through d4_2.b: kind
 * 0 shows "Editar texto", and any other kind shows "Editar seção".
 */
package app.ui.sections;

import C0.p_2;

import d7.B_2;

import r7.e_2;

import app.ui.d4_2;

public final class EditorComposable implements e_2 {
    public static final EditorComposable TEXT_EDITOR = new EditorComposable(0);
    public static final EditorComposable SECTION_EDITOR = new EditorComposable(1);
    /**
     * Only 0 is tested, so every non-zero value, not just 1, renders the second label.
     */
    public final int kind;

    public EditorComposable(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        switch (this.kind) {
            case 0:
                p_2 composer2 = (p_2) composer;
                int intValue = ((Number) num).intValue();
                // When the low two bits of num equal 2 and composer.D() returns true, only
                // composer.Q() runs. Example: num 6 gives 6 & 3 = 2 and may skip, while num 7
                // gives 3 and always emits the label.
                if ((intValue & 3) == 2 && composer2.D()) {
                    composer2.Q();
                } else {
                    d4_2.b("Editar texto", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                }
                return B_2.a;
            default:
                p_2 composer3 = (p_2) composer;
                int intValue2 = ((Number) num).intValue();
                if ((intValue2 & 3) == 2 && composer3.D()) {
                    composer3.Q();
                } else {
                    d4_2.b("Editar se\u00e7\u00e3o", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131070);
                }
                return B_2.a;
        }
    }
}
