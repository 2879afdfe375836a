/*
 * Two-way composable lambda chosen by $$dispatchIndex: index 0 builds a message quoting the
 * activity title followed by "será removida.", and any other index builds a heading, "Nova
 * atividade" or "Editar atividade". Either string goes to d4_2.b with the given composer.
 */
package app.albetro.hashing;

import app.albetro.feature.activities.Activity;

import app.albetro.strings.StringBuilderHelper;

import app.ui.d4_2;

public final class ActivityTitleComposable implements r7.e_2 {
    public final int $$dispatchIndex;
    public final Activity activity;

    public ActivityTitleComposable(Activity activity, int i) {
        this.$$dispatchIndex = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$$dispatchIndex) {
            case 0:
                C0.p_2 composer2 = (C0.p_2) obj;
                // Only Q() is called when the low two bits of the flags equal 2 and D() is true;
                // for example flags 6 give 6 & 3 = 2.
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.D()) {
                    composer2.Q();
                } else {
                    d4_2.b(StringBuilderHelper.concat("\"", activity.getTitle(), "\" será removida."), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return d7.B_2.a;
            default:
                C0.p_2 composer3 = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.D()) {
                    composer3.Q();
                } else {
                    // Only a null activity selects the new-activity heading; any non-null activity
                    // selects the edit heading.
                    d4_2.b(activity == null ? "Nova atividade" : "Editar atividade", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                }
                return d7.B_2.a;
        }
    }
}
