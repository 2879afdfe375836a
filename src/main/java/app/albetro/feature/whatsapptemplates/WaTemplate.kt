/*
 * A message template decoded from JSON by Moshi, with read-only properties that are recomputed on
 * every access from status, components and rejectedReason. Header, body and footer text each come
 * from the first component whose type matches exactly, so a repeated type is ignored after its
 * first entry. Status codes map to a theme colour and a Portuguese label, and unknown codes fall
 * back to the default colour and the raw code.
 */
package app.albetro.feature.whatsapptemplates

import androidx.compose.ui.graphics.Color
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import evreza.WaTemplateUtils
import theme.AtributosApi

@JsonClass(generateAdapter = true)
data class WaTemplate(
    @Json(name = "id") val templateId: String? = null,
    val name: String,
    val status: String,
    val category: String,
    val language: String,
    val components: List<WaTemplateComponent>? = null,
    @Json(name = "rejected_reason") val rejectedReason: String? = null
) {
    /** ID do template, ou "name-language" quando não houver templateId. */
    val id: String get() = templateId ?: "$name-$language"

    val bodyPreview: String?
        get() = components?.firstOrNull { it.type == "BODY" }?.text

    val footerText: String?
        get() = components?.firstOrNull { it.type == "FOOTER" }?.text

    val headerText: String?
        get() = components?.firstOrNull { it.type == "HEADER" }?.text

    /** Motivo da rejeição mapeado para texto, se houver. */
    val motivoDaRejeicao: String?
        get() {
            // Only rejected templates with some reason text get a message; any other status yields
            // null.
            if (status != "REJECTED" || rejectedReason == null) return null
            // The trimmed reason is used as the lookup key; if it is blank or "NONE", the inner
            // return exits with null. A key with no entry in REJECTION_REASONS falls back to the
            // trimmed raw text, so " X " gives "X".
            return WaTemplateUtils.REJECTION_REASONS[rejectedReason.trim().takeIf { it.isNotEmpty() && it != "NONE" } ?: return null]
                ?: rejectedReason.trim().takeIf { it.isNotEmpty() }
        }

    val statusColor: Color
        get() = when (status) {
            "APPROVED" -> AtributosApi.approvedColor
            "PENDING" -> AtributosApi.pendingColor
            "REJECTED" -> AtributosApi.rejectedColor
            else -> AtributosApi.defaultColor
        }

    val statusLabel: String
        get() = when (status) {
            "APPROVED" -> "Aprovado"
            "PENDING" -> "Pendente"
            "REJECTED" -> "Rejeitado"
            "DISABLED" -> "Desativado"
            else -> status
        }
}
