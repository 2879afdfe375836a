package app.albetro.feature.chat

import com.squareup.moshi.JsonClass

/** Body send-location. */
@JsonClass(generateAdapter = true)
data class WaLocationBody(
  val to: String,
  val chatId: Long,
  val type: String = "location",
  val latitude: Double,
  val longitude: Double,
  val name: String? = null,
)
