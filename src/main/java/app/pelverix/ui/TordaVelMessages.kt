package app.pelverix.ui

import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.ui.graphics.vector.ImageVector
import app.albetro.feature.tordavel.BridgeDecisaoResposta

/**
 * Holds the vector after the first call, so later calls reuse it.
 */
private var expandLessIconCache: ImageVector? = null

internal fun expandLessIcon(): ImageVector =
    expandLessIconCache ?: materialIcon(name = "Filled.ExpandLess") {
        materialPath { moveTo(12.0f, 8.0f); lineToRelative(-6.0f, 6.0f); lineToRelative(1.41f, 1.41f); lineTo(12.0f, 10.83f); lineToRelative(4.59f, 4.58f); lineTo(18.0f, 14.0f); close() }
    }.also { expandLessIconCache = it }

/** Mensagem para a decisão recusada, pelo motivo que o servidor devolveu; null quando o servidor agiu. */
internal fun decisionFailureMessage(resposta: BridgeDecisaoResposta?): String? = when {
    // Only acted == true yields null. A null response or a false or null acted gets a message, and
    // an unknown or missing reason gets the retry text.
    resposta?.acted == true -> null
    else -> when (resposta?.reason) {
        "no_authority" -> "Você não tem alçada para decidir esta sessão."
        "disabled" -> "O Zentro está desligado no servidor agora."
        "session_not_found" -> "Esta sessão não existe mais."
        "not_pending" -> "Esta sessão já foi decidida."

        // Sem motivo conhecido: a decisão não foi registrada.
        else -> "O servidor não registrou a decisão. Tente de novo."
    }
}
