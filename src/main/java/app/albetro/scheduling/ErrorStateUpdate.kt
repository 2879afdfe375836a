package app.albetro.scheduling

import retrofit2.HttpException as ErroHttp
import app.albetro.core.net.PorQueFalhou

private suspend fun BrivavioViewModel.errorStateUpdate(
    actionName: String,
    block: suspend () -> String
) {
    val notice = try {
        block()
    } catch (e: Throwable) {
        val base = PorQueFalhou.descrever(e, actionName.lowercase())
        if (e is ErroHttp && e.code() == 409) "$base A tela foi atualizada." else base
    }
    mutableState.value = mutableState.value.copy(
        busy = null,
        notice = notice
    )
    loadInitialData()
}
