/*
 * Turns an ApiException into a call to owner.refresh with its code and detail, and returns
 * refresh's result.
 */
package app.albetro.model

class RefreshSuspendLambda(
    val owner: NovoProdutoViewModel
) : suspend (ApiException) -> Any? {
    override suspend fun invoke(p1: ApiException): Any? {
        return owner.refresh(p1.code, p1.detail)
    }
}
