package app.albetro.feature.ponto

import com.squareup.moshi.JsonClass

/** Clipe de vídeo associado a uma marcação. Ambos podem ser nulos. */
@JsonClass(generateAdapter = true)
data class ClipeDaMarcacao(val cameraId: Int? = null, val clipId: Long? = null)
