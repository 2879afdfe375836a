/*
 * Attribution data for a contact's journey, every field optional with a null default, mapped to
 * JSON by a generated adapter
 */
package app.albetro.feature.contacts

import com.squareup.moshi.JsonClass
import java.util.Locale

@JsonClass(generateAdapter = true)
data class JourneyOrigin(
  val channel: String? = null,
  val channelLabel: String? = null,
  val paid: Boolean? = null,
  val utmSource: String? = null,
  val utmMedium: String? = null,
  val utmContent: String? = null,
  val campaign: String? = null,
  val referrer: String? = null,
  val firstSeen: String? = null,
  val visits: Int? = null,
) {
  /**
   * Uses channelLabel first, then channel with its first letter uppercased (e.g. "organic" gives
   * "Organic"), then "Origem"
   */
  val label: String
    get() = channelLabel
      ?: channel?.replaceFirstChar { it.uppercase(Locale.ROOT) }
      ?: "Origem"
}
