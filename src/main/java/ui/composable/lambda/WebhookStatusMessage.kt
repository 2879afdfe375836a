/*
 * One status message setting, by default disabled, on whatsapp and without rules.
 */
package ui.composable.lambda

data class WebhookStatusMessage(val enabled: Boolean = false, val channel: String = "whatsapp", val message: String, val rules: List<Any>? = null)
