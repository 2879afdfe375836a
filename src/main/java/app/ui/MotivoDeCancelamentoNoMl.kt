package app.ui

/**
 * Um motivo de cancelamento do ML: código (`code`) e rótulo (`label`).
 */
data class MotivoDeCancelamentoNoMl(val code: String, val label: String)
