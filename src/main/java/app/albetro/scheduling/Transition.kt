/*
 * Pairs a display label with an action string.
 */
package app.albetro.scheduling

data class Transition(val label: String, val action: String) {
    override fun toString(): String = "Transicao(rotulo=$label, action=$action)"
}
