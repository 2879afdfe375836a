package ui.theme

/** Lambda sem argumentos que sempre devolve `null`. */
object NullResultLambda : () -> OperatorId? {
    /**
     * Stateless, so one shared instance serves every caller.
     */
    override fun invoke(): OperatorId? = null
}
