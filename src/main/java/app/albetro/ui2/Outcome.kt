/*
 * Holds an action's title, description and destructive and published flags. toString labels it
 * Desfecho.
 */
package app.albetro.ui2

data class Outcome(val titulo: String, val descricao: String, val destrutivo: Boolean, val publicou: Boolean) {

    override fun toString(): String = "Desfecho(titulo=" + titulo + ", descricao=" + descricao + ", destrutivo=" + destrutivo + ", publicou=" + publicou + ")"
}
