package app.albetro.auth

import android.content.Context
import android.content.SharedPreferences
import app.albetro.BoomApp
import app.albetro.core.net.AuthUser
import app.albetro.core.net.ApiClient.moshi

object SessionStore {

    /**
     * Created on first use and reused for every later read.
     */
    val userAdapter by lazy { moshi.adapter(AuthUser::class.java) }

    /**
     * Private mode keeps the file readable only by this app; it is opened again on every call.
     */
    fun sessionPrefs(): SharedPreferences = BoomApp.instance.getSharedPreferences("boom_sessao", Context.MODE_PRIVATE)

    /** Usuário salvo na sessão; null se ausente, ilegível, sem id ou sem organização. */
    fun currentUser(): AuthUser? = runCatching { sessionPrefs().getString("usuario_v1", null)?.let(userAdapter::fromJson) }
        .getOrNull()
        ?.takeIf { it.id.isNotBlank() && (it.organizationId ?: 0) > 0 }

    /** Se o usuário da sessão administra a organização (papel admin ou tenant_admin, ou superadmin). */
    fun isAdmin(): Boolean = currentUser()?.let { it.role == "admin" || it.role == "tenant_admin" || it.isSuperAdmin == true } ?: false
}
