/*
 * Replays the GeofencePermission composable for a stored PontoSettings. It uses the composer given
 * to invoke and the captured changed mask with its low bit set, passed through c0.
 */
package app.ponto;

import app.albetro.feature.ponto.PontoSettings;

public final class PontoSettingsComposable implements r7.Function2 {
    public final int $$changed;
    /**
     * $kind selects a branch, and both branches call GeofencePermission with the same arguments.
     * For example, $$changed 2 gives 3 to c0 in either branch.
     */
    public final int $kind;
    public final PontoSettings $settings;

    public PontoSettingsComposable(PontoSettings pontoSettings, int changed, int kind) {
        this.$kind = kind;
        this.$settings = pontoSettings;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.$kind;
        C0.p_2 composer = (C0.p_2) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0: {
                int changedFlags = C0.d_2.c0(this.$$changed | 1);
                PontoScreensKt.GeofencePermission(this.$settings, composer, changedFlags);
                return d7.Unit.INSTANCE;
            }
            default: {
                int changedFlags = C0.d_2.c0(this.$$changed | 1);
                PontoScreensKt.GeofencePermission(this.$settings, composer, changedFlags);
                return d7.Unit.INSTANCE;
            }
        }
    }
}
