package zalbetec

import app.albetro.feature.zalbetec.ReceivingPhotoIdentifyResult
import app.inventory.AdjustDoor

/**
 * Defaults describe an idle screen; both doors start at LENDO, so confirming stays blocked until
 * the conferência door is ABERTA.
 */
data class ZalbeTecUiState(
    val phase: Futures = Futures.IDLE,
    // Resultado da identificação pela foto; a confirmação reusa a chave de acesso dele.
    val result: ReceivingPhotoIdentifyResult? = null,
    // Recebimento concluído com sucesso — NOME do fornecedor + mensagem.
    val completedSupplierName: String? = null,
    val completedMessage: String? = null,
    val errorMessage: String? = null,
    val confirming: Boolean = false,
    // Portas da conferência e do recebimento, cada uma resolvida de forma independente.
    val portaDaConferencia: AdjustDoor = AdjustDoor.LENDO,
    val portaDoRecebimento: AdjustDoor = AdjustDoor.LENDO,
)
