package requisicao

import app.albetro.callbacks.AvisoDoPedir
import app.albetro.callbacks.Linha
import app.albetro.callbacks.NotFoundUi
import app.albetro.callbacks.PedidoFeito
import app.albetro.callbacks.Visao
import app.albetro.feature.requisicao.DetalheDaRequisicao
import app.albetro.feature.requisicao.ItemDoCatalogo
import app.albetro.feature.requisicao.QuemNoPosto
import app.albetro.feature.requisicao.RespostaDoAcabou
import app.albetro.feature.requisicao.RespostaDoPosto
import app.albetro.feature.requisicao.ResumoDaRequisicao
import app.albetro.feature.requisicao.SecaoDaGrade

/*
 * Written from PegarMaterialScreen (telas/RequisicaoScreensKt.kt): the abas, the state it reads from
 * RequisicaoViewModel2, and the withdrawal that TelaDeRetirada shows.
 */

enum class Aba(val rotulo: String) {
    PEDIR("Pedir"),
    ATENDER("Atender pedidos"),
    MEUS("Meus pedidos"),
}

/** Uma retirada aberta: o pedido, o que o servidor respondeu e a ação de retirar o que falta. */
data class RetiradaEmAndamento(
    val detalhe: DetalheDaRequisicao,
    val enviando: Boolean = false,
    val resultado: String? = null,
    val erro: String? = null,
    val onRetirar: () -> Unit,
)

data class EstadoDaRequisicao(
    val carregando: Boolean = true,
    val aba: Aba = Aba.PEDIR,
    val visao: Visao = Visao.GRADE,
    // Posto: quem o servidor diz que está neste aparelho, e o escolhido.
    val respostaDoPosto: RespostaDoPosto? = null,
    val posto: QuemNoPosto? = null,
    val falhaDaLeitura: Throwable? = null,
    val mensagemDaFalha: String? = null,
    val avisoDeLeitura: String? = null,
    val escolhendoPosto: Boolean = false,
    // Catálogo e carrinho.
    val busca: String? = null,
    val secoes: List<SecaoDaGrade> = emptyList(),
    val catalogoCarregado: Boolean = false,
    val erroDoCatalogo: String? = null,
    val carrinho: List<Linha> = emptyList(),
    val fotos: Map<Long, String> = emptyMap(),
    val paraFoto: ItemDoCatalogo? = null,
    val enviandoFoto: Long? = null,
    val acabou: Map<Long, RespostaDoAcabou> = emptyMap(),
    val acabouPendente: ItemDoCatalogo? = null,
    val aviso: AvisoDoPedir? = null,
    val naoAchei: NotFoundUi? = null,
    // Pedido.
    val identificandoPedido: Boolean = false,
    val enviandoPedido: Boolean = false,
    val erroDoPedido: String? = null,
    val pedidoFeito: PedidoFeito? = null,
    val dialogoDoPedidoAberto: Boolean = false,
    val mensagemDoPedido: String? = null,
    // Listas, detalhe, retirada.
    val pedidos: List<ResumoDaRequisicao> = emptyList(),
    val abaDaLista: Aba? = null,
    val carregandoLista: Boolean = false,
    val erroDaLista: String? = null,
    val detalheSelecionado: Long? = null,
    val detalhe: DetalheDaRequisicao? = null,
    val retiradaEmAndamento: RetiradaEmAndamento? = null,
    // Cancelar e recusar.
    val confirmandoCancelamento: Boolean = false,
    val motivoDoCancelamento: String = "",
    val erroDoCancelamento: String? = null,
    val cancelando: Boolean = false,
    val confirmandoRecusa: Boolean = false,
    val motivoDaRecusa: String = "",
    val erroDaRecusa: String? = null,
    val recusando: Boolean = false,
) {
    /** "Atender pedidos" só aparece quando a leitura do posto deu certo. */
    fun abas(): List<Aba> = if (avisoDeLeitura == null) Aba.entries else listOf(Aba.PEDIR, Aba.MEUS)

    fun postoIdentificado(): QuemNoPosto? = posto

    /** Só o posto fixo troca de posto; no login, o pedido sai por quem está no aparelho. */
    fun podeTrocarPosto(): Boolean = respostaDoPosto?.identificacao == "posto_fixo"
}
