/*
 * Moshi JSON record of a connected flag and two counts, defaulting to false and zero.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DestinoInstagram(
    val conectado: Boolean = false,
    val publicados: Int = 0,
    val agendados: Int = 0,
)
