package app.albetro.callbacks

import app.albetro.comum.IconEntry
import app.albetro.feature.financeiro.PermissoesDoUsuario
import app.albetro.feature.requisicao.DetalheDaRequisicao
import app.albetro.feature.requisicao.ItemDoCatalogo
import app.albetro.feature.requisicao.RespostaDoPosto
import app.albetro.finance.temAlgumaAcao

/**
 * Estado da tela de pegar material.
 */
data class PegarMaterialUiState(
    val aba: Aba,
    val abaDoLinkPendente: Boolean,
    val permissoes: PermissoesDoUsuario?,
    val erroDasPermissoes: String?,
    val contexto: ContextoDoPedido,
    val secoes: List<SecaoDoCatalogo>,
    val secoesCarregou: Boolean,
    val carregandoSecoes: Boolean,
    val secoesErro: String?,
    val secoesDoTermo: String?,
    val termo: String,
    val maisDaFonte: String?,
    val erroDoMais: IconEntry?,
    val departamentos: List<DepartamentoDoCatalogo>,
    val total: Int,
    val departamentoAplicado: String?,
    val departamentoPedido: String?,
    val visao: Visao,
    /** Unidade escolhida por produto. */
    val unidadeEscolhida: Map<Long, String>,
    val carrinho: List<Linha>,
    val fotoPara: Long?,
    val enviandoFotoDe: Long?,
    val fotosTiradas: Map<Long, String>,
    val erroDaFoto: String?,
    val pedindo: Boolean,
    val erroDoPedido: String?,
    val feito: PedidoFeito?,
    val buscandoOutro: Boolean,
    val termoDaBusca: String,
    val achados: List<ResultadoDaBusca>,
    val buscando: Boolean,
    val buscouPor: String?,
    val erroDaBusca: String?,
    val lista: List<ItemDaLista>,
    val listaDaAba: Aba?,
    val listaCarregando: Boolean,
    val listaErro: String?,
    val abertaId: Long?,
    val detalhe: DetalheDaRequisicao?,
    val detalheErro: String?,
    val cancelando: Boolean,
    val motivo: String,
    val enviandoCancelamento: Boolean,
    val erroDoCancelamento: String?,
    val recusando: Boolean,
    val motivoDaRecusa: String,
    val decidindo: Boolean,
    val erroDaDecisao: String?,
    val comprando: Boolean,
    val resumoDaCompra: String?,
    val erroDaCompra: String?,
    val aviso: String?,
    val retirandoId: Long?,
    val doPosto: RespostaDoPosto?,
    val erroDoPosto: String?,
    val marca: StationOption?,
    val identificandoPedido: Boolean,
    val registrandoPosto: Boolean,
    val nomeDoPosto: String,
    val enviandoRegistro: Boolean,
    val erroDoRegistro: String?,
    val selosLocais: Map<String, Selo>,
    val botoesDoAcabou: Map<Long, Boolean>,
    val acabouNoPosto: ItemDoCatalogo?,
    val avisoDoPedir: AvisoDoPedir?,
    val naoAchei: FalhaDeTela?,
) {
    /** Dados do posto fixo; null sem marca ou quando a resposta não é de posto fixo. */
    val postoFixo: PostoDaTela?
        get() = marca?.takeIf { doPosto?.identificacao == "posto_fixo" }?.let { m ->
            PostoDaTela(
                quem = doPosto?.quem ?: emptyList<Any>(),
                podeRegistrarAparelho = podeAprovar,
                label = m.label,
            )
        }

    // Recomputed on every read. Without permissions, whether still loading or failed, only PEDIR
    // and MEUS are offered; MAIS_ABAS needs counting rights.
    val abasDisponiveis: List<Aba>
        get() = (if (podeContar) Aba.MAIS_ABAS else listOf(Aba.PEDIR, Aba.MEUS)).let {
            // A fixed station drops MEUS from whichever base list applies.
            if (postoFixo != null) it - Aba.MEUS else it
        }

    // Approving alone also grants counting. With permissions null, the safe call yields null and
    // `== true` turns that into false rather than throwing.
    val podeContar: Boolean get() = permissoes?.temAlgumaAcao("wms:count", "wms:approve") == true

    // Only wms:approve counts here, so a counter without approval rights gets the extra tabs but a
    // fixed station shown with podeRegistrarAparelho false.
    val podeAprovar: Boolean get() = permissoes?.temAlgumaAcao("wms:approve") == true

    /** Unidade do item: a da linha do carrinho, se houver; senão a escolhida, validada. */
    fun textoDoItem(item: ItemDoCatalogo): String =
        carrinho.find { it.item.productId == item.productId }?.unidadePedida
            ?: unidadeValida(item, unidadeEscolhida[item.productId])

}
