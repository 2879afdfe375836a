/*
 * Retrofit service for the preparation queue, with each call suspending through its Continuation
 * parameter. The ticket cancel and gesture calls POST a body to the ticket's id path and both
 * yield PedidoAndou. list yields PaginaDaFila, and fetchAcceptedTerms yields RespostaDosTermos.
 */
package app.ui.queue;

import app.albetro.feature.preparo.CorpoDoCancelamento;
import app.albetro.feature.preparo.CorpoDoGesto;
import app.albetro.feature.preparo.PaginaDaFila;
import app.albetro.feature.preparo.PedidoAndou;
import app.albetro.feature.preparo.RespostaDosTermos;

public interface QueueApi {
    @retrofit2.http.POST("api/preparo/tickets/{id}/cancelar")
    Object cancel(@retrofit2.http.Path("id") long id, @retrofit2.http.Body CorpoDoCancelamento corpoDoCancelamento, kotlin.coroutines.Continuation<? super PedidoAndou> continuation);

    @retrofit2.http.GET("api/me/termos")
    Object fetchAcceptedTerms(kotlin.coroutines.Continuation<? super RespostaDosTermos> continuation);

    /**
     * Retrofit leaves out a null query value, so list(null) requests the path without depois.
     */
    @retrofit2.http.GET("api/preparo/tickets")
    Object list(@retrofit2.http.Query("depois") String after, kotlin.coroutines.Continuation<? super PaginaDaFila> continuation);

    @retrofit2.http.POST("api/preparo/tickets/{id}/gesto")
    Object sendGesture(@retrofit2.http.Path("id") long id, @retrofit2.http.Body CorpoDoGesto corpoDoGesto, kotlin.coroutines.Continuation<? super PedidoAndou> continuation);
}
