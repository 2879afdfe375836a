/*
 * Runs the phone enrollment as one suspend call: an optional phone approval first, then, on the IO
 * dispatcher, a fresh attestation challenge, a new Keystore key for the current user, its
 * certificate chain and the enrollment request. The reply picks the next stage in the view model's
 * UI state, and any device id is kept in shared preferences. Once the user id is known, any
 * failure deletes that user's key. HTTP errors are mapped by RegistrationErrors to a message and a
 * reaction; other errors become a fixed message.
 */
package app.albetro.aprovacao

import android.app.Application
import android.content.Context
import android.os.Build
import android.security.keystore.StrongBoxUnavailableException
import android.util.Log
import app.boom.auth.KeyStoreAuth
import app.albetro.auth.SessionManager
import app.albetro.core.aparelho.AtestadoAndroid
import app.albetro.core.aparelho.CadastroDoAparelho
import java.io.IOException
import java.security.KeyStore
import java.util.Base64
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * Cadastro do celular: desafio do atestado → chave → atestado → cadastro
 * no servidor, e a etapa que resulta da resposta. Com a confirmação no
 * celular pedida, ela vem antes de tudo.
 */
class EnrollDeviceFlow(
    private val state: EnrollmentUiState,
    private val viewModel: MfaViewModel,
    private val application: Application,
) {
    suspend operator fun invoke() {
        val uiState = viewModel._uiState
        // When approval on the phone is pending, nothing else runs unless requestPhoneApproval
        // returns true.
        if (state.confirmingOnPhone) {
            val ok = viewModel.requestPhoneApproval(state.approvalId)
            if (!ok) return
        }
        // Set only after the user id is read, so a failure in currentUserId deletes no key.
        var userIdForCleanup: String? = null
        try {
            val userId = viewModel.currentUserId()
                ?: throw IllegalStateException("sem usuário")
            userIdForCleanup = userId
            // The block's value is the enrollment response; Keystore and network work both run
            // here, off the caller's thread.
            val response = withContext(Dispatchers.IO) {
                val api = viewModel.api
                val challenge = api.attestationChallenge().valor
                    ?: error("o servidor não emitiu o desafio do atestado")
                // Resíduo de cadastro anterior é apagado antes de gerar a chave.
                require(userId.isNotBlank()) { "userId vazio" }
                // The key alias comes from userId (see keyAlias below), so this clears the alias
                // before a new key is made under it.
                KeyStoreAuth.deleteKey(userId)
                val challengeBytes = challenge.toByteArray(Charsets.UTF_8)
                // Tenta a chave no StrongBox; sem ele, a chave nasce no TEE.
                var generated = false
                // StrongBox is only tried on API 28 and later; if it is missing, generated stays
                // false and the TEE attempt below runs. Other exceptions go to the outer catch.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    try {
                        KeyStoreAuth.generateKey(
                            userId = userId,
                            challenge = challengeBytes,
                            requireStrongBox = true,
                        )
                        generated = true
                    } catch (e: StrongBoxUnavailableException) {
                        Log.i("ChaveDoAparelho", "sem StrongBox \u2014 a chave nasce no TEE")
                    }
                }
                if (!generated) {
                    KeyStoreAuth.generateKey(
                        userId = userId,
                        challenge = challengeBytes,
                        requireStrongBox = false,
                    )
                }
                // A null key throws IllegalStateException, which the catch shows with this text.
                val publicKey = KeyStoreAuth.getPublicKey(userId)
                    ?: error("a chave não nasceu no Keystore")
                // Each certificate in the alias's chain is sent as Base64 of its encoded form. A
                // null chain or any error gives an empty list, and enrollment still goes on.
                val x5c = try {
                    KeyStore.getInstance("AndroidKeyStore").run {
                        // The Android Keystore must be loaded with null before its entries can be
                        // read.
                        load(null)
                        getCertificateChain(KeyStoreAuth.keyAlias(userId))
                            ?.map { cert ->
                                Base64.getEncoder().encodeToString(cert.encoded)
                            }
                    }.orEmpty()
                } catch (_: Throwable) {
                    // Sem cadeia: segue com lista vazia.
                    emptyList()
                }
                api.enrollDevice(
                    CadastroDoAparelho(
                        publicKey = publicKey,
                        attestation = AtestadoAndroid(cadeia = x5c),
                        // Rótulo legível do modelo, até 200 caracteres.
                        deviceLabel = deviceFriendlyLabel().take(200),
                        // Mandada só quando pedida.
                        password = state.password
                            .takeIf { state.passwordRequested && it.isNotBlank() },
                    ),
                )
            }
            // Stored under "deviceId.<userId>"; when the reply has no device id, nothing is
            // written.
            response.deviceId?.let { deviceId ->
                application.getSharedPreferences("boom.auth.aparelho", Context.MODE_PRIVATE).edit()
                    .putLong("deviceId.$userId", deviceId.toLong()).apply()
            }
            uiState.value = uiState.value.copy(
                loading = false,
                // A senha não fica no estado depois do cadastro.
                password = "",
                passwordRequested = false,
                notice = null,
                stage = when {
                    // The first match wins. A "pending" reply with recovery codes still goes to
                    // PENDENTE. Codes plus aguardaOutraPessoa go to CODIGOS, while
                    // waitingOtherPerson is still set to true.
                    response.status == "pending" ->
                        Stage.PENDENTE
                    !response.codigosDeRecuperacao.isNullOrEmpty() ->
                        Stage.CODIGOS
                    response.aguardaOutraPessoa ->
                        Stage.AGUARDA_OUTRA_PESSOA
                    else -> Stage.PRONTO
                },
                recoveryCodes = response.codigosDeRecuperacao.orEmpty(),
                waitingOtherPerson = response.aguardaOutraPessoa,
                gracePeriodEndsAt = response.carenciaLiberaEm,
            )
        } catch (t: Throwable) {
            // Qualquer falha com o usuário já conhecido apaga a chave dele.
            userIdForCleanup?.let { userId -> KeyStoreAuth.deleteKey(userId) }
            // Rethrown only after the key is deleted, so cancellation still reaches the caller and
            // the state is left untouched.
            if (t is CancellationException) throw t
            if (t is HttpException) {
                // If reading the error body fails, it is treated as null, and the mapping gets
                // only the status code.
                val rawBody = runCatching { t.response()?.errorBody()?.string() }.getOrNull()
                val failure = RegistrationErrors.toFailure(t.code(), rawBody)
                val next = uiState.value.copy(
                    loading = false,
                    error = failure.mensagem,
                )
                // Every branch starts from next, which has loading cleared and the failure message
                // set as error.
                uiState.value = when (failure.reacao) {
                    FailureReaction.PEDIR_SENHA ->
                        next.copy(passwordRequested = true)
                    // The message moves from error to notice. With approvalId cleared, the next
                    // invoke first calls requestPhoneApproval with null.
                    FailureReaction.CONFIRMAR_NO_CELULAR -> next.copy(
                        confirmingOnPhone = true,
                        approvalId = null,
                        notice = failure.mensagem,
                        error = null,
                    )
                    FailureReaction.MOSTRAR -> next
                    FailureReaction.RELOGAR -> next.copy(needsRelogin = true)
                    // Clears the session error, then logs out, and still shows the failure message
                    // on this screen.
                    FailureReaction.SESSAO_MORTA -> {
                        SessionManager.error.value = null
                        SessionManager.logout()
                        next
                    }
                }
            } else {
                // An IllegalStateException shows its own text, such as "sem usuário" or the
                // missing-challenge message. An IOException shows a network message, and anything
                // else shows the key-refusal text.
                val message = when (t) {
                    is IOException ->
                        "Sem conexão com o servidor. Verifique a rede e tente de novo."
                    is IllegalStateException ->
                        "Não foi possível cadastrar este celular (${t.message})."
                    else ->
                        "Este celular recusou criar a chave de segurança. Confira se há uma digital cadastrada."
                }
                uiState.value = uiState.value.copy(
                    loading = false,
                    error = message,
                )
            }
        }
    }

    /** Fabricante e modelo, sem repetir o fabricante quando o modelo já o traz. */
    private fun deviceFriendlyLabel(): String {
        // The first character is uppercased with Locale.ROOT, so "samsung" becomes "Samsung"
        // whatever the device language.
        val manufacturer = (Build.MANUFACTURER ?: "").trim()
            .replaceFirstChar { it.uppercase(Locale.ROOT) }
        val model = (Build.MODEL ?: "").trim()
        // For manufacturer "Samsung" and model "SM-A5", the label is "Samsung SM-A5". For model
        // "Samsung Galaxy", the model alone is used. An empty manufacturer always matches, so the
        // label is just the model.
        val label = (
            if (!model.startsWith(manufacturer, ignoreCase = true)) "$manufacturer $model" else model
            ).trim()
        // When both values are empty, the label is "Android".
        return label.ifBlank { "Android" }
    }
}
