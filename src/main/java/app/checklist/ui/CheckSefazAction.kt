/*
 * Labeled action holding a key; its label offers a SEFAZ lookup.
 */
package app.checklist.ui

data class CheckSefazAction(val key: String) : Labeled {
    override fun getLabel(): String = "Consultar na SEFAZ"

    override fun toString(): String = "ConsultarNaSefaz(chave=$key)"
}
