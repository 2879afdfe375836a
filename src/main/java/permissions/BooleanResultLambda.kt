package permissions

/** Callback que ignora o resultado booleano recebido. */
object BooleanResultLambda : (Boolean) -> Unit {
    /**
     * Discards the result. As an object with no state, one shared instance serves every caller.
     */
    override fun invoke(success: Boolean) {
    }
}
