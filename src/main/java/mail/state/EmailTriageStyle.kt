/*
 * Pairs a triage label with its colour, held as a hex string.
 */
package mail.state

data class EmailTriageStyle(
    val label: String,
    val colorHex: String,
)
