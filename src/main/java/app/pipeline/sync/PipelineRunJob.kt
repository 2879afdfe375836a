/*
 * Makes one call to AiCreditStore.execute as a suspend function of a CoroutineScope and returns
 * whatever execute returns. The repository, client parameters and local snapshot sit in
 * Ref.ObjectRef boxes and are read only when invoke runs. So execute gets whatever was assigned to
 * those boxes by then, not their values at construction.
 */
package app.pipeline.sync

import app.pipeline.client.BasePull
import app.pipeline.client.ClientParams
import app.pipeline.data.CrmRepository
import app.pipeline.pull.BootstrapCall
import app.pipeline.pull.CrmClientPullResponse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class PipelineRunJob(
    private val store: AiCreditStore,
    private val repository: Ref.ObjectRef<CrmRepository>,
    private val clientParams: Ref.ObjectRef<ClientParams>,
    private val bootstrapCall: BootstrapCall,
    private val config: Any?,
    private val localSnapshot: Ref.ObjectRef<CrmClientPullResponse>,
    private val basePull: BasePull,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return store.execute(
            repository.element,
            clientParams.element,
            bootstrapCall,
            config,
            localSnapshot.element,
            basePull,
        )
    }
}
