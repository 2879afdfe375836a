package app.albetro.feature.armazenar

import com.squareup.moshi.JsonClass

/** Resultado da resolucao de um bin — `found` + `location` (o Bin). */
@JsonClass(generateAdapter = true)
data class BinResolvido(
    val found: Boolean? = null,
    val location: Bin? = null,
)
