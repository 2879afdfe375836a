/*
 * A call action for the given number, labeled "Ligar".
 */
package app.checklist.ui

data class Ligar(val numero: String) : Labeled {
    override fun getLabel(): String = "Ligar"
}
