/*
 * Holds the form values for a new template and turns them into the body of the create request.
 * Authentication templates get a fixed body, footer and copy-code button, ignoring the typed
 * texts. Other categories are built from the header, body and footer texts, with example values
 * attached only when a text contains placeholders.
 */
package evreza

import app.albetro.feature.whatsapptemplates.WaTemplateButtonInput
import app.albetro.feature.whatsapptemplates.WaTemplateComponentInput
import app.albetro.feature.whatsapptemplates.WaTemplateCreateBody
import app.albetro.feature.whatsapptemplates.WaTemplateExample

data class WaTemplateCreateInput(
    val name: String,
    val category: String,
    val language: String,
    val headerText: String?,
    val bodyText: String,
    val footerText: String?,
    val headerExamples: ArrayList<String>,
    val bodyExamples: ArrayList<String>,
) {
    /** Serialize this input into the template creation body. */
    fun toCreateBody(): WaTemplateCreateBody {
        // The category is matched exactly, so any value other than AUTHENTICATION takes the text
        // path.
        val components = when (category) {
            "AUTHENTICATION" -> listOf(
                WaTemplateComponentInput("BODY", addSecurityRecommendation = true),
                WaTemplateComponentInput("FOOTER", codeExpirationMinutes = 10),
                WaTemplateComponentInput(
                    "BUTTONS",
                    buttons = listOf(WaTemplateButtonInput("OTP", "COPY_CODE")),
                ),
            )
            else -> buildList {
                // A null or empty header adds no HEADER component. Placeholders are counted once
                // each, so "Hi {{1}} {{1}}" needs one example.
                headerText?.takeIf { it.isNotEmpty() }?.let { text ->
                    val vars = WaTemplateUtils.extractVariables(text).size
                    add(
                        WaTemplateComponentInput(
                            type = "HEADER", format = "TEXT", text = text,
                            example = if (vars > 0) WaTemplateExample(WaTemplateUtils.buildExamples(vars, headerExamples)) else null))
                }
                // The BODY component is always added, even when bodyText is empty. Its examples
                // are wrapped in an extra list, unlike the header's.
                val vars = WaTemplateUtils.extractVariables(bodyText).size
                add(
                    WaTemplateComponentInput(
                        type = "BODY", format = null, text = bodyText,
                        example = if (vars > 0) WaTemplateExample(bodyText = listOf(WaTemplateUtils.buildExamples(vars, bodyExamples))) else null))
                footerText?.takeIf { it.isNotEmpty() }?.let {
                    add(WaTemplateComponentInput("FOOTER", format = null, text = it))
                }
            }
        }
        return WaTemplateCreateBody(name, category, language, components)
    }
}
