package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

/**
 * Nullable Booleans keep an absent flag distinct from false.
 */
@JsonClass(generateAdapter = true)
data class AmbassadorPixSinais(
    val temChave: Boolean? = null,
    val confirmada: Boolean? = null,
    val tipo: String? = null,
)
