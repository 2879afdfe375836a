package app.albetro.auth

import android.content.Context
import app.albetro.BoomApp
import app.albetro.cache.ChannelCache
import app.channels.ChannelRegistry
import app.channels.saveMensageriaManifest
import app.albetro.core.net.ApiClient
import app.albetro.core.net.AuthUser
import app.albetro.core.net.EntradaPorCodigo
import app.albetro.core.net.EscolhaDeEmpresa
import app.albetro.core.net.LoginRequest
import app.albetro.core.net.LoginResponse
import app.albetro.core.net.LoginWithMfaRequest
import app.albetro.core.net.LoginWithOrgAndMfaRequest
import app.albetro.core.net.LoginWithOrgRequest
import app.albetro.core.net.LoginWithUsernameMfaRequest
import app.albetro.core.net.LoginWithUsernameOrgMfaRequest
import app.albetro.core.net.LoginWithUsernameOrgRequest
import app.albetro.core.net.LoginWithUsernameRequest
import app.albetro.core.net.PedidoDeCodigo
import app.albetro.core.net.PedidoDeLogin
import app.albetro.core.net.PorQueFalhou
import app.albetro.core.net.SegundoFatorDaSessao
import app.albetro.crash.Analytics
import app.albetro.ddi.DdiState
import app.auth.ui.LoginErrorMapper as CodeLoginErrors
import app.auth.ui.LoginFailure as FriendlyError
import app.auth.ui.ApproveContinuation as JobSuccess
import app.auth.ui.LoginErrorMapper2 as LoginErrors
import app.albetro.auth.SessionStore as AjusteErro
import app.albetro.feature.profile.SwitchOrganizationRequest
import app.dashboard.ui.MenuLayoutPrefs
import app.dashboard.ui.MenuCacheStorage as MenuPrefs
import app.albetro.org.CountryCodeSettings
import app.session.ChaveDaSessao as SessionKey
import app.realtime.NotificationSocket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException
import kotlin.jvm.Volatile

/**
 * Singleton that owns the signed-in state: login, code, organization and second-factor calls all
 * end in handleLoginResponse, which either returns a challenge or stores the user through
 * saveUser. checkCurrentUser re-reads the user from the server, and clearSession plus resetSession
 * tear the session down.
 */
object SessionManager {

    /**
     * Every transition replaces the whole SessionState rather than mutating it, so collectors
     * always see a consistent loading, ready and user triple.
     */
    val sessionState = MutableStateFlow(SessionState())
    val sessionStateWriter: StateFlow<SessionState> = sessionState.asStateFlow()
    // Os outros nomes com que os chamadores leem o mesmo estado.
    @JvmField val sessionStateFlow = sessionStateWriter
    @JvmField val state = sessionStateWriter
    val uiState get() = sessionStateWriter
    val instance get() = this

    /**
     * Within this object it is only ever set back to null, by clearSession and retrySessionCheck.
     */
    private val loginErrorState = MutableStateFlow<SessionRestriction?>(null)
    val loginErrorWriter: StateFlow<SessionRestriction?> = loginErrorState.asStateFlow()
    @JvmField val loginError = loginErrorState
    @JvmField val error = loginErrorState

    /**
     * SupervisorJob keeps one failed launch, such as a cleanup step, from cancelling the others
     * started in this scope.
     */
    private val mainScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Written by clearSession and joined by requestCode, loginWithCode and login, so a new login
     * never runs while the previous session's cleanup is still going.
     */
    @Volatile
    private var cleanupJob: Job? = null

    /**
     * It is private and nothing here sets it back to false, so startSessionCheck launches at most
     * one refresh for the life of this object.
     */
    @Volatile
    private var sessionCheckStarted: Boolean = false

    fun startSessionCheck() {
        // The refresh only starts once a user is already ready. A cold start with nothing cached
        // goes through checkCurrentUser or retrySessionCheck instead.
        if (sessionState.value.ready && !sessionCheckStarted) {
            sessionCheckStarted = true
            mainScope.launch { checkCurrentUser(refresh = true) }
        }
    }

    /**
     * Maps a failed password, organization or second-factor call to a message. Every HTTP 400
     * becomes the fixed expired-verification message with VOLTAR_AO_LOGIN, while other statuses go
     * to LoginErrors together with the body and the mfa flag.
     */
    fun toLoginResult(error: Throwable, mfa: Boolean): FriendlyError =
        when (error) {
            is HttpException -> {
                // Reading the error body can throw, and a body that cannot be read is passed on as
                // null rather than failing the mapping.
                val body = runCatching { error.response()?.errorBody()?.string() }.getOrNull()
                if (error.code() == 400) {
                    FriendlyError(JobSuccess.VOLTAR_AO_LOGIN, "A verificação expirou. Peça um novo código.", null)
                } else {
                    LoginErrors.mapLoginError(error.code(), body, mfa)
                }
            }
            else -> LoginErrors.mapUnexpectedError(error)
        }

