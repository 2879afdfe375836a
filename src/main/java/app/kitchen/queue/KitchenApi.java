package app.kitchen.queue;

import app.albetro.feature.cozinha.CorpoDoCancelamento;
import app.albetro.feature.cozinha.CorpoDoGesto;
import app.albetro.feature.cozinha.PaginaDaFila;
import app.albetro.feature.cozinha.PedidoAndou;

/**
 * Kitchen queue calls. Each id fills the {id} segment of its path, and each corpo is sent as the
 * body.
 */
public interface KitchenApi {

    /**
     * after is passed as the depois query value for the queue page.
     */
    @n8.f_2("api/cozinha/pedidos")
    Object fetchQueue(
            @n8.t_2("depois") String after,
            i7.d_2<? super PaginaDaFila> continuation
    );

    @n8.o_2("api/cozinha/pedidos/{id}/gesto")
    Object sendGesture(
            @n8.s_2("id") int id,
            @n8.a_2 CorpoDoGesto corpo,
            i7.d_2<? super PedidoAndou> continuation
    );

    @n8.o_2("api/cozinha/pedidos/{id}/cancelar")
    Object cancelOrder(
            @n8.s_2("id") int id,
            @n8.a_2 CorpoDoCancelamento corpo,
            i7.d_2<? super PedidoAndou> continuation
    );
}
