/*
 * Runs a suspend action whose returned text becomes the on-screen notice; if it throws,
 * PorQueFalhou describes the failure using the lowercased action name instead. Either way the busy
 * marker is cleared, the notice is stored and loadInitialData is called. ComprasViewModel is the
 * suspend-function object that casts its stored action and hands it to this helper.
 */
package app.albetro.scheduling

import retrofit2.HttpException as ErroHttp
import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

private suspend fun BrivavioViewModel.errorStateUpdate(
    actionName: String,
    block: suspend () -> String
) {
    val notice = try {
        block()
    } catch (e: Throwable) {
        val base = PorQueFalhou.descrever(e, actionName.lowercase())
        // A 409 Conflict response gets an extra sentence about the screen being refreshed, which
        // matches the reload that follows below.
        if (e is ErroHttp && e.code() == 409) "$base A tela foi atualizada." else base
    }
    mutableState.value = mutableState.value.copy(
        busy = null,
        notice = notice
    )
    loadInitialData()
}

/**
 * The coroutine submitCode launches: runs [action] under [actionName] (the state's busy) and shows
 * what it says, or why it failed, then reloads.
 */
internal class ComprasViewModel(
    private val viewModel: BrivavioViewModel,
    private val action: Function1<Any?, Any?>,
    private val actionName: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) = viewModel.errorStateUpdate(actionName, action as suspend () -> String)
}
