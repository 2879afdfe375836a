package app.checklist.ui

data class SendEmailAction(val address: String) : OrderAction {
    /**
     * Fixed label; the address appears only through toString.
     */
    override val label: String get() = "Enviar e-mail"

    override fun toString(): String = "EnviarEmail(endereco=$address)"
}