    /**
     * Used for the e-mail code flow. It has no 400 special case and no mfa flag, and non-HTTP
     * errors share the generic mapping.
     */
    fun toCodeLoginResult(error: Throwable): FriendlyError = when (error) {
        is HttpException -> {
            val body = runCatching { error.response()?.errorBody()?.string() }.getOrNull()
            CodeLoginErrors.mapLoginError(error.code(), body)
        }

        else -> LoginErrors.mapUnexpectedError(error)
    }

    @JvmStatic fun logout() = clearSession()

    @JvmStatic fun clear() = clearSession()

    @JvmStatic
    fun clearSession() {
        // Clears any pending restriction first, so the login screen does not show the old
        // session's error.
        loginErrorState.value = null

        // The signed-in flag, the token and the cookies are cleared under the AuthSessionStore
        // lock so that other code synchronizing on it never sees a half-cleared session.
        synchronized(AuthSessionStore) {
            AuthSessionStore.flow.value = false
            AuthSessionStore.token = null
            // Sem o cookie connect.sid, a próxima abertura não traz a sessão de volta.
            runCatching { ApiClient.cookieJar.clear() }
        }

        // Marks the state not ready at once, then clears the stored user, crash-report identity
        // and socket synchronously before the slower work below.
        resetSession()

        // Both menu caches are dropped so the next user does not see this user's menu. apply()
        // writes asynchronously, and each block is wrapped so a preferences failure cannot stop
        // the logout.
        runCatching { MenuPrefs.cachePrefs.edit().remove("menu_payload_v1").remove("menu_payload_owner_v1").apply() }
        runCatching {
            MenuLayoutPrefs.prefs().edit()
                .remove("boom_menu_layout_v1")
                .remove("boom_menu_seen_icon_ids_v1")
                .remove("boom_menu_server_icons_v1")
                .apply()
        }

        // New logins wait for this job before talking to the server.
        cleanupJob = mainScope.launch {
            // Each step has its own runCatching, so one failing step does not skip the ones after
            // it.
            runCatching { ChannelCache.entries.clear() }
            runCatching { NotificationSocket.reset() }
            runCatching { PushPipeline.ensureChannels(true) }
        }
    }

    @JvmStatic fun refreshSessionIfNeeded() = startSessionCheck()

    /**
     * When not ready, this launches a check directly and bypasses the one-shot guard, so it can
     * run again after an earlier failure.
     */
    fun retrySessionCheck() {
        loginErrorState.value = null

        if (sessionState.value.ready) {
            startSessionCheck()
        } else {
            mainScope.launch { checkCurrentUser(refresh = true) }
        }
    }

    /**
     * Local counterpart of a logout. It keeps the session cookie and only forgets who the user
     * was.
     */
    fun clearLocalUserData() {
        runCatching {
            AjusteErro.sessionPrefs().edit().remove("usuario_v1").apply()
        }
        // Zero means no organization; saveUser only treats ids above zero as real.
        CountryCodeSettings.organizationId = 0L
        DdiState.update(true, null)

        // The current crash-reporting handle may be null, in which case the identity reset is
        // skipped.
        Analytics.current.value?.let { crashlytics ->
            runCatching {
                crashlytics.setUserId("")
                crashlytics.setCustomKey("org_id", 0)
                crashlytics.setCustomKey("role", "")
            }
        }

        NotificationSocket.reset()
    }

