package app.albetro.aprovacao

import android.app.Application
import android.content.Context
import app.boom.auth.KeyStoreAuth
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Carrega a lista do servidor e acha a identidade DESTE celular.
 */
internal suspend fun DeviceViewModel.carregar() {
    try {
        val aparelhos = withContext(Dispatchers.IO) { api.listDevices() }.aparelhos
        val userId = currentUserId()
        val temChave = userId != null && KeyStoreAuth.hasKey(userId)
        // O id deste celular no servidor fica nas preferências, por usuário.
        val deviceId: Long? = if (userId != null) {
            val prefs = getApplication<Application>().getSharedPreferences("boom.auth.aparelho", Context.MODE_PRIVATE)
            // contains guards getLong, so a missing key gives null rather than the 0L default,
            // which could match a device with id 0.
            if (prefs.contains("deviceId.$userId")) prefs.getLong("deviceId.$userId", 0L) else null
        } else {
            null
        }
        // Este celular só é reconhecido quando há chave local para o usuário.
        val esteCelularId = aparelhos
            .firstOrNull { it.id == deviceId && it.status != "revoked" }
            ?.takeIf { temChave }
            ?.id
        // Keeps any earlier error, because copy does not clear it.
        state.value = state.value.copy(
            carregando = false,
            aparelhos = aparelhos,
            esteCelularId = esteCelularId,
            temChaveLocal = temChave,
        )
    } catch (falha: Throwable) {
        if (falha is CancellationException) throw falha
        // Any other failure ends loading, but only IOException gets the connection message.
        state.value = state.value.copy(
            carregando = false,
            error = if (falha is IOException) "Sem conexão com o servidor."
            else "Não foi possível carregar os aparelhos.",
        )
    }
}
