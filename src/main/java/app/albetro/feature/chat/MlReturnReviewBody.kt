package app.albetro.feature.chat

/** Revisão de uma devolução: "approve", ou "reject" com motivo, detalhe e anexos. */
data class MlReturnReviewBody(
    val action: String,
    val reason: String? = null,
    val detalhe: String? = null,
    val attachments: List<String>? = null,
)
