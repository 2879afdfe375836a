/*
 * Draws the button row under one lazy-list item, in one of two shapes chosen by whichever public
 * constructor built the object. The publishing shape reads a SaveUiState from the observed state
 * to decide whether the publish button shows and is enabled. It sends clicks to
 * PublicacaoViewModel.publicar or to the supplied callback. The payment-queue shape shows a
 * reconcile button for categories in TIPOS_COM_MATCH and a link button for pending-match documents
 * without an order. The link button only writes true into the shared MutableState<Boolean>, so the
 * code that owns that flag must react to it.
 */
package app.albetro.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.albetro.feature.financeiro.DocumentoDePagamento
import app.albetro.feature.financeiro.LinhaDaFila
import app.albetro.ui.botoes.ConteudoDoBotaoPublicar
import app.albetro.ui.botoes.ConteudoDoBotaoSalvar
import theme.AppColors.CorPrimaria
import theme.AppColors.CorSecundaria
import app.brivovex.AlcadaLabel
import app.brivovex.CallbacksFinanceiros
import app.albetro.ui3.CategoryLabels
import app.brivovex.ConteudoDoBotaoConciliar
import app.brivovex.ConteudoDoBotaoVincular
import app.brivovex.FilaUiState
import app.brivovex.STATUS_PENDENTE_MATCH
import app.brivovex.TIPOS_COM_MATCH

/**
 * Corpo de um item de lista com uma fileira de botões:
 * [kind] 0 = publicar/salvar; 1 = ações de uma linha da fila de pagamentos.
 */
