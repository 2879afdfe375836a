package app.albetro.feature.tordavel

import com.squareup.moshi.JsonClass

/** Mesaj gönder body */
@JsonClass(generateAdapter = true)
data class TordaVelSendBody(
    val text:   String,
    val isSent: Boolean = true,
)
