package ui.composable.lambda

import app.albetro.feature.logisticsnotifications.OutboundRule

/** A mensagem de um template de aviso ao cliente: texto, canal, se está ligada e as regras de envio. */
data class WebhookMessageSettings(
    val message: String,
    val channelId: String = "whatsapp",
    val enabled: Boolean = false,
    val outboundRules: List<OutboundRule>? = null,
)
