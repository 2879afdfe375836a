package app.albetro.feature.chat

import com.squareup.moshi.JsonClass

/** Body send-контакта. */
@JsonClass(generateAdapter = true)
data class WaContactBody(
  val to: String,
  val chatId: Long,
  val type: String = "contact",
  val name: String,
  val phone: String,
)
