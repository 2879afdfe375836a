/*
 * Specialises PagedViewModel for store finance data: its fetchPage calls getFinance with the
 * chosen lojaId, and getTitle returns a fixed message.
 */
package app.tortatix.feature;

import app.albetro.core.net.ApiClient;

public final class RepassesViewModel extends PagedViewModel {
    public final String title = "buscar os repasses da TortaTix";

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final Object fetchPage(int lojaId, SelecionarLojaAction continuation) {
        return ApiClient.INSTANCE.getTortaTix().getFinance(lojaId, continuation);
    }
}
