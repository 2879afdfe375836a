/*
 * Holds the payments screen state: settings, loading, saving and saved flags, errors, optional
 * gateways, a pending proof request, the typed password, the step-up approval id and a notice.
 */
package app.payments

import app.albetro.feature.payments.GatewayNaTela
import app.albetro.feature.payments.PaymentsSettings

data class PaymentsUiState(
    val settings: PaymentsSettings,
    val isLoading: Boolean,
    val isSaving: Boolean,
    val saved: Boolean,
    val error: String?,
    val gateways: List<GatewayNaTela>?,
    val erroDosGateways: String?,
    val provaPedida: PedidoDeProva?,
    val senha: String,
    val approvalIdDoStepUp: String?,
    val aviso: String?,
)
