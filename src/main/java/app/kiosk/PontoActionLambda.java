/*
 * Two-argument callback that redraws one of two QuiosqueScreens entry points with the captured
 * state and view model. caseIndex 0 calls kioskScreen; any other value calls
 * deviceRegistrationSection.
 */
package app.kiosk;

public final class PontoActionLambda implements t7.e_2 {

    public final int caseIndex;
    public final int $$changed;
    public final KioskUiState $haptic;
    public final DeviceRegistrationViewModel $onPerforme;

    /**
     * The third argument is the changed bits and the fourth is the case, the reverse of the field
     * order.
     */
    public PontoActionLambda(KioskUiState haptic, DeviceRegistrationViewModel onPerforme, int i, int i2) {
        this.caseIndex = i2;
        this.$haptic = haptic;
        this.$onPerforme = onPerforme;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.caseIndex) {
            case 0:
                C0.p_2 composer = (C0.p_2) p1;
                ((Integer) p2).intValue();
                // The second argument is only cast and unboxed. The stored changed value goes to
                // C0.d_2.c0 with its lowest bit set, so 4 becomes 5.
                QuiosqueScreens.kioskScreen(this.$haptic, this.$onPerforme, composer, C0.d_2.c0(this.$$changed | 1));
                return f7.B_2.a;
            default:
                C0.p_2 composer2 = (C0.p_2) p1;
                ((Integer) p2).intValue();
                QuiosqueScreens.deviceRegistrationSection(this.$haptic, this.$onPerforme, composer2, C0.d_2.c0(this.$$changed | 1));
                return f7.B_2.a;
        }
    }

}
