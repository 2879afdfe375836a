/*
 * Action holding an e-mail address, shown with the label "Enviar e-mail".
 */
package app.ui

internal data class SendEmailAction(val endereco: String) : ActionItem {
    override val rotulo: String get() = "Enviar e-mail"

    override fun toString(): String = "EnviarEmail(endereco=$endereco)"
}
