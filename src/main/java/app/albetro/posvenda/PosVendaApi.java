package app.albetro.posvenda;

import T7.I_2;

import app.albetro.feature.posvenda.AcaoNoEvento;
import app.albetro.feature.posvenda.ContagensDoPosVenda;
import app.albetro.feature.posvenda.LinhaDoPosVenda;

import i7.Continuation;

import n8.Body;
import n8.GET;
import n8.PATCH;
import n8.Path;
import n8.Query;

import java.util.List;

public interface PosVendaApi {
    /**
     * This is a PATCH despite the method name. The action body decides what is done to the event.
     */
    @PATCH("api/ecommerce/routing-events/{id}")
    Object postRoutingEvent(@Path("id") long j, @Body AcaoNoEvento acaoNoEvento, Continuation<? super I_2> continuation);

    @GET("api/ecommerce/pos-venda/inbox/stats")
    Object getInboxStats(Continuation<? super ContagensDoPosVenda> continuation);

    /**
     * overdue is sent as a string, not a boolean.
     */
    @GET("api/ecommerce/pos-venda/inbox")
    Object listInbox(@Query("overdue") String str, @Query("q") String str2, Continuation<? super List<LinhaDoPosVenda>> continuation);
}
