/*
 * Zero-argument action with two behaviours chosen by index. Index 0 clears the PixViewModel's
 * selection by calling selectPix with null. Any other index builds a new EmissaoPedidos over the
 * shared finance client and returns it in place of Unit.
 */
package app.brivovex;

import app.base.Unit;
import app.albetro.core.net.ApiClient;
import app.functions.Function0;

public final class ReceivablesLoaderAction implements Function0 {

    public final int index;
    public final PixViewModel owner;

    public ReceivablesLoaderAction(PixViewModel pixViewModel, int i) {
        this.index = i;
        this.owner = pixViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                this.owner.selectPix(null);
                return Unit.INSTANCE;
            default:
                this.owner.getClass();
                FinanceiroApi financeiro = ApiClient.INSTANCE.getFinanceiro();
                return new EmissaoPedidos(financeiro);
        }
    }
}
