/*
 * Pairs a cancellation reason code with its display label.
 */
package app.checklist.ui

data class MotivoDeCancelamentoNoMl(
    val code: String,
    val label: String,
)
