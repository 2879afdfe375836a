/*
 * Declares the Retrofit endpoints for support tickets. The POST sends a NovoChamado as the request
 * body and yields a ChamadoAberto, and the GET yields MeusChamados. Both are suspend functions
 * whose result comes through the Continuation.
 */
package app.ticket;

import app.albetro.feature.suporte.ChamadoAberto;
import app.albetro.feature.suporte.MeusChamados;
import app.albetro.feature.suporte.NovoChamado;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface SupportApi {
    @POST("api/support/tickets")
    Object createTicket(@Body NovoChamado novoChamado, Continuation<? super ChamadoAberto> continuation);

    @GET("api/support/my-tickets")
    Object fetchMyTickets(Continuation<? super MeusChamados> continuation);
}
