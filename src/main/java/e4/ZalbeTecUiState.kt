package e4

import app.albetro.feature.zalbetec.ReceivingPhotoIdentifyResult
import inventory.ui.DoorStatus

/** Estado da tela de recebimento pela foto da nota fiscal. */
data class ZalbeTecUiState(
    val phase: ReceivingPhase = ReceivingPhase.IDLE,
    /** Resultado da identificação da foto; a chave de acesso dele é usada
     *  na confirmação do recebimento. */
    val result: ReceivingPhotoIdentifyResult? = null,
    val completedSupplierName: String? = null,
    val completedMessage: String? = null,
    val errorMessage: String? = null,
    val confirming: Boolean = false,
    /** "Porta da conferência" — gateia a ação de confirmar o recebimento
     *  (travada até `ABERTA`). */
    val portaDaConferencia: DoorStatus = DoorStatus.LENDO,
    /** "Porta do recebimento" — aberta pro tenant_admin ou pra quem tem
     *  alguma das capabilities exigidas. */
    val portaDoRecebimento: DoorStatus = DoorStatus.LENDO,
)
