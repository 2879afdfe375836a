package app.albetro.aprovacao

import app.albetro.core.aparelho.ProvaDeSenha
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Remove o aparelho [id], mandando a senha do [estado] junto.
 */
internal suspend fun DeviceViewModel.confirmarComSenha(id: Long, estado: AparelhosUiState) =
    withContext(Dispatchers.IO) {
        // A senha só vai quando foi pedida e preenchida.
        val senha = if (estado.pedindoSenha && !estado.senha.isBlank()) estado.senha else null
        // Runs on Dispatchers.IO. A blank senha is sent as null, not as an empty string.
        api.revokeDevice(id, ProvaDeSenha(senha))
    }
