/*
 * Marks a product state as unavailable, carrying the reason text.
 */
package app.albetro.ui6

data class Unavailable(val reason: String) : ProductState {
    override fun toString(): String = "Indisponivel(motivo=$reason)"
}
