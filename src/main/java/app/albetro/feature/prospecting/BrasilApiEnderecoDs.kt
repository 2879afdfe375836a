/*
 * Data class with one optional bairro string, which is null when absent.
 */
package app.albetro.feature.prospecting

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrasilApiEnderecoDs(val bairro: String? = null)
