/*
 * Pairs a channel key used in code with its display label.
 */
package app.cadences.ui

data class CadenceChannel(val key: String, val label: String)
