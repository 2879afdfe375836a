package app.payments

// Written from its callers (PedidoDeProva, SavePaymentsSettings, the dialog's password field, the switch
// table of PaymentTypeSwitchMap, which puts SENHA first): no file held it.

/** A prova que o servidor pede para mexer no destino do dinheiro: a senha ou a confirmação no celular. */
enum class ConfirmationMethod { SENHA, CELULAR }