    fun saveUser(user: AuthUser) {
        // A previous user counts only if the state was ready, so a user left over from a failed or
        // reset state never triggers a socket reset.
        val previous = sessionState.value.takeIf { it.ready }?.user
        if (previous != null) {
            // A null organization becomes 0. For example, user A in org 5 switching to org 7 gives
            // different keys and resets the socket, while the same user and org keep it connected.
            val prevKey = SessionKey(previous.id, previous.organizationId?.toLong() ?: 0L)
            val nextKey = SessionKey(user.id, user.organizationId?.toLong() ?: 0L)
            if (prevKey != nextKey) {
                NotificationSocket.reset()
            }
        }

        // Publishing ready before the persistence and analytics steps lets observers react even if
        // those later steps fail.
        sessionState.value = SessionState(loading = false, ready = true, user = user)
        // Signed in: the notification socket joins the user's organization (it waits for the login).
        user.organizationId?.let { NotificationSocket.setOrganizationId(it.toLong()) }
        // The user is persisted as JSON so a later launch can restore it without a network call.
        runCatching {
            AjusteErro.sessionPrefs().edit()
                .putString("usuario_v1", AjusteErro.userAdapter.toJson(user))
                .apply()
        }

        Analytics.current.value?.let { crashlytics ->
            runCatching {
                crashlytics.setUserId(user.id ?: "")
                crashlytics.setCustomKey("org_id", user.organizationId?.toLong() ?: 0L)
                crashlytics.setCustomKey("role", user.role ?: "")
            }
        }

        // Loads country settings only when the organization changes to a positive id. Previous
        // null and new 5 loads org 5, previous 5 and new 7 loads org 7, and new null or 0 is
        // skipped.
        val previousOrgId = previous?.organizationId?.toLong()
        val newOrgId = user.organizationId?.toLong()
        if (previousOrgId != newOrgId && (newOrgId ?: 0L) > 0L) {
            CountryCodeSettings.organizationId = newOrgId ?: 0L
            // Country calling code stored per organization: (ddi, hide ddi).
            val snapshot = runCatching {
                // The defaults are no calling code (null) and hide it (true) when this
                // organization has nothing stored.
                val prefs = BoomApp.instance.getSharedPreferences("boom_pais_da_org", Context.MODE_PRIVATE)
                Pair(
                    prefs.getString("ddi_${newOrgId ?: 0L}", null),
                    prefs.getBoolean("ocultar_ddi_${newOrgId ?: 0L}", true),
                )
            }.getOrNull()
            // If reading preferences threw, both values are null and DdiState receives (null,
            // null).
            DdiState.update(snapshot?.second, snapshot?.first)

            // Re-read from CountryCodeSettings, which was set just above, so the async load uses
            // the same id.
            val orgId = CountryCodeSettings.organizationId
            if (orgId > 0L) {
                CountryCodeSettings.scope.launch {
                    CountryCodeSettings.load(orgId)
                }
            }
        }

        // The flag is set before launching, so later saveUser calls skip the manifest save.
        if (!ChannelRegistry.cacheLoaded) {
            ChannelRegistry.cacheLoaded = true
            ChannelRegistry.scope.launch { saveMensageriaManifest() }
        }
    }

    /**
     * Ordering matters: not-ready is published before local data is cleared, so observers never
     * see a ready state without its stored user.
     */
    fun resetSession() {
        sessionState.value = SessionState(loading = false, ready = false)
        clearLocalUserData()
        ChannelCache.entries.clear()
    }

    suspend fun checkCurrentUser(refresh: Boolean) {
        val current = sessionState.value
        // Keeps the current user while loading, so a signed-in screen stays populated during the
        // refresh.
        sessionState.value = SessionState(
            loading = true,
            ready = current.ready,
            user = current.user,
            errorMessage = null,
        )

        // With no session cookie the server cannot know the user, so the state is reset without a
        // network call.
        if (!ApiClient.hasSessionCookie()) {
            resetSession()
            return
        }

        // With refresh false, a cached user makes the state ready immediately, and
        // startSessionCheck then runs the one server refresh in the background.
        if (!refresh) {
            val cached = AjusteErro.currentUser()
            if (cached != null) {
                saveUser(cached)
                startSessionCheck()
                return
            }
        }

        runCatching { ApiClient.auth.currentUser() }
            .onSuccess { saveUser(it) }
            .onFailure { error ->
                val status = if (error is HttpException) error.code() else null
                // 401 and 403 are treated as definitive. Timeouts, 5xx errors and non-HTTP
                // failures count as uncertain.
                val verdict = when (status) {
                    401 -> SessionStatus.SESSAO_MORTA
                    403 -> SessionStatus.SEM_ACESSO
                    else -> SessionStatus.INCERTO
                }
                // 401 and 403 end the session. Any other failure sets a message, so
                // retrySessionCheck can try again; a user who was already ready is kept.
                if (verdict != SessionStatus.INCERTO) {
                    resetSession()
                } else {
                    val message = PorQueFalhou.descrever(error, "confirmar a sua sessão")
                    // An uncertain failure keeps a ready user signed in with a message. Without a
                    // ready user, the state ends not ready and local data is cleared.
                    if (current.ready && current.user != null) {
                        sessionState.value = SessionState(loading = false, ready = true, user = current.user, errorMessage = message)
                    } else {
                        sessionState.value = SessionState(loading = false, ready = false, errorMessage = message)
                        clearLocalUserData()
                    }
                }
            }
    }

    /**
     * Returns null when the code request succeeds and a mapped error otherwise. The destination is
     * trimmed before sending.
     */
    suspend fun requestCode(destination: String): FriendlyError? {
        cleanupJob?.join()
        return runCatching {
            ApiClient.auth.pedirCodigo(PedidoDeCodigo(email = destination.trim()))
        }.fold(
            onSuccess = { null },
            onFailure = { toCodeLoginResult(it) },
        )
    }

