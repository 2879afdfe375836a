package app.returns.ui

/** As ações que o status de uma devolução permite (StatusActions.actionsForStatus). */
enum class ReturnAction {
    APROVAR,
    REJEITAR,
    MARCAR_RECEBIDA,
    INSPECIONAR,
    REESTOCAR,
}
