/*
 * Holds one entry's id, postedAt text, cent amount and description, decoded from JSON.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

/**
 * JSON fields that are absent keep these default values.
 */
@JsonClass(generateAdapter = true)
data class LancamentoDaBaixa(
    val id: Long = 0,
    val postedAt: String? = null,
    val amountCents: Long? = null,
    val description: String? = null,
)
