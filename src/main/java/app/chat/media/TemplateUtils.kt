package app.chat.media

import app.albetro.feature.chat.ComponenteDoTemplate
import app.albetro.feature.chat.TemplateAprovado
import evreza.WaTemplateUtils

/**
 * Helpers puros de templates do chat.
 */
internal object TemplateUtils {
    /** Placeholders `{{N}}`. */
    private val placeholderPattern = Regex("""\{\{(\d+)\}\}""")

    /**
     * Componente HEADER do template (ou null).
     */
    fun headerComponent(t: TemplateAprovado): ComponenteDoTemplate? =
        t.components?.firstOrNull { it.type == "HEADER" }

    /**
     * Formatos de HEADER com mídia.
     */
    private val mediaHeaderTypes = setOf(
        "IMAGE", "DOCUMENT", "VIDEO",
    )

    /** Formato do HEADER ("TEXT" quando não informado), ou null sem HEADER. */
    fun headerFormat(t: TemplateAprovado): String? =
        headerComponent(t)?.let { it.format ?: "TEXT" }

    /**
     * Without a BODY component or text, the result is "".
     */
    fun bodyText(t: TemplateAprovado): String =
        t.components?.firstOrNull { it.type == "BODY" }?.text.orEmpty()

    private val urlPattern = Regex("^https?://")

    /**
     * Skeleton dos botões URL dinâmicos do template — só os que têm `{{N}}`.
     * URLs fixas (sem placeholder) e quick-reply ficam fora.
     */
    fun urlButtons(t: TemplateAprovado): List<BotaoDinamico> {
        val btns = t.components?.firstOrNull { it.type == "BUTTONS" }?.buttons.orEmpty()
        return btns.mapIndexedNotNull { idx, b ->
            val url = b.url.orEmpty()
            if (b.type == "URL" && placeholderPattern.containsMatchIn(url))
                // idx is the button's position among all of the template's buttons, so skipped
                // static buttons do not shift the index.
                BotaoDinamico(idx, b.text ?: "", url)
            else null
        }
    }

    /**
     * Without a HEADER the format is null, which is not in the set, so the result is false.
     */
    fun hasMediaHeader(t: TemplateAprovado): Boolean = headerFormat(t) in mediaHeaderTypes

    /** Conta placeholders {{N}} no TEXT do HEADER (NUNCA em mídia). */
    fun countTextVariables(t: TemplateAprovado): Int {
        // Media headers and a missing HEADER both count zero variables.
        if (headerFormat(t) != "TEXT") return 0
        return headerComponent(t)?.let { WaTemplateUtils.extractVariables(it.text.orEmpty()).size } ?: 0
    }

    /**
     * Only the first paramCount entries are checked. A shorter list or a null or blank entry
     * fails, and extra values are ignored.
     */
    fun allParamsFilled(paramCount: Int, values: List<String?>): Boolean =
        (0 until paramCount).all { !values.getOrNull(it).isNullOrBlank() }

    fun fillPlaceholders(text: String, valores: List<String>): String =
        placeholderPattern.replace(text) { m ->
            val idx = m.groupValues[1].toInt() - 1
            // Placeholders are 1-based, so "{{2}}" takes valores[1]. A number with no value,
            // including "{{0}}", stays as written. For example, "A {{1}} {{3}}" with ["x"] gives
            // "A x {{3}}".
            valores.getOrElse(idx) { m.value }
        }
}
