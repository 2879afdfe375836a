/*
 * Action holding a value to copy; its label appends oQue to "Copiar".
 */
package app.ui

internal data class CopyAction(val oQue: String, val valor: String) : ActionItem {
    override val rotulo: String get() = "Copiar $oQue"

    override fun toString(): String = "Copiar(oQue=$oQue, valor=$valor)"
}
