/*
 * Holds four required strings, read and written by NovoChamadoJsonAdapter.
 */
package app.albetro.feature.suporte

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class NovoChamado(
    val subject: String,
    val summary: String,
    val category: String,
    val severity: String,
)
