/*
 * Two-argument callback that redraws QuiosqueScreens.pontoSettingsSection with the captured
 * settings, casting the first argument to C0.p_2 and unboxing the second.
 */
package app.kiosk;

import app.albetro.feature.ponto.PontoSettings;

public final class PontoSettingsLambda implements t7.e_2 {

    public final int caseIndex;
    public final int $$changed;
    public final PontoSettings $settings;

    /**
     * The second argument is the changed bits and the third is the case index.
     */
    public PontoSettingsLambda(PontoSettings settings, int i, int i2) {
        this.caseIndex = i2;
        this.$settings = settings;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Both branches make the same call, so caseIndex does not change what is drawn.
        switch (this.caseIndex) {
            case 0:
                C0.p_2 composer = (C0.p_2) p1;
                ((Integer) p2).intValue();
                // The stored bits get their lowest bit set before C0.d_2.c0, so 2 becomes 3.
                QuiosqueScreens.pontoSettingsSection(this.$settings, composer, C0.d_2.c0(this.$$changed | 1));
                return f7.B_2.a;
            default:
                C0.p_2 composer2 = (C0.p_2) p1;
                ((Integer) p2).intValue();
                QuiosqueScreens.pontoSettingsSection(this.$settings, composer2, C0.d_2.c0(this.$$changed | 1));
                return f7.B_2.a;
        }
    }

}
