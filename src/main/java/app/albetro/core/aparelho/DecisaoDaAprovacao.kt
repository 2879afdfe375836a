package app.albetro.core.aparelho

import com.squareup.moshi.JsonClass

/** Corpo da decisão de aprovação; nonce, signature e publicKey são opcionais. */
@JsonClass(generateAdapter = true)
data class DecisaoDaAprovacao(
  val decisao: String,
  val nonce: String? = null,
  val signature: String? = null,
  val publicKey: String? = null,
)
