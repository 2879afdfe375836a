/*
 * Both fields are required; its adapter rejects JSON that lacks either one or holds null for it.
 */
package app.albetro.core.media

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EvidenciaDoRomaneio(
    val id: Long,
    val kind: String,
)
