/*
 * Pairs a triage label with its color given as a hex string.
 */
package app.email.ui

data class EmailTriageStyle(val label: String, val colorHex: String)
