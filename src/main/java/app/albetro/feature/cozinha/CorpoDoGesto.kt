package app.albetro.feature.cozinha

import com.squareup.moshi.JsonClass

/** Corpo `{ gesto }` de uma ação sobre a comanda. */
@JsonClass(generateAdapter = true)
internal data class CorpoDoGesto(val gesto: String)
