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

/**
 * Every path is relative and starts with api/estoque/, except the one for buscarProdutos. Each
 * method returns Object and ends with a parameter named continuation.
 */
public interface RequisicaoRepository {
    @p8.o_2("api/estoque/requisicoes")
    Object criarRequisicao(@p8.a_2 final CorpoDoPedido corpo, final k7.d_2<? super RequisicaoCriada> continuation);

    /**
     * This returns the same ListaDeRequisicoes type as listarRequisicoesAbertas. Only the path
     * differs.
     */
    @p8.f_2("api/estoque/requisicoes")
    Object listarRequisicoes(final k7.d_2<? super ListaDeRequisicoes> continuation);

    @p8.f_2("api/estoque/requisicoes/abertas")
    Object listarRequisicoesAbertas(final k7.d_2<? super ListaDeRequisicoes> continuation);

    /**
     * All seven filters are boxed types, so any of them may be null. posto and op are both Long,
     * and q, fonte and departamento are all String, so swapped arguments still compile.
     */
    @p8.f_2("api/estoque/requisicoes/secoes")
    Object listarSecoes(
            @p8.t_2("posto") final Long posto,
            @p8.t_2("op") final Long op,
            @p8.t_2("q") final String q,
            @p8.t_2("fonte") final String fonte,
            @p8.t_2("offset") final Integer offset,
            @p8.t_2("departamento") final String departamento,
            @p8.t_2("historico") final Integer historico,
            final k7.d_2<? super SecoesDaRequisicao> continuation);

    /**
     * The name inside {id} must equal the string on the id parameter, or the template and the
     * argument no longer match.
     */
    @p8.f_2("api/estoque/requisicoes/{id}")
    Object getRequisicao(
            @p8.s_2("id") final long id,
            @p8.t_2("aparelho") final String aparelho,
            final k7.d_2<? super DetalheDaRequisicao> continuation);

    @p8.o_2("api/estoque/requisicoes/{id}/decidir")
    Object decidirRequisicao(
            @p8.s_2("id") final long id, @p8.a_2 final CorpoDaDecisao corpo, final k7.d_2<? super DecisaoFeita> continuation);

    @p8.o_2("api/estoque/requisicoes/{id}/retirada")
    Object retirarRequisicao(
            @p8.s_2("id") final long id, @p8.a_2 final CorpoDaRetirada corpo, final k7.d_2<? super ResultadoDaRetirada> continuation);

    @p8.o_2("api/estoque/requisicoes/{id}/cancelar")
    Object cancelarRequisicao(
            @p8.s_2("id") final long id, @p8.a_2 final CorpoDoCancelamento corpo,
            final k7.d_2<? super CancelamentoFeito> continuation);

    /**
     * Only the id is passed. No body object goes with it.
     */
    @p8.o_2("api/estoque/requisicoes/{id}/comprar-o-que-falta")
    Object comprarOQueFalta(@p8.s_2("id") final long id, final k7.d_2<? super ResultadoDaCompra> continuation);

    @p8.o_2("api/estoque/insumos/acabou")
    Object reportarAcabou(@p8.a_2 final CorpoDoAcabou corpo, final k7.d_2<? super RespostaDoAcabou> continuation);

    @p8.o_2("api/estoque/insumos/acabou/desfazer")
    Object desfazerAcabou(@p8.a_2 final CorpoDoDesfazerAcabou corpo, final k7.d_2<? super AcabouDesfeito> continuation);

    @p8.o_2("api/estoque/insumos/nao-achei")
    Object reportarNaoAchei(@p8.a_2 final CorpoDoNaoAchei corpo, final k7.d_2<? super NaoAcheiFeito> continuation);

    /**
     * The placeholder here is productId, not id, and the parameter annotation must use the same
     * string.
     */
    @p8.o_2("api/estoque/insumos/{productId}/foto")
    Object enviarFotoDoInsumo(
            @p8.s_2("productId") final long productId, @p8.a_2 final IdentifyByPhotoRequest foto,
            final k7.d_2<? super FotoDoInsumoGravada> continuation);

    @p8.f_2("api/estoque/posto/quem")
    Object getPostoAtual(final k7.d_2<? super RespostaDoPosto> continuation);

    @p8.f_2("api/estoque/insumos/pelo-codigo")
    Object buscarItemPeloCodigo(
            @p8.t_2("codigo") final String codigo, final k7.d_2<? super ItemPeloCodigo> continuation);

    /**
     * Only this method wraps its result type in n8.M_2. The others name the response class
     * directly.
     */
    @p8.o_2("api/estoque/posto/aparelhos")
    Object adicionarAparelhoDoPosto(
            @p8.a_2 final NovoAparelhoDoPosto aparelho, final k7.d_2<? super n8.M_2<AparelhoDoPosto>> continuation);

    /**
     * limit and excludeKits are primitives and cannot be null, unlike the filters of listarSecoes.
     */
    @p8.f_2("api/products/search")
    Object buscarProdutos(
            @p8.t_2("term") final String term,
            @p8.t_2("limit") final int limit,
            @p8.t_2("excludeKits") final boolean excludeKits,
            final k7.d_2<? super List<AchadoDaBusca>> continuation);
}
