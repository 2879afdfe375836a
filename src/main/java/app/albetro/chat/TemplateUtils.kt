/*
 * Reads parts of an approved template: the header's format and variable count, the body text, and
 * URL buttons with {{n}} placeholders. It then checks and fills those placeholders from user
 * values. Only the first HEADER, BODY or BUTTONS component is ever looked at.
 */
package app.albetro.chat

import app.albetro.feature.chat.ComponenteDoTemplate
import app.albetro.feature.chat.TemplateAprovado
import templates.extractVariables

private val mediaHeaderTypes = setOf("IMAGE", "VIDEO", "DOCUMENT")
private val placeholderPattern = Regex("\\{\\{(\\d+)\\}\\}")
private val urlPattern = Regex("^https?://", RegexOption.IGNORE_CASE)

fun headerComponent(t: TemplateAprovado): ComponenteDoTemplate? =
    t.components?.firstOrNull { it.type == "HEADER" }

/**
 * A header with no format counts as TEXT, while a missing header gives null, which is not a media
 * type.
 */
fun headerFormat(t: TemplateAprovado): String? = headerComponent(t)?.let { it.format ?: "TEXT" }

fun hasMediaHeader(t: TemplateAprovado): Boolean = headerFormat(t) in mediaHeaderTypes

fun countTextVariables(t: TemplateAprovado): Int {
    return if (headerFormat(t) == "TEXT") {
        val headerText = headerComponent(t)?.text.orEmpty()
        extractVariables(headerText).size
    } else {
        0
    }
}

fun bodyText(t: TemplateAprovado): String = t.components?.firstOrNull { it.type == "BODY" }?.text.orEmpty()

/** Botões de URL cujo endereço contém variáveis `{{n}}`. */
fun urlButtons(t: TemplateAprovado): ArrayList<UrlButton> {
    val buttons = t.components?.firstOrNull { it.type == "BUTTONS" }?.buttons ?: emptyList()
    // The index is the button's position among all buttons and is kept even when earlier non-URL
    // buttons are dropped.
    return buttons.mapIndexedNotNullTo(ArrayList()) { index, button ->
        val buttonUrl = button.url.orEmpty()
        when {
            button.type != "URL" -> null
            !placeholderPattern.containsMatchIn(buttonUrl) -> null
            else -> UrlButton(index, button.text.orEmpty(), buttonUrl)
        }
    }
}

fun allParamsFilled(variableCount: Int, values: List<String>): Boolean {
    return (0 until variableCount).all { !values.getOrNull(it).isNullOrBlank() }
}

/**
 * Numbers are one-based: {{2}} takes values[1], and {{0}} or a number past the list stays as
 * written.
 */
fun fillPlaceholders(text: String, values: List<String>): String {
    return placeholderPattern.replace(text) { match ->
        match.groupValues[1].toIntOrNull()?.let { values.getOrNull(it - 1) } ?: match.value
    }
}
