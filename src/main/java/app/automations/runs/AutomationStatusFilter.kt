package app.automations.runs

/** O filtro de status das execuções de uma automação; [apiValue] vai no parâmetro status. */
enum class AutomationStatusFilter(val apiValue: String, val label: String) {
    ALL("all", "Todas"),
    COMPLETED("completed", "Concluídas"),
    FAILED("failed", "Falhas"),
    RUNNING("running", "Rodando"),
}
