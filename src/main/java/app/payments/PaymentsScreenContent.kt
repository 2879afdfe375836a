/*
 * Builds the payments screen's lazy list items in a fixed order. A resources section with the
 * payment-button toggle comes first. Only when showExtras is true does it then add the theme
 * editor, the gateway fields sheet, the automations card and three gateway automation sheets. The
 * step-up proof card, the save row and the error text follow. Each item uses the stateFlow value
 * read when invoke runs, and settings edits go through the view model.
 */
package app.payments

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.sp
import app.albetro.feature.payments.GatewayDesconectado
import app.albetro.feature.payments.GatewayNaTela
import app.albetro.feature.payments.PaymentsSettings

/** Conteúdo da tela de pagamentos. */
internal class PaymentsScreenContent(
    private val showExtras: Boolean,
    private val screen: GatewayNaTela?,
    private val viewModel: PaymentsViewModel,
    private val paymentMethods: ArrayList<PaymentMethodDef>,
    private val settings: PaymentsSettings,
    private val sessionId: String?,
    private val token: String?,
    private val disconnectedGateway: GatewayDesconectado?,
    private val stateFlow: MutableState<PaymentsUiState>,
    private val coroutineAction: (Any?, Any?) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // Added regardless of showExtras. The toggle's checked state is showExtras, and a change
        // writes showPaymentsPanel.
        lazyListScope.item {
            PaymentsSettingsSection(
                title = "Recursos",
                onSave = viewModel::save,
            ) {
                BoomToggleRow(
                    label = "Payment button",
                    subtitle = "Show on deal popups",
                    checked = showExtras,
                    onCheckedChange = { viewModel.updateSettings { s -> s.copy(showPaymentsPanel = it) } },
                )
            }
        }
        val tela = screen
        if (showExtras) {
            // Seletor de estilo por tema.
            lazyListScope.item {
                // coroutineAction is passed on only here.
                ThemeEditor(
                    methods = paymentMethods,
                    settings = settings,
                    sessionId = sessionId,
                    token = token,
                    disconnectedGateway = disconnectedGateway,
                    stateFlow = stateFlow,
                    viewModel = viewModel,
                    coroutineAction = coroutineAction,
                )
            }

            // Painel do gateway.
            if (tela != null) {
                // A missing field list or note list is treated as empty.
                val campos = tela.campos.orEmpty()
                val notaItens = tela.nota.orEmpty()
                val nota = ArrayList<TrechoDaNota>()
                // Note entries are plain strings, kept as regular text, or maps whose forte key
                // holds strong text. A map without a string forte, or any other type, is dropped.
                // E.g. ["a", {forte: "b"}, 3] gives two fragments: a regular, b strong.
                for (item in notaItens) {
                    when (item) {
                        is String -> nota.add(TrechoDaNota(item, forte = false))
                        is Map<*, *> -> {
                            val text = item["forte"] as? String
                            val snippet = if (text != null) TrechoDaNota(text, forte = true) else null
                            if (snippet != null) nota.add(snippet)
                        }
                    }
                }
                val cobertura = tela.webhookNoPainel
                // The sheet is added only with at least one field, one note fragment or a non-null
                // webhookNoPainel.
                if (campos.isNotEmpty() || nota.isNotEmpty() || cobertura != null) {
                    lazyListScope.item {
                        GatewayFieldsSheet(
                            fields = campos,
                            screen = tela,
                            note = nota,
                            coverage = cobertura,
                            settings = settings,
                            viewModel = viewModel,
                        )
                    }
                }
            }

            // Automações de pagamento.
            lazyListScope.item {
                // Added whenever showExtras is true, even when tela is null.
                PaymentsAutomationsCard(
                    screen = tela,
                    settings = settings,
                    viewModel = viewModel,
                )
            }

            // Automações por gateway.
            lazyListScope.item {
                // The three sheets differ only in ref, 0, 1 and 2, and keep that order.
                PaymentAutomationsSheet(
                    settings = settings,
                    ref = 0,
                    viewModel = viewModel,
                )
            }
            lazyListScope.item {
                PaymentAutomationsSheet(
                    settings = settings,
                    ref = 1,
                    viewModel = viewModel,
                )
            }
            lazyListScope.item {
                PaymentAutomationsSheet(
                    settings = settings,
                    ref = 2,
                    viewModel = viewModel,
                )
            }
        }
        // Prova de presença recente.
        val passo = stateFlow.value.stepUpProof
        // Shown only while the UI state holds a step-up proof.
        if (passo != null) {
            lazyListScope.item {
                // Dismissing the card sets stepUpProof to null directly on stateFlow, not through
                // the view model.
                PresencaRecenteCard(
                    acao = passo.acao,
                    expiraEm = passo.expiraEm,
                    sincronizar = viewModel::syncStepUpProof,
                    descomissionar = { stateFlow.value = stateFlow.value.copy(stepUpProof = null) },
                )
            }
        }
        // Always present, with the state snapshot read during this invoke.
        lazyListScope.item {
            PaymentsSaveRow(
                state = stateFlow.value,
                onSave = viewModel::save,
            )
        }
        val error = stateFlow.value.error
        // The error text is the last item, present only when error is non-null.
        if (error != null) {
            lazyListScope.item {
                Text(
                    text = error,
                    fontSize = 12.sp,
                    color = Slate400,
                )
            }
        }
    }
}
