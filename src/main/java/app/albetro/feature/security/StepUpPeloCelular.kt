package app.albetro.feature.security

import com.squareup.moshi.JsonClass

class StepUpPeloCelular {
    /** Código e motivo de uma recusa do consumo. */
    @JsonClass(generateAdapter = true)
    data class RecusaDoConsumo(
        val code: String? = null,

        val reason: String? = null,
    )
}
