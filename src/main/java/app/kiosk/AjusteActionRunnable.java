/*
 * Wraps one call to selectAjuste on the captured view model for one captured Ajuste, so the call
 * can be passed around as a no-argument callback. caseIndex picks the boolean that is passed.
 */
package app.kiosk;

import app.ponto.PontoViewModel;
import app.albetro.feature.ponto.Ajuste;

public final class AjusteActionRunnable implements t7.a_2 {

    public final int caseIndex;
    public final PontoViewModel this$0;
    public final Ajuste $item;

    public AjusteActionRunnable(PontoViewModel pontoViewModel, Ajuste ajuste, int caseIndex) {
        this.caseIndex = caseIndex;
        this.this$0 = pontoViewModel;
        this.$item = ajuste;
    }

    @Override
    public final Object invoke() {
        // Only 0 passes false; every other value, negatives included, passes true.
        switch (this.caseIndex) {
            case 0:
                this.this$0.selectAjuste(this.$item, false);
                return f7.B_2.a;
            default:
                this.this$0.selectAjuste(this.$item, true);
                return f7.B_2.a;
        }
    }
}
