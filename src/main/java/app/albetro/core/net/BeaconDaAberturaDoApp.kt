package app.albetro.core.net

import com.squareup.moshi.JsonClass

/**
 * Evento de abertura do app; [device] vale `mobile` quando nao informado.
 */
@JsonClass(generateAdapter = true)
data class BeaconDaAberturaDoApp(
    val aberturaDoApp: AberturaDoApp,
    val device: String = "mobile",
)
