package feedback

/** O resultado de um envio (foto ou arquivo) mostrado num aviso que o operador fecha. */
data class ActionFeedback(val message: String, val isError: Boolean)
