/*
 * Holds the schema payload: field definitions plus platform and channel-type name lists, each
 * empty by default.
 */
package app.albetro.feature.contacts

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactFieldSchemaResponse(
  val fields: List<ContactFieldDef> = emptyList(),
  val platforms: List<String> = emptyList(),
  val channelTypes: List<String> = emptyList(),
)
