package app.chat.media

import app.albetro.feature.chat.JanelaDoWhatsApp
import app.albetro.feature.chat.TemplateAprovado

/**
 * Window lookup, template loading and sending each keep their own failure field.
 */
internal data class TemplateDaJanelaState(
    val janela: JanelaDoWhatsApp?,
    /** Por que a consulta da janela falhou; null enquanto não houve falha. */
    val falhaDaJanela: String?,
    val templates: List<TemplateAprovado>?,
    val carregandoTemplates: Boolean,
    val falhaDosTemplates: String?,
    val enviando: Boolean,
    /** Por que o envio falhou; null enquanto não houve falha. */
    val falhaDoEnvio: String?
)
