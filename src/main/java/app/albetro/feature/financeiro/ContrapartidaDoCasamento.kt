/*
 * Eight nullable fields, each defaulting to null, so a JSON object missing any of these keys still
 * builds an instance.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContrapartidaDoCasamento(
    val type: String? = null,
    val id: Long? = null,
    val description: String? = null,
    val name: String? = null,
    val document: String? = null,
    val amountCents: Long? = null,
    val dueDate: String? = null,
    val platform: String? = null,
)
