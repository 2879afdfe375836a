/*
 * Retrofit declaration of the stock requisition endpoints: listing, detailing, creating, deciding,
 * withdrawing, buying what is missing and cancelling requisitions. It also covers product search,
 * supply photo upload, and posto device lookup and registration. Each method takes a Kotlin
 * continuation as its last parameter, so Kotlin callers use these methods as suspend functions.
 * Paths are relative to the Retrofit base URL.
 */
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

public interface RequisicaoApi {
    /**
     * The id fills the {id} path segment, and the Retrofit converter serializes the decision body.
     */
    @retrofit2.http.POST("api/estoque/requisicoes/{id}/decidir")
    Object decidir(@retrofit2.http.Path("id") int i, @retrofit2.http.Body CorpoDaDecisao corpoDaDecisao, kotlin.coroutines.Continuation<? super DecisaoFeita> continuation);

    /**
     * limit and excludeKits are primitives, so they are always sent as query parameters.
     */
    @retrofit2.http.GET("api/products/search")
    Object buscarProdutos(@retrofit2.http.Query("term") String str, @retrofit2.http.Query("limit") int i, @retrofit2.http.Query("excludeKits") boolean z, kotlin.coroutines.Continuation<? super List<AchadoDaBusca>> continuation);

    @retrofit2.http.GET("api/estoque/requisicoes/{id}")
    Object detalharRequisicao(@retrofit2.http.Path("id") int i, @retrofit2.http.Query("aparelho") String str, kotlin.coroutines.Continuation<? super DetalheDaRequisicao> continuation);

    @retrofit2.http.POST("api/estoque/insumos/{productId}/foto")
    Object enviarFotoInsumo(@retrofit2.http.Path("productId") int i, @retrofit2.http.Body IdentifyByPhotoRequest identifyByPhotoRequest, kotlin.coroutines.Continuation<? super FotoDoInsumoGravada> continuation);

    /**
     * Only this call wraps its result in retrofit2.Response instead of using the body type directly.
     */
    @retrofit2.http.POST("api/estoque/posto/aparelhos")
    Object criarAparelhoDoPosto(@retrofit2.http.Body NovoAparelhoDoPosto novoAparelhoDoPosto, kotlin.coroutines.Continuation<? super retrofit2.Response<AparelhoDoPosto>> continuation);

    @retrofit2.http.GET("api/estoque/posto/quem")
    Object quemSouNoPosto(kotlin.coroutines.Continuation<? super RespostaDoPosto> continuation);

    @retrofit2.http.POST("api/estoque/requisicoes")
    Object criarRequisicao(@retrofit2.http.Body CorpoDoPedido corpoDoPedido, kotlin.coroutines.Continuation<? super RequisicaoCriada> continuation);

    @retrofit2.http.GET("api/estoque/requisicoes/abertas")
    Object listarRequisicoesAbertas(kotlin.coroutines.Continuation<? super ListaDeRequisicoes> continuation);

    /**
     * Every parameter is a nullable wrapper or a String. Any null is omitted from the URL, so a
     * call with all nulls requests the bare secoes path.
     */
    @retrofit2.http.GET("api/estoque/requisicoes/secoes")
    Object buscarSecoes(@retrofit2.http.Query("posto") Integer posto, @retrofit2.http.Query("op") Integer op, @retrofit2.http.Query("q") String q, @retrofit2.http.Query("fonte") String fonte, @retrofit2.http.Query("offset") Integer offset, kotlin.coroutines.Continuation<? super SecoesDaRequisicao> continuation);

    @retrofit2.http.POST("api/estoque/requisicoes/{id}/retirada")
    Object retirar(@retrofit2.http.Path("id") int i, @retrofit2.http.Body CorpoDaRetirada corpoDaRetirada, kotlin.coroutines.Continuation<? super ResultadoDaRetirada> continuation);

    /**
     * Sends no body, only the id in the path.
     */
    @retrofit2.http.POST("api/estoque/requisicoes/{id}/comprar-o-que-falta")
    Object comprarOQueFalta(@retrofit2.http.Path("id") int i, kotlin.coroutines.Continuation<? super ResultadoDaCompra> continuation);

    @retrofit2.http.POST("api/estoque/requisicoes/{id}/cancelar")
    Object cancelarRequisicao(@retrofit2.http.Path("id") int i, @retrofit2.http.Body CorpoDoCancelamento corpoDoCancelamento, kotlin.coroutines.Continuation<? super CancelamentoFeito> continuation);

    /**
     * Returns the same ListaDeRequisicoes type as listarRequisicoesAbertas, but from the parent
     * requisicoes path rather than abertas.
     */
    @retrofit2.http.GET("api/estoque/requisicoes")
    Object listarRequisicoes(kotlin.coroutines.Continuation<? super ListaDeRequisicoes> continuation);
}
