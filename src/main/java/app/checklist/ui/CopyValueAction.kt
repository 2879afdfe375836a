/*
 * Labeled action holding a value to copy, labelled with its description.
 */
package app.checklist.ui

data class CopyValueAction(val what: String, val value: String) : Labeled {
    override fun getLabel(): String = "Copiar $what"

    override fun toString(): String = "Copiar(oQue=$what, valor=$value)"
}
