/*
 * Declares the Retrofit HTTP endpoints for stock requisitions, supply reports, the current post
 * and product search. Every method is the JVM form of a Kotlin suspend function: the trailing
 * Continuation receives the decoded body, and the Object return is either that result or the
 * coroutine suspension marker. Paths have no leading slash, so Retrofit resolves them against the
 * base URL the instance was built with. Except for adicionarAparelhoDoPosto, a non-2xx reply makes
 * Retrofit throw HttpException instead of returning a value.
 */
package app.albetro.callbacks;

import app.albetro.feature.zalbetec.IdentifyByPhotoRequest;
import app.albetro.feature.requisicao.AcabouDesfeito;
import app.albetro.feature.requisicao.AchadoDaBusca;
import app.albetro.feature.requisicao.AparelhoDoPosto;
import app.albetro.feature.requisicao.CancelamentoFeito;
import app.albetro.feature.requisicao.CorpoDaDecisao;
import app.albetro.feature.requisicao.CorpoDaRetirada;
import app.albetro.feature.requisicao.CorpoDoAcabou;
import app.albetro.feature.requisicao.CorpoDoCancelamento;
import app.albetro.feature.requisicao.CorpoDoDesfazerAcabou;
import app.albetro.feature.requisicao.CorpoDoNaoAchei;
import app.albetro.feature.requisicao.CorpoDoPedido;
import app.albetro.feature.requisicao.DecisaoFeita;
import app.albetro.feature.requisicao.DetalheDaRequisicao;
import app.albetro.feature.requisicao.FotoDoInsumoGravada;
import app.albetro.feature.requisicao.ItemPeloCodigo;
import app.albetro.feature.requisicao.ListaDeRequisicoes;
import app.albetro.feature.requisicao.NaoAcheiFeito;
import app.albetro.feature.requisicao.NovoAparelhoDoPosto;
import app.albetro.feature.requisicao.RequisicaoCriada;
import app.albetro.feature.requisicao.RespostaDoAcabou;
import app.albetro.feature.requisicao.RespostaDoPosto;
import app.albetro.feature.requisicao.ResultadoDaCompra;
import app.albetro.feature.requisicao.ResultadoDaRetirada;
import app.albetro.feature.requisicao.SecoesDaRequisicao;

import java.util.List;

public interface RequisicaoRepository {
    /**
     * CorpoDoPedido goes through whichever converter the Retrofit instance was given, and the
     * reply is decoded into RequisicaoCriada by the same converter.
     */
    @retrofit2.http.POST("api/estoque/requisicoes")
    Object criarRequisicao(@retrofit2.http.Body final CorpoDoPedido corpo, final kotlin.coroutines.Continuation<? super RequisicaoCriada> continuation);

    @retrofit2.http.GET("api/estoque/requisicoes")
    Object listarRequisicoes(final kotlin.coroutines.Continuation<? super ListaDeRequisicoes> continuation);

    @retrofit2.http.GET("api/estoque/requisicoes/abertas")
    Object listarRequisicoesAbertas(final kotlin.coroutines.Continuation<? super ListaDeRequisicoes> continuation);

    /**
     * Every filter has a boxed or String type, so passing null drops that query parameter
     * entirely. For example, posto 3 with all other filters null requests
     * api/estoque/requisicoes/secoes?posto=3.
     */
    @retrofit2.http.GET("api/estoque/requisicoes/secoes")
    Object listarSecoes(
            @retrofit2.http.Query("posto") final Long posto,
            @retrofit2.http.Query("op") final Long op,
            @retrofit2.http.Query("q") final String q,
            @retrofit2.http.Query("fonte") final String fonte,
            @retrofit2.http.Query("offset") final Integer offset,
            @retrofit2.http.Query("departamento") final String departamento,
            @retrofit2.http.Query("historico") final Integer historico,
            final kotlin.coroutines.Continuation<? super SecoesDaRequisicao> continuation);

    /**
     * The id is substituted into the path, so 42 gives api/estoque/requisicoes/42. A null aparelho
     * leaves that query parameter out.
     */
    @retrofit2.http.GET("api/estoque/requisicoes/{id}")
    Object getRequisicao(
            @retrofit2.http.Path("id") final long id,
            @retrofit2.http.Query("aparelho") final String aparelho,
            final kotlin.coroutines.Continuation<? super DetalheDaRequisicao> continuation);

