package app.albetro.aprovacao

import app.albetro.core.net.ApiClient

/** O `userId` do alias da chave vem do usuário atual da API de autenticação. */
class CurrentUserIdLoader {

    suspend operator fun invoke(): String? {
        // The API id is returned as is; a null is passed on, not replaced.
        return ApiClient.auth.currentUser().id
    }
}
