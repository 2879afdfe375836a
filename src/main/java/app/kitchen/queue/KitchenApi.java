/*
 * Declares the kitchen queue endpoints as Retrofit calls with Kotlin suspend signatures.
 * fetchQueue reads a PaginaDaFila. sendGesture and cancelOrder each post a body for one order id,
 * and both return PedidoAndou.
 */
package app.kitchen.queue;

import app.albetro.feature.cozinha.CorpoDoCancelamento;
import app.albetro.feature.cozinha.CorpoDoGesto;
import app.albetro.feature.cozinha.PaginaDaFila;
import app.albetro.feature.cozinha.PedidoAndou;

public interface KitchenApi {

    /**
     * The after argument is sent as the query parameter depois, and Retrofit leaves it out when
     * null.
     */
    @retrofit2.http.GET("api/cozinha/pedidos")
    Object fetchQueue(
            @retrofit2.http.Query("depois") String after,
            kotlin.coroutines.Continuation<? super PaginaDaFila> continuation
    );

    @retrofit2.http.POST("api/cozinha/pedidos/{id}/gesto")
    Object sendGesture(
            @retrofit2.http.Path("id") int id,
            @retrofit2.http.Body CorpoDoGesto corpo,
            kotlin.coroutines.Continuation<? super PedidoAndou> continuation
    );

    @retrofit2.http.POST("api/cozinha/pedidos/{id}/cancelar")
    Object cancelOrder(
            @retrofit2.http.Path("id") int id,
            @retrofit2.http.Body CorpoDoCancelamento corpo,
            kotlin.coroutines.Continuation<? super PedidoAndou> continuation
    );
}
