package app.albetro.ui3

import kotlinx.coroutines.CoroutineScope

class SyncSuspendLambda(
    val source: MediaActionTarget,
    val target: PecaCurationViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // The scope argument is ignored; all of the work happens in carregarContexto.
        target.carregarContexto(source)
    }
}
