/*
 * Labeled action holding an e-mail address, labelled to send mail.
 */
package app.checklist.ui

data class SendEmailAction(val address: String) : Labeled {
    override fun getLabel(): String = "Enviar e-mail"

    override fun toString(): String = "EnviarEmail(endereco=$address)"
}
