package app.albetro.aprovacao

/**
 * Filtro que aceita só o par cujo primeiro elemento é o id esperado.
 */
fun approvalIdMatcher(expectedId: String): suspend (Pair<*, *>) -> Boolean =
    { it.first == expectedId }