    suspend fun loginWithCode(destination: String, code: String): LoginResult {
        cleanupJob?.join()
        return runCatching {
            ApiClient.auth.entrarComCodigo(
                EntradaPorCodigo(email = destination.trim(), codigo = code),
            )
        }.fold(
            onSuccess = { handleLoginResponse(it) },
            onFailure = {
                val error = toCodeLoginResult(it)
                LoginFailed(error.message, error.reaction)
            },
        )
    }

    /**
     * Only the four MFA request types set mfa, which changes how LoginErrors words a failure.
     */
    suspend fun login(request: PedidoDeLogin): LoginResult {
        val mfa = request is LoginWithMfaRequest ||
            request is LoginWithOrgAndMfaRequest ||
            request is LoginWithUsernameMfaRequest ||
            request is LoginWithUsernameOrgMfaRequest

        cleanupJob?.join()
        return runCatching {
            // PedidoDeLogin is a plain Java interface, so the when needs an else; every known type has its branch.
            when (request) {
                is LoginRequest -> ApiClient.auth.login(request)
                is LoginWithOrgRequest -> ApiClient.auth.loginWithOrg(request)
                is LoginWithUsernameRequest -> ApiClient.auth.loginWithUsername(request)
                is LoginWithUsernameOrgRequest -> ApiClient.auth.loginWithUsernameOrg(request)
                is LoginWithMfaRequest -> ApiClient.auth.loginWithMfa(request)
                is LoginWithOrgAndMfaRequest -> ApiClient.auth.loginWithOrgAndMfa(request)
                is LoginWithUsernameMfaRequest -> ApiClient.auth.loginWithUsernameMfa(request)
                is LoginWithUsernameOrgMfaRequest -> ApiClient.auth.loginWithUsernameOrgMfa(request)
                else -> throw IllegalArgumentException("PedidoDeLogin sem rota: ${request::class.java.name}")
            }
        }.fold(
            onSuccess = { handleLoginResponse(it) },
            onFailure = { error ->
                val result = if (error is HttpException) {
                    val body = runCatching { error.response()?.errorBody()?.string() }.getOrNull()
                    LoginErrors.mapLoginError(error.code(), body, mfa)
                } else {
                    LoginErrors.mapUnexpectedError(error)
                }
                LoginFailed(result.message, result.reaction)
            },
        )
    }

    /**
     * Unlike the login entry points, this does not wait for cleanupJob.
     */
    suspend fun selectOrganization(organizationId: Long): LoginResult = runCatching {
        ApiClient.auth.completarEscolhaDeEmpresa(
            EscolhaDeEmpresa(organizationId = organizationId),
        )
    }.fold(
        onSuccess = { handleLoginResponse(it) },
        onFailure = {
            val error = toLoginResult(it, mfa = false)
            LoginFailed(error.message, error.reaction)
        },
    )

    /** Troca a sessão para a organização [organizationId] e recarrega o usuário. */
    suspend fun switchOrganization(organizationId: Int) {
        // A failed switch is swallowed, and the user is reloaded either way, so the state follows
        // whatever organization the server reports.
        runCatching { ApiClient.profile.switchOrganization(SwitchOrganizationRequest(organizationId = organizationId.toLong())) }
        checkCurrentUser(refresh = true)
    }

    suspend fun completeSecondFactor(code: String): LoginResult = runCatching {
        ApiClient.auth.completarSegundoFatorDaSessao(
            SegundoFatorDaSessao(mfaToken = code),
        )
    }.fold(
        onSuccess = { handleLoginResponse(it) },
        onFailure = {
            val error = toLoginResult(it, mfa = true)
            LoginFailed(error.message, error.reaction)
        },
    )

    /**
     * The MFA and organization-selection branches return a challenge without touching the session
     * state, and a blank mfaToken is passed on as null. Any other status is treated as a completed
     * login.
     */
    suspend fun handleLoginResponse(response: LoginResponse): LoginResult =
        when (response.status) {
            "mfa_required" -> MfaChallenge(
                userId = response.userId.orEmpty(),
                methods = response.metodos ?: emptyList(),
                mfaToken = response.mfaToken?.takeIf { it.isNotBlank() },
                desafio = response.desafio,
            )

            "selection_required" -> OrgSelection(
                orgs = response.organizations ?: emptyList(),
                validatedPass = response.mfaToken?.takeIf { it.isNotBlank() },
            )

            else -> {
                // If the response carries a user, it is stored directly and no extra request is
                // made.
                val user = response.toUserOrNull()
                when {
                    user != null -> {
                        saveUser(user)
                        LoginSuccess
                    }

                    else -> {
                        // No user in the response: ask the server who is logged in.
                        checkCurrentUser(refresh = true)
                        // Ready after the check means the server recognised the session; otherwise
                        // the caller is sent back to login.
                        if (!sessionState.value.ready) {
                            LoginFailed("Login falhou", JobSuccess.VOLTAR_AO_LOGIN)
                        } else {
                            LoginSuccess
                        }
                    }
                }
            }
        }
}
