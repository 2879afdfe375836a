/*
 * Wraps the repository's refresh call as a suspending function returning its result.
 */
package app.ponto

internal class PontoRefreshCoroutine(
    private val repository: AppContext,
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? = repository.refresh()
}
