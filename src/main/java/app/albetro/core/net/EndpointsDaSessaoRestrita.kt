package app.albetro.core.net

import com.squareup.moshi.JsonClass

/** Endpoints de setup e de verificação de uma sessão restrita. */
@JsonClass(generateAdapter = true)
data class EndpointsDaSessaoRestrita(
    val setup: String? = null,
    val verify: String? = null,
)