    /**
     * decidir, retirada and cancelar share this shape: the long id fills {id} and the body object
     * is encoded by the configured converter.
     */
    @retrofit2.http.POST("api/estoque/requisicoes/{id}/decidir")
    Object decidirRequisicao(
            @retrofit2.http.Path("id") final long id, @retrofit2.http.Body final CorpoDaDecisao corpo, final kotlin.coroutines.Continuation<? super DecisaoFeita> continuation);

    @retrofit2.http.POST("api/estoque/requisicoes/{id}/retirada")
    Object retirarRequisicao(
            @retrofit2.http.Path("id") final long id, @retrofit2.http.Body final CorpoDaRetirada corpo, final kotlin.coroutines.Continuation<? super ResultadoDaRetirada> continuation);

    @retrofit2.http.POST("api/estoque/requisicoes/{id}/cancelar")
    Object cancelarRequisicao(
            @retrofit2.http.Path("id") final long id, @retrofit2.http.Body final CorpoDoCancelamento corpo,
            final kotlin.coroutines.Continuation<? super CancelamentoFeito> continuation);

    @retrofit2.http.POST("api/estoque/requisicoes/{id}/comprar-o-que-falta")
    Object comprarOQueFalta(@retrofit2.http.Path("id") final long id, final kotlin.coroutines.Continuation<? super ResultadoDaCompra> continuation);

    /**
     * The acabou, desfazer and nao-achei endpoints sit under api/estoque/insumos with no path or
     * query parameters, so the body is their only input.
     */
    @retrofit2.http.POST("api/estoque/insumos/acabou")
    Object reportarAcabou(@retrofit2.http.Body final CorpoDoAcabou corpo, final kotlin.coroutines.Continuation<? super RespostaDoAcabou> continuation);

    @retrofit2.http.POST("api/estoque/insumos/acabou/desfazer")
    Object desfazerAcabou(@retrofit2.http.Body final CorpoDoDesfazerAcabou corpo, final kotlin.coroutines.Continuation<? super AcabouDesfeito> continuation);

    @retrofit2.http.POST("api/estoque/insumos/nao-achei")
    Object reportarNaoAchei(@retrofit2.http.Body final CorpoDoNaoAchei corpo, final kotlin.coroutines.Continuation<? super NaoAcheiFeito> continuation);

    /**
     * Uses IdentifyByPhotoRequest from the zalbetec feature as the body type, so any change to
     * that class also changes this request.
     */
    @retrofit2.http.POST("api/estoque/insumos/{productId}/foto")
    Object enviarFotoDoInsumo(
            @retrofit2.http.Path("productId") final long productId, @retrofit2.http.Body final IdentifyByPhotoRequest foto,
            final kotlin.coroutines.Continuation<? super FotoDoInsumoGravada> continuation);

    @retrofit2.http.GET("api/estoque/posto/quem")
    Object getPostoAtual(final kotlin.coroutines.Continuation<? super RespostaDoPosto> continuation);

    /**
     * A null codigo omits the query parameter, sending api/estoque/insumos/pelo-codigo with no
     * codigo.
     */
    @retrofit2.http.GET("api/estoque/insumos/pelo-codigo")
    Object buscarItemPeloCodigo(
            @retrofit2.http.Query("codigo") final String codigo, final kotlin.coroutines.Continuation<? super ItemPeloCodigo> continuation);

    /**
     * Only this method wraps its result type in retrofit2.Response. The others name the response class
     * directly.
     */
    @retrofit2.http.POST("api/estoque/posto/aparelhos")
    Object adicionarAparelhoDoPosto(
            @retrofit2.http.Body final NovoAparelhoDoPosto aparelho, final kotlin.coroutines.Continuation<? super retrofit2.Response<AparelhoDoPosto>> continuation);

    /**
     * Lives outside the api/estoque prefix. limit and excludeKits are primitives, so they are
     * always sent: term pa, limit 20 and excludeKits true give
     * api/products/search?term=pa&limit=20&excludeKits=true. Only term can be left out, by passing
     * null.
     */
    @retrofit2.http.GET("api/products/search")
    Object buscarProdutos(
            @retrofit2.http.Query("term") final String term,
            @retrofit2.http.Query("limit") final int limit,
            @retrofit2.http.Query("excludeKits") final boolean excludeKits,
            final kotlin.coroutines.Continuation<? super List<AchadoDaBusca>> continuation);
}
