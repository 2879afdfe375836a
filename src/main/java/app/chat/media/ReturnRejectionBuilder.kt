package app.chat.media

import app.albetro.feature.chat.MlReturnReviewBody

/** Códigos de motivo de recusa. */
internal val codigosDeRecusa = listOf("SRF2", "SRF4")

/**
 * Monta o corpo de recusa de uma devolução: textos aparados, anexos em branco
 * descartados e lista de anexos vazia enviada como null.
 */
internal fun MontaRecusaDevolucao(
    reason: String,
    detalhe: String,
    attachments: List<String>,
): MlReturnReviewBody = MlReturnReviewBody(
    "reject",
    reason.trim(),
    detalhe.trim(),
    attachments.filter { it.isNotBlank() }.ifEmpty { null },
)
