package app.albetro.feature.chat

import com.squareup.moshi.JsonClass

/**
 * Both passos and its incluir list must be present and non-null.
 */
@JsonClass(generateAdapter = true)
data class ApproveBody(
    val passos: Passos,
) {
    // textos is optional and stays null when absent.
    @JsonClass(generateAdapter = true)
    data class Passos(val incluir: List<String>, val textos: Map<String, String>? = null)

    companion object
}
