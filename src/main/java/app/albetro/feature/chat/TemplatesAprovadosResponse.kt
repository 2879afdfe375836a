/*
 * Wraps a reply carrying an optional success flag, a list of TemplateAprovado and an error
 * message; each field defaults to null, so a JSON object with none of these keys still decodes.
 */
package app.albetro.feature.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TemplatesAprovadosResponse(
   val success: Boolean? = null,
   val templates: List<TemplateAprovado>? = null,
   val error: String? = null
) {
   override fun toString(): String = buildString {
      append("TemplatesAprovadosResponse(")
      append("success=")
      append(this@TemplatesAprovadosResponse.success)
      append(", ")
      append("templates=")
      append(this@TemplatesAprovadosResponse.templates)
      append(", ")
      append("error=")
      append(this@TemplatesAprovadosResponse.error)
      append(')')
   }
}
