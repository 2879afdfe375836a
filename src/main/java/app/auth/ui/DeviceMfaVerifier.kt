/*
 * Runs the device-based second factor of a login: a biometric prompt unlocks this account's device
 * key, which signs the server challenge, and the signature and public key go to the server for
 * checking. On success the result decides whether the flow continues by password submission or by
 * login code. The caller's MutableState holders carry all shared state: the login screen state,
 * the loading flag and the flag for an invalidated key. Each failure is turned into a user
 * message, and HTTP failures are classified from the JSON error body and status code.
 */
package app.auth.ui

import androidx.compose.runtime.MutableState
import app.boom.auth.BiometricCancelledException
import app.boom.auth.BiometricFailedException
import app.boom.auth.KeyChangedException
import app.boom.auth.KeyNotFoundException
import app.boom.auth.KeyStoreAuth
import app.albetro.MainActivity
import app.albetro.auth.SessionManager
import app.albetro.core.net.DesafioDeLogin
import app.albetro.core.net.VerificacaoPorAparelhoResposta
import app.albetro.feature.auth.CorpoDeErroDeAparelho
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

internal suspend fun verifyDeviceMfa(
    activity: MainActivity, accountId: String, desafio: DesafioDeLogin, senhaProvada: String,
    loginState: MutableState<LoginState>, isLoading: MutableState<Boolean>,
    scope: CoroutineScope, navigator: MutableState<Navigator?>,
    sessionRouter: MutableState<SessionRouter?>,
    notifier: MutableState<CrmNotifier?>, encontrouChaveInvalida: MutableState<Boolean>,
) {
    try {
        // Assina o challenge com a chave do aparelho, liberada pela biometria.
        val signatureBase64 = KeyStoreAuth.authenticate(
            activity = activity,
            alias = accountId,
            challenge = desafio.payload,
            title = "Entrar no Acme",
            subtitle = "Confirme que é você",
        )
        // A missing public key is thrown as KeyNotFoundException, so the same catch clause below
        // handles it like a missing key found during signing.
        val publicKeyBase64 = KeyStoreAuth.getPublicKey(accountId)
            ?: throw KeyNotFoundException()

        // Limpa o desafio enquanto a verificação roda.
        loginState.value = loginState.value.copy(desafioPorAparelho = null)
        // The network verification runs on the IO dispatcher, and the biometric signing above runs
        // in the caller's context.
        val verificacao: VerificacaoPorAparelhoResposta = withContext(Dispatchers.IO) {
            SessionManager.verificarPorAparelho(senhaProvada, desafio, signatureBase64, publicKeyBase64)
        }
        isLoading.value = false
        // A null or blank mfaToken falls back to the proved password token. For example, a
        // response with mfaToken "" continues with senhaProvada.
        val tokenPretoMfa: String = verificacao.mfaToken?.ifBlank { null } ?: senhaProvada
        val proximo = LoginConfig.withProvedPassword(loginState.value, tokenPretoMfa)
        // The updated state decides the next step. The CODE branch passes a callback that
        // completes the session MFA with the same token chosen above.
        when (LoginConfig.sourceOf(proximo)) {
            LoginFlowSource.PASSWORD -> submitPasswordLogin(scope, isLoading, loginState, navigator, sessionRouter, notifier, proximo)
            LoginFlowSource.CODE -> requestLoginCode(scope, isLoading, loginState, proximo) {
                SessionManager.completeSessionMfa(tokenPretoMfa)
            }
        }
    } catch (e: BiometricCancelledException) {
        isLoading.value = false
    } catch (e: KeyChangedException) {
        // Biometria mudou desde o cadastro: a chave foi invalidada.
        // Marca que o celular precisa ser cadastrado de novo.
        isLoading.value = false
        encontrouChaveInvalida.value = true
        loginState.value = loginState.value.copy(
            errorMessage = "A biometria deste celular mudou desde o cadastro — por segurança a chave foi apagada. Entre com um código de recuperação e cadastre o celular de novo.",
            desafioPorAparelho = null,
        )
    } catch (e: KeyNotFoundException) {
        isLoading.value = false
        loginState.value = loginState.value.copy(
            errorMessage = "Este celular não tem chave cadastrada para esta conta. Entre com um código de recuperação.",
            desafioPorAparelho = null,
        )
    } catch (e: BiometricFailedException) {
        // Falha da biometria: a chave continua válida, pode tentar de novo.
        isLoading.value = false
        loginState.value = loginState.value.copy(errorMessage = "A biometria não confirmou: ${e.message}. Tente de novo.")
    } catch (e: CancellationException) {
        // Cancellation must be rethrown and must stay ahead of the Throwable catch at the end.
        // Otherwise that catch would swallow the coroutine's cancellation and show it as an error
        // message.
        isLoading.value = false
        throw e
    } catch (e: HttpException) {
        isLoading.value = false
        // If reading the error body throws, or the body is blank, it becomes null. Classification
        // then falls back to the HTTP status alone.
        val body = try {
            e.response()?.errorBody()?.string()
        } catch (_: Throwable) {
            null
        }?.ifBlank { null }
        // A body that is not valid JSON for CorpoDeErroDeAparelho parses to null instead of
        // throwing.
        val erroCorpo = body?.let { raw ->
            runCatching { MoshiProvider.moshi.adapter(CorpoDeErroDeAparelho::class.java).fromJson(raw) }.getOrNull()
        }
        val statusHttp = e.code()
        val verificacaoFalhou = when {
            // The branches are checked in order. A 401 or MFA_TOKEN_INVALID wins over any reason,
            // and a known reason wins over a bare 403. For example, a 403 whose reason is
            // aparelho_em_carencia shows the grace-period message, not the signature message.
            erroCorpo?.code == "MFA_TOKEN_INVALID" || statusHttp == 401 -> FalhaDeVerificacao(
                Reincidencia.VOLTAR_AO_LOGIN,
                "A verificação expirou. Entre de novo.",
                null,
            )
            erroCorpo?.reason == "aparelho_desconhecido" -> FalhaDeVerificacao(
                Reincidencia.MOSTRAR,
                "Este celular não está ativo como fator nesta conta. Use um código de recuperação.",
                null,
            )
            erroCorpo?.reason == "aparelho_em_carencia" -> FalhaDeVerificacao(
                Reincidencia.MOSTRAR,
                "Este celular foi cadastrado há pouco e ainda está na carência de segurança. Use um código de recuperação por enquanto.",
                null,
            )
            statusHttp == 403 -> FalhaDeVerificacao(
                Reincidencia.MOSTRAR,
                "O servidor não reconheceu a assinatura deste celular. Tente de novo ou use um código de recuperação.",
                null,
            )
            else -> FalhaDeVerificacao(
                Reincidencia.MOSTRAR,
                "Não foi possível confirmar com o celular agora (HTTP $statusHttp). Use um código de recuperação.",
                null,
            )
        }
        // VOLTAR_AO_LOGIN replaces the whole state with a fresh LoginState and drops all earlier
        // progress. The other cases keep the state and only clear the device challenge.
        loginState.value = if (verificacaoFalhou.reincidente == Reincidencia.VOLTAR_AO_LOGIN) {
            LoginState(errorMessage = verificacaoFalhou.mensagem)
        } else {
            loginState.value.copy(errorMessage = verificacaoFalhou.mensagem, desafioPorAparelho = null)
        }
    } catch (e: Throwable) {
        isLoading.value = false
        // Any other error keeps the current state, including the device challenge, and shows only
        // the mapped message.
        loginState.value = loginState.value.copy(errorMessage = LoginErrorMapper.mapUnexpectedError(e).message)
    }
}
