package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

/**
 * The adapter reads and writes only playbook and note. notaSemEvidencia is computed and never
 * serialized.
 */
@JsonClass(generateAdapter = true)
data class DestiloDoPlaybook(
    val playbook: String? = null,
    val note: String? = null,
) {
    // Only set when there is no playbook: the trimmed note, or a default message.
    val notaSemEvidencia: String?
        get() = if (!playbook.isNullOrBlank()) null
        else note?.trim()?.ifEmpty { null }
            ?: "O playbook não mudou: ainda não há evidência dos anúncios para aprender."
}
