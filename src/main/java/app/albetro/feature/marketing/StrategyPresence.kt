package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

/** Presença online (Instagram + conteúdo endossado). */
@JsonClass(generateAdapter = true)
public data class StrategyPresence(
  val instagram: StrategyInsta? = null,
  val contentEndorsed: Int? = null,
  val postsTracked: Int? = null,
  val channelsSuggested: List<String>? = null,
)
