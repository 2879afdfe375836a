/*
 * Plain value type pairing an option id with the label shown for it.
 */
package app.selratia

data class WaveOption(val id: String, val label: String)
