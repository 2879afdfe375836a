/*
 * Declares the Retrofit HTTP calls for the after-sale inbox: reading its counts, listing its
 * lines, and sending a decision for one routing event. Each method takes a Continuation, so
 * callers suspend until the response arrives.
 */
package app.albetro.posvenda;

import okhttp3.ResponseBody;

import app.albetro.feature.posvenda.AcaoNoEvento;
import app.albetro.feature.posvenda.ContagensDoPosVenda;
import app.albetro.feature.posvenda.LinhaDoPosVenda;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.List;

public interface PosVendaApi {
    /**
     * Sends the action body with PATCH to the event with this id, and returns the raw response
     * body.
     */
    @PATCH("api/ecommerce/routing-events/{id}")
    Object postRoutingEvent(@Path("id") long id, @Body AcaoNoEvento acaoNoEvento, Continuation<? super ResponseBody> continuation);

    @GET("api/ecommerce/pos-venda/inbox/stats")
    Object getInboxStats(Continuation<? super ContagensDoPosVenda> continuation);

    /**
     * If either query value is null, Retrofit leaves that parameter out of the request.
     */
    @GET("api/ecommerce/pos-venda/inbox")
    Object listInbox(@Query("overdue") String overdue, @Query("q") String query, Continuation<? super List<LinhaDoPosVenda>> continuation);
}
