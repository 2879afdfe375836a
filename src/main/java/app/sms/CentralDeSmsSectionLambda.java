/*
 * One class serves three nested levels chosen by page. Any page other than 0 or 1 wraps page-1
 * content in n2_2.a. Page 1 wraps page-0 content in c5_2.a. Page 0 calls the activity's Screen.
 * Each level creates the next instance itself, so composing the outer level draws the whole chain
 * down to Screen.
 */
package app.sms;

import app.albetro.feature.centraldesms.CentralDeSmsActivity;
import y0.c5_2;
import y0.n2_2;

public final class CentralDeSmsSectionLambda implements t7.e_2 {

    public final int page;
    public final CentralDeSmsActivity activity;

    public CentralDeSmsSectionLambda(CentralDeSmsActivity centralDeSmsActivity, int page) {
        this.page = page;
        this.activity = centralDeSmsActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        f7.B_2 unit = f7.B_2.a;
        CentralDeSmsActivity activity = this.activity;
        switch (this.page) {
            case 0: {
                C0.p_2 composer = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    int version = CentralDeSmsActivity.stableVersion;
                    // Screen is called with 0 as its flags argument.
                    activity.Screen(0, composer);
                }
                return unit;
            }
            case 1: {
                C0.p_2 composer2 = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.D()) {
                    composer2.Q();
                } else {
                    // The child is a new instance with page 0, so this level's content is the
                    // activity screen.
                    c5_2.a(null, null, 0L, 0L, 0.0f, 0.0f, null, K0.f_2.b(378943704, new CentralDeSmsSectionLambda(activity, 0), composer2), composer2, 12582912, 127);
                }
                return unit;
            }
            default: {
                C0.p_2 composer3 = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.D()) {
                    composer3.Q();
                } else {
                    // Building page 1 here means any page value outside 0 and 1 acts as the
                    // outermost level.
                    n2_2.a(null, null, null, K0.f_2.b(-1545073581, new CentralDeSmsSectionLambda(activity, 1), composer3), composer3, 3072, 7);
                }
                return unit;
            }
        }
    }
}
