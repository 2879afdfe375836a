/*
 * Replays a RetiradaComposables.showStatusMessage call with the captured token, codigo, key, tono
 * and reparo arguments once invoked with a composer.
 */
package app.albetro.posto;

public final class ScanTaskCall implements r7.e_2 {
    public final long $token;
    public final String $codigo;
    public final String $key;
    public final long $tono;
    public final boolean $reparo;
    public final int $$changed;
    public final int $$default;

    public ScanTaskCall(long token, String codigo, String key, long tono, boolean reparo, int changed, int defaults) {
        this.$token = token;
        this.$codigo = codigo;
        this.$key = key;
        this.$tono = tono;
        this.$reparo = reparo;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        C0.p_2 composer = (C0.p_2) obj;
        ((Integer) obj2).getClass();
        // Only $$changed gets bit 0 forced on and goes through C0.d_2.c0; $$default is handed over
        // as stored, after the composer and the changed value.
        int changed = C0.d_2.c0(this.$$changed | 1);
        RetiradaComposables.showStatusMessage(this.$token, this.$codigo, this.$key, this.$tono, this.$reparo, composer, changed, this.$$default);
        return d7.B_2.a;
    }
}
