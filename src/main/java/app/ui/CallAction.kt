/*
 * Operator action holding a phone number, shown with the label "Ligar".
 */
package app.ui

internal data class CallAction(val numero: String) : ActionItem {
    override val rotulo: String get() = "Ligar"

    override fun toString(): String = "Ligar(numero=$numero)"
}
