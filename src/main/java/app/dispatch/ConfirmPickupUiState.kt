package app.dispatch

/**
 * Estado da tela de coleta: motorista, documento, telefone opcional, placa, observação opcional,
 * e os anexos (a assinatura e a foto, capturados antes e enviados no submit).
 */
internal data class ConfirmPickupUiState(
    val driverName: String = "",
    val driverDocument: String = "",
    val driverPhone: String = "",
    val vehiclePlate: String = "",
    val notes: String = "",
    /** PNG da assinatura, pendente de upload — `null` até a pessoa assinar. */
    val signaturePng: ByteArray? = null,
    /** Foto do ato da coleta (JPEG), pendente de upload — `null` se não houver foto. */
    val photoJpeg: ByteArray? = null,
    val isSubmitting: Boolean = false,
    val error: String? = null,
)
