/*
 * Labeled action holding a URL; its title serves directly as label.
 */
package app.checklist.ui

data class OpenLinkAction(val title: String, val url: String) : Labeled {
    override fun getLabel(): String = title

    override fun toString(): String = "AbrirLink(titulo=$title, url=$url)"
}
