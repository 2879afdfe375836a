package app.albetro.feature.chat

/** Motivo de recusa de uma devolução do Mercado Livre; [position] ordena a lista. */
data class MlReturnFailReason(
    val id: String,
    val position: Int? = null,
)
