/*
 * Specialises PagedViewModel for moderation data: it supplies a title and fetches a page through
 * getModeration using the current status filter, which starts at "aconfirmar".
 */
package app.tortatix.feature;

import E7.J_2;
import E7.O_2;
import E7.c0_2;

import app.albetro.core.net.ApiClient;

public final class ModerationViewModel extends PagedViewModel {
    public final c0_2 statusFilter;
    public final J_2 statusFilterState;
    public final String title;

    public ModerationViewModel() {
        this.title = "buscar a fila de moderação na TortaTix";
        c0_2 filter = O_2.b("aconfirmar");
        this.statusFilter = filter;
        this.statusFilterState = new J_2(filter);
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final Object fetchPage(int lojaId, SelecionarLojaAction continuation) {
        // Reads the filter at call time, so a changed filter takes effect on the next refresh.
        return ApiClient.INSTANCE.getTortaTix().getModeration(lojaId, (String) this.statusFilter.getValue(), continuation);
    }
}
