/*
 * Holds the whole state of the material-request screen as one immutable data class, with a few
 * derived properties recomputed from the stored fields on every read. Tab visibility and section
 * filtering follow from permissions and the server's post response. availableTabs reads
 * stationInfo, which in turn reads marca, doPosto and canApprove.
 */
package app.albetro.posto

import app.albetro.feature.financeiro.PermissoesDoUsuario
import app.albetro.feature.requisicao.DetalheDaRequisicao
import app.albetro.feature.requisicao.RespostaDoPosto
import app.albetro.feature.requisicao.SecaoDaGrade
import app.brivovex.hasAnyPermission
import d7.k_2

/**
 * Most operations here are tracked by a busy flag plus a nullable error string. Copying the class
 * with new values is how the state changes, since every field is val.
 */
internal data class PegarMaterialUiState(
    val aba: AcaoDaRequisicao,
    val permissoes: PermissoesDoUsuario?,
    val erroDasPermissoes: String?,
    val contexto: ContextoDoPedido,
    val secoes: List<SecaoDaGrade>,
    val secoesCarregou: Boolean,
    val carregandoSecoes: Boolean,
    val secoesErro: String?,
    val secoesDoTermo: String?,
    val termo: String,
    val maisDaFonte: String?,
    val erroDoMais: k_2<String, String?>?,
    val carrinho: List<ItemDaGrade>,
    val fotoPara: Int?,
    val enviandoFotoDe: Int?,
    val fotosTiradas: Map<String, Any>,
    val erroDaFoto: String?,
    val pedindo: Boolean,
    val erroDoPedido: String?,
    val feito: PedidoFeito?,
    val buscandoOutro: Boolean,
    val termoDaBusca: String,
    val achados: List<Any>,
    val buscando: Boolean,
    val buscouPor: String?,
    val erroDaBusca: String?,
    val lista: List<Any>,
    val listaDaAba: AcaoDaRequisicao?,
    val listaCarregando: Boolean,
    val listaErro: String?,
    val abertaId: Int?,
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
    val retirandoId: Int?,
    val doPosto: RespostaDoPosto?,
    val erroDoPosto: String?,
    val marca: PostoDesteAparelho?,
    val identificandoPedido: Boolean,
    val registrandoPosto: Boolean,
    val nomeDoPosto: String,
    val enviandoRegistro: Boolean,
    val erroDoRegistro: String?,
) {
    /// Todas as abas para quem conta ou aprova no WMS; senão só PEDIR e MEUS.
    /// Num posto fixo a aba MEUS sai.
    val availableTabs: List<AcaoDaRequisicao>
        get() {
            // Null permissions skip the check and fall to the short list, so until permissions
            // load only PEDIR and MEUS show.
            val abas = if (permissoes != null && permissoes.hasAnyPermission("wms:count", "wms:approve")) {
                AcaoDaRequisicao.entries
            } else {
                listOf(AcaoDaRequisicao.PEDIR, AcaoDaRequisicao.MEUS)
            }
            // List minus drops MEUS wherever it sits and keeps the order of the other tabs, so a
            // user with all entries sees them without MEUS.
            return if (stationInfo != null) abas - AcaoDaRequisicao.MEUS else abas
        }

    // The comparison with true turns null permissions into false rather than null.
    val canApprove: Boolean
        get() = permissoes?.hasAnyPermission("wms:approve") == true

    /// O posto desta tela: só quando o aparelho tem marca e o servidor responde `posto_fixo`.
    val stationInfo: PostoDaTela?
        get() {
            val marca = marca ?: return null
            // A null doPosto makes identificacao null, which lands in the else branch, and a
            // missing quem list becomes an empty one.
            return when (doPosto?.identificacao) {
                "posto_fixo" -> PostoDaTela(doPosto?.quem ?: emptyList<Any>(), canApprove, marca.label)
                else -> null
            }
        }

    /// No posto, as seções vindas do histórico ficam de fora.
    val visibleSections: List<SecaoDaGrade>
        get() = if (stationInfo != null) {
            // Filtering runs on each read; outside a post the list is returned unchanged.
            secoes.filter { it.fonte != "historico" }
        } else {
            secoes
        }
}
