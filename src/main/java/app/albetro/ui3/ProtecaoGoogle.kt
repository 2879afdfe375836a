/*
 * Wraps a map of target values as an EmptyMarker.
 */
package app.albetro.ui3

data class ProtecaoGoogle(val alvo: Map<String, Any?>) : EmptyMarker
