package app.albetro.posto;

import app.albetro.feature.zalbetec.IdentifyByPhotoRequest;
import app.albetro.feature.requisicao.AchadoDaBusca;
import app.albetro.feature.requisicao.AparelhoDoPosto;
import app.albetro.feature.requisicao.CancelamentoFeito;
import app.albetro.feature.requisicao.CorpoDaDecisao;
import app.albetro.feature.requisicao.CorpoDaRetirada;
import app.albetro.feature.requisicao.CorpoDoCancelamento;
import app.albetro.feature.requisicao.CorpoDoPedido;
import app.albetro.feature.requisicao.DecisaoFeita;
import app.albetro.feature.requisicao.DetalheDaRequisicao;
import app.albetro.feature.requisicao.FotoDoInsumoGravada;
import app.albetro.feature.requisicao.ListaDeRequisicoes;
import app.albetro.feature.requisicao.NovoAparelhoDoPosto;
import app.albetro.feature.requisicao.RequisicaoCriada;
import app.albetro.feature.requisicao.RespostaDoPosto;
import app.albetro.feature.requisicao.ResultadoDaCompra;
import app.albetro.feature.requisicao.ResultadoDaRetirada;
import app.albetro.feature.requisicao.SecoesDaRequisicao;

import java.util.List;

/**
 * Every call suspends and delivers its result through the trailing continuation; the declared
 * Object return is not the response.
 */
public interface RequisicaoApi {
    @n8.o_2("api/estoque/requisicoes/{id}/decidir")
    Object decidir(@n8.s_2("id") int i, @n8.a_2 CorpoDaDecisao corpoDaDecisao, i7.d_2<? super DecisaoFeita> continuation);

    @n8.f_2("api/products/search")
    Object buscarProdutos(@n8.t_2("term") String str, @n8.t_2("limit") int i, @n8.t_2("excludeKits") boolean z, i7.d_2<? super List<AchadoDaBusca>> continuation);

    @n8.f_2("api/estoque/requisicoes/{id}")
    Object detalharRequisicao(@n8.s_2("id") int i, @n8.t_2("aparelho") String str, i7.d_2<? super DetalheDaRequisicao> continuation);

    @n8.o_2("api/estoque/insumos/{productId}/foto")
    Object enviarFotoInsumo(@n8.s_2("productId") int i, @n8.a_2 IdentifyByPhotoRequest identifyByPhotoRequest, i7.d_2<? super FotoDoInsumoGravada> continuation);

    /**
     * Only this call wraps its result in l8.M_2 instead of using the body type directly.
     */
    @n8.o_2("api/estoque/posto/aparelhos")
    Object criarAparelhoDoPosto(@n8.a_2 NovoAparelhoDoPosto novoAparelhoDoPosto, i7.d_2<? super l8.M_2<AparelhoDoPosto>> continuation);

    @n8.f_2("api/estoque/posto/quem")
    Object quemSouNoPosto(i7.d_2<? super RespostaDoPosto> continuation);

    @n8.o_2("api/estoque/requisicoes")
    Object criarRequisicao(@n8.a_2 CorpoDoPedido corpoDoPedido, i7.d_2<? super RequisicaoCriada> continuation);

    @n8.f_2("api/estoque/requisicoes/abertas")
    Object listarRequisicoesAbertas(i7.d_2<? super ListaDeRequisicoes> continuation);

    /**
     * These boxed parameters, unlike the int ids elsewhere, let callers pass null for any filter
     * or for the offset.
     */
    @n8.f_2("api/estoque/requisicoes/secoes")
    Object buscarSecoes(@n8.t_2("posto") Integer posto, @n8.t_2("op") Integer op, @n8.t_2("q") String q, @n8.t_2("fonte") String fonte, @n8.t_2("offset") Integer offset, i7.d_2<? super SecoesDaRequisicao> continuation);

    @n8.o_2("api/estoque/requisicoes/{id}/retirada")
    Object retirar(@n8.s_2("id") int i, @n8.a_2 CorpoDaRetirada corpoDaRetirada, i7.d_2<? super ResultadoDaRetirada> continuation);

    /**
     * No body is sent; the requisition id in the path is the only input.
     */
    @n8.o_2("api/estoque/requisicoes/{id}/comprar-o-que-falta")
    Object comprarOQueFalta(@n8.s_2("id") int i, i7.d_2<? super ResultadoDaCompra> continuation);

    @n8.o_2("api/estoque/requisicoes/{id}/cancelar")
    Object cancelarRequisicao(@n8.s_2("id") int i, @n8.a_2 CorpoDoCancelamento corpoDoCancelamento, i7.d_2<? super CancelamentoFeito> continuation);

    /**
     * Same result type as the open-requisitions listing; the two differ only in path.
     */
    @n8.f_2("api/estoque/requisicoes")
    Object listarRequisicoes(i7.d_2<? super ListaDeRequisicoes> continuation);
}