class PagamentoItemContent private constructor(
    private val kind: Int,
    private val state: State<*>,
    private val permiteAcao: Boolean,
    // kind 0
    private val viewModel: PublicacaoViewModel? = null,
    private val numero: Int? = null,
    private val titulo: String? = null,
    private val descricao: String? = null,
    private val itens: List<*>? = null,
    private val aoClicar: (() -> Unit)? = null,
    // kind 1
    private val filtro: CategoryLabels? = null,
    private val opcoes: AlcadaLabel? = null,
    private val limite: FilaUiState? = null,
    private val callbacks: CallbacksFinanceiros? = null,
    private val pagamento: DocumentoDePagamento? = null,
    private val estado: LinhaDaFila? = null,
) {
    /**
     * The publishing constructor sets kind to 0 and stores the typed State<SaveUiState> as
     * State<*>, which is why Content casts it back. numero may be null and is passed to publicar
     * unchanged.
     */
    constructor(
        state: State<SaveUiState>,
        viewModel: PublicacaoViewModel,
        numero: Int?,
        titulo: String,
        descricao: String,
        itens: List<*>,
        aoClicar: () -> Unit,
        permiteAcao: Boolean,
    ) : this(
        kind = 0,
        state = state,
        permiteAcao = permiteAcao,
        viewModel = viewModel,
        numero = numero,
        titulo = titulo,
        descricao = descricao,
        itens = itens,
        aoClicar = aoClicar,
    )

    /**
     * The payment-queue constructor sets kind to 1 and stores the MutableState<Boolean> as
     * State<*>. The link button later casts it back and sets it to true, so the caller must pass a
     * writable flag that it observes.
     */
    constructor(
        filtro: CategoryLabels,
        opcoes: AlcadaLabel,
        limite: FilaUiState,
        callbacks: CallbacksFinanceiros,
        pagamento: DocumentoDePagamento,
        estado: LinhaDaFila,
        permiteAcao: Boolean,
        state: MutableState<Boolean>,
    ) : this(
        kind = 1,
        state = state,
        permiteAcao = permiteAcao,
        filtro = filtro,
        opcoes = opcoes,
        limite = limite,
        callbacks = callbacks,
        pagamento = pagamento,
        estado = estado,
    )

    /**
     * Which fields are non-null depends on kind, so the !! reads below hold only because each
     * constructor fills the fields of its own branch. The suppression covers the cast of state
     * back to MutableState<Boolean>.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun LazyItemScope.Content() {
        // Any kind other than 0 takes the payment-queue branch, and the two constructors only ever
        // set 0 or 1.
        when (kind) {
            0 -> {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(top = 4.dp, bottom = 24.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Reading state.value during composition makes the row recompose whenever the
                    // save state changes.
                    val ui = state.value as SaveUiState
                    // Enquanto não há resultado, o botão de publicar aparece.
                    if (ui.outcome == null) {
                        // These values feed the enable rule below. For example, with only
                        // catalogEnabled true and permiteAcao false, the permission clause is
                        // false, so publishing stays disabled. With only collectionEnabled true, a
                        // non-blank collectionName and a non-null store id, it is enabled even
                        // without permiteAcao.
                        val catalogEnabled = ui.catalogEnabled
                        val productPageEnabled = ui.productPageEnabled
                        val collectionEnabled = ui.collectionEnabled
                        val nomeDaColecao = ui.collectionName
                        val storeId = ui.resolveStoreId()
                        val saving = ui.saving
                        // Precisa de ao menos uma modalidade; catálogo e página de produto exigem
                        // permissão, e a coleção exige nome e loja.
                        val habilitado = !saving &&
                            (catalogEnabled || productPageEnabled || collectionEnabled) &&
                            (!catalogEnabled && !productPageEnabled || permiteAcao) &&
                            (!collectionEnabled || nomeDaColecao.isNotBlank() && storeId != null)

                        // The fields are copied into locals so the click lambda captures non-null
                        // values. A missing field throws here during composition, not later on
                        // click.
                        val viewModel = viewModel!!
                        val titulo = titulo!!
                        val itens = itens!!
                        val descricao = descricao!!
                        val numero = numero
                        Button(
                            onClick = { viewModel.publicar(titulo, itens, descricao, numero) },
                            modifier = Modifier.weight(1f),
                            enabled = habilitado,
                        ) {
                            // ConteudoDoBotaoPublicar gets the whole state, not ui, so it reads
                            // the current value itself.
                            ConteudoDoBotaoPublicar(state)
                        }
                    }
                    // The save button shows whether or not there is an outcome and is disabled
                    // only while saving, so it stays usable after publishing ends.
                    val podeSalvar = !(state.value as SaveUiState).saving
                    Button(
                        onClick = aoClicar!!,
                        enabled = podeSalvar,
                        colors = ButtonDefaults.buttonColors(
                            containerColor = CorSecundaria,
                            contentColor = CorPrimaria,
                        ),
                    ) {
                        ConteudoDoBotaoSalvar(state)
                    }
                }
            }
            else -> {
                // A Spacer that has only 8.dp padding takes 16.dp in each direction, which
                // separates whatever comes before it from the button row.
                Spacer(Modifier.padding(8.dp))
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // limite is unwrapped before the category check because both buttons disable
                    // themselves while limite.checkoutSessionId is set.
                    val limite = limite!!
                    // Só categorias que admitem match mostram o botão de conciliar.
                    if (TIPOS_COM_MATCH.contains(filtro!!.categoria.tipo)) {
                        val opcoes = opcoes!!
                        val callbacks = callbacks!!
                        val pagamento = pagamento!!
                        // Conciliar is enabled only when opcoes.podeMatch is true and there is no
                        // checkout session. For example, podeMatch = false keeps it disabled.
                        val z1 = opcoes.podeMatch && limite.checkoutSessionId == null
                        // RoundedCornerShape(50) means 50 percent corners, which gives a
                        // pill-shaped button.
                        Button(
                            onClick = { callbacks.conciliar(pagamento) },
                            enabled = z1,
                            shape = RoundedCornerShape(50),
                            colors = ButtonDefaults.buttonColors(containerColor = CorPrimaria),
                        ) {
                            // permiteAcao only reaches the button content here, and the enabled
                            // flag ignores it.
                            ConteudoDoBotaoConciliar(permiteAcao, opcoes)
                        }
                    }
                    val fila = estado!!
                    val status = fila.doc.status
                    // Unlike the reconcile button, this one ignores the category. It shows only
                    // for a status in STATUS_PENDENTE_MATCH with orderId null, so a document
                    // already tied to an order never offers linking.
                    if (STATUS_PENDENTE_MATCH.contains(status) && fila.orderId == null) {
                        // The click only sets the shared flag to true, and nothing in this class
                        // sets it back to false.
                        OutlinedButton(
                            onClick = { (state as MutableState<Boolean>).value = true },
                            enabled = limite.checkoutSessionId == null,
                            shape = RoundedCornerShape(50),
                        ) {
                            ConteudoDoBotaoVincular()
                        }
                    }
                }
            }
        }
    }
}
