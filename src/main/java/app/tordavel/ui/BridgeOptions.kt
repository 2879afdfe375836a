/*
 * Immutable pair of cleaned text and its list of option strings.
 */
package app.tordavel.ui

data class BridgeOptions(val cleanedText: String, val options: List<String>)
