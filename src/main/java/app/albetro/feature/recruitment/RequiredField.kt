/*
 * Holds a required field's key and label; fieldType, options, placeholder and helpText are
 * optional and default to null.
 */
package app.albetro.feature.recruitment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequiredField(
  val key: String,
  val label: String,
  val fieldType: String? = null,
  val options: List<RequiredFieldOption>? = null,
  val placeholder: String? = null,
  val helpText: String? = null,
)
