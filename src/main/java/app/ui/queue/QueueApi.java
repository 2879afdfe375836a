package app.ui.queue;

import app.albetro.feature.preparo.CorpoDoCancelamento;
import app.albetro.feature.preparo.CorpoDoGesto;
import app.albetro.feature.preparo.PaginaDaFila;
import app.albetro.feature.preparo.PedidoAndou;
import app.albetro.feature.preparo.RespostaDosTermos;

public interface QueueApi {
    /**
     * cancel and sendGesture both put the ticket id in the path and reply with PedidoAndou.
     */
    @p8.o_2("api/preparo/tickets/{id}/cancelar")
    Object cancel(@p8.s_2("id") long id, @p8.a_2 CorpoDoCancelamento corpoDoCancelamento, k7.d_2<? super PedidoAndou> continuation);

    @p8.f_2("api/me/termos")
    Object fetchAcceptedTerms(k7.d_2<? super RespostaDosTermos> continuation);

    /**
     * after is sent as the "depois" query value and selects which page of tickets is returned.
     */
    @p8.f_2("api/preparo/tickets")
    Object list(@p8.t_2("depois") String after, k7.d_2<? super PaginaDaFila> continuation);

    @p8.o_2("api/preparo/tickets/{id}/gesto")
    Object sendGesture(@p8.s_2("id") long id, @p8.a_2 CorpoDoGesto corpoDoGesto, k7.d_2<? super PedidoAndou> continuation);
}
