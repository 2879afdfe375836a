package v2

/**
 * `{ null }` como valor comum (não função capturada nova).
 */
internal object NullResultLambda : () -> Any? {
    /**
     * Shared single instance that always returns null, reusable without allocating a lambda.
     */
    override fun invoke(): Any? = null
}
