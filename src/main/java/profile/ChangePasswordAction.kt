/*
 * Sends a password change or creation request and reduces every result to one Outcome, which is
 * then applied to the view model's UI state in a single write. The busy flag is set and the old
 * error cleared before the call. The busy flag is cleared again on every path except cancellation,
 * which is rethrown. Only the Pending outcome leaves the other fields untouched, and it is
 * followed by an organizations reload.
 */
package profile

import app.albetro.core.net.ApiClient
import app.albetro.feature.profile.ChangePasswordRequest
import app.albetro.feature.profile.CorpoDaRecusaDaSenha
import app.auth.ui.LoginErrorMapper2
import com.squareup.moshi.Moshi
import retrofit2.HttpException
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

/** Changes or creates the account password.
 *
 * A refusal from the server is mapped to a message for the form, using only the server's
 * `message`/`error` fields or a fixed text. */
internal class ChangePasswordAction(private val viewModel: ProfileViewModel, private val omitCurrentPassword: Boolean, private val currentPassword: String, private val newPassword: String, completion: Continuation<*>?) : ProfileCoroutine() {
    override suspend fun execute() {
        val state = viewModel._uiState
        state.value = state.value.copy(isChangingPassword = true, passwordError = null)
        var outcome: Outcome
        try {
            ApiClient.profile.changePassword(
                ChangePasswordRequest(
                    currentPassword = if (omitCurrentPassword) null else currentPassword,
                    newPassword = newPassword,
                ),
            )
            outcome = Outcome.Done
        } catch (t: HttpException) {
            val code = t.code()
            // Reading the error body may fail or yield null. Either way detail becomes null, as it
            // does for a blank body or JSON that fails to parse, and every branch below then falls
            // back to its fixed text.
            val body = runCatching { t.response()?.errorBody()?.string() }.getOrNull()
            val detail = body
                ?.takeIf { it.isNotBlank() }
                ?.let {
                    runCatching {
                        (ProfileDefaults.defaults.value as Moshi).adapter(CorpoDaRecusaDaSenha::class.java).fromJson(it)
                    }.getOrNull()
                }
            val which = detail?.code
            val safeMsg = detail?.message?.takeIf { it.isNotBlank() }
                ?: detail?.error?.takeIf { it.isNotBlank() }
            // Branch order decides overlapping cases. A 403 with code MFA_STEP_UP_REQUIRED whose
            // body also has temSenha true becomes PasswordAlreadySet, and so does a 401 with
            // temSenha true, because that check comes first.
            outcome = when {
                code in 200..299 -> Outcome.Done // a 2xx status counts as success
                // Pending is possible only when the current password was omitted. The same 403
                // code sent with a current password falls through to the later branches.
                omitCurrentPassword && code == 403 && which == "EMAIL_CODE_REQUIRED" -> Outcome.Pending
                code == 403 && which == "EMAIL_A_PROVAR" -> Outcome.EmailNotVerified(safeMsg ?: "Confirme seu e-mail para criar a senha.")
                detail?.temSenha == true -> Outcome.PasswordAlreadySet(safeMsg ?: "Sua conta já tem senha. Informe a senha atual para trocá-la.")
                code == 403 && which == "MFA_STEP_UP_REQUIRED" -> Outcome.SecondFactor(safeMsg ?: "Confirme no seu celular para alterar a senha.")
                code == 401 -> Outcome.Rejected("Sessão expirada. Faça login novamente.")
                else -> Outcome.Rejected(safeMsg ?: "Não foi possível salvar a senha agora (HTTP $code).")
            }
        } catch (e: CancellationException) {
            // Cancellation must propagate instead of being reported as a failure.
            throw e
        } catch (t: Exception) {
            outcome = Outcome.Rejected(LoginErrorMapper2.mapUnexpectedError(t).message)
        }
        // Starts from the latest state rather than the snapshot taken before the call, so fields
        // changed meanwhile are kept.
        var next = state.value.copy(isChangingPassword = false)
        when (outcome) {
            is Outcome.Done -> {
                // Stored pending input is dropped only on success.
                viewModel.pendingInput = null
                // passwordCreated is true exactly when the request was sent without a current
                // password.
                next = next.copy(
                    user = next.user?.copy(temSenha = true),
                    passwordChanged = true,
                    passwordCreated = omitCurrentPassword,
                    passwordAwaitingCode = false,
                )
            }
            is Outcome.Pending -> Unit
            is Outcome.PasswordAlreadySet -> next = next.copy(user = next.user?.copy(temSenha = true), passwordError = outcome.message, passwordAwaitingCode = false)
            is Outcome.EmailNotVerified -> next = next.copy(passwordError = outcome.message, passwordAwaitingCode = false)
            is Outcome.SecondFactor -> next = next.copy(passwordError = outcome.message, passwordAwaitingCode = false)
            is Outcome.Rejected -> next = next.copy(passwordError = outcome.message, passwordAwaitingCode = false)
        }
        state.value = next
        // Runs after the new state is published, so the busy flag is already cleared when the
        // reload starts.
        if (outcome is Outcome.Pending) viewModel.loadOrganizations()
    }

    /** Result of the change-password request. */
    private sealed interface Outcome {
        object Done : Outcome
        object Pending : Outcome
        data class PasswordAlreadySet(val message: String) : Outcome
        data class EmailNotVerified(val message: String) : Outcome
        data class SecondFactor(val message: String) : Outcome
        data class Rejected(val message: String) : Outcome
    }
}
