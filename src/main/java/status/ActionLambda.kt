/*
 * Packs many screens' click handlers into one no-argument function object: an integer kind picks
 * the branch, and a receiver plus five untyped slots carry that branch's states and callbacks,
 * cast back to their real types inside invoke. The secondary constructors take the same slots in
 * different orders and declared types so that call sites can pass them by position. All of them
 * hand the slots to the private primary constructor by name. Branches 0, 2, 4, 5, 7 and 10 first
 * set a loading flag and clear an error text, then either launch a suspend helper or pass a
 * callback object to a function receiver.
 */
package status

import android.content.BroadcastReceiver
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ClipboardManager
import androidx.lifecycle.viewModelScope
import app.albetro.feature.cart.CartDTO
import app.albetro.feature.chat.AiPecaDaSugestao
import app.albetro.feature.newentity.NewEntitySuspend
import app.albetro.feature.questions.MarketplaceQuestion
import app.albetro.feature.storefront.StorefrontSite
import app.albetro.callbacks.LoadPinSuspend
import app.cart.checkout.CheckoutLinkGenerator
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import questions.AnswerQuestionSuspend
import storefront.PublishSiteSuspend
import app.storefront.StorefrontViewModel
import app.team.ui.TeamViewModel
import telas.SaveResultHandler
import app.albetro.ui2.ScreenLambda2
import app.albetro.telefonia.ChallengeInProgress
import app.albetro.telefonia.PairingInfo
import app.albetro.telefonia.SmsChipConfirmation
import app.albetro.telefonia.TelephonyClient

/** Ações de várias telas num só tipo; [kind] escolhe qual delas roda. */
class ActionLambda private constructor(
    private val kind: Int,
    private val receiver: Any?,
    private val state1: Any?,
    private val state2: Any?,
    private val state3: Any?,
    private val state4: Any?,
    private val state5: Any?,
) : () -> Unit {

    /**
     * The callback parameter comes before state4 here, so in a positional call the function lands
     * in state5 and the state after it lands in state4.
     */
    constructor(
        receiver: Any?,
        state1: MutableState<*>?,
        state2: MutableState<*>?,
        state3: Any?,
        state5: (() -> Unit)?,
        state4: MutableState<*>?,
        kind: Int,
    ) : this(kind, receiver, state1, state2, state3, state4, state5)

    /**
     * The untyped state3 comes straight after the receiver, and the four remaining slots must be
     * MutableState, which fits the four state casts in branch 1.
     */
    constructor(
        receiver: Any?,
        state3: Any?,
        state1: MutableState<*>?,
        state2: MutableState<*>?,
        state4: MutableState<*>?,
        state5: MutableState<*>?,
        kind: Int,
    ) : this(kind, receiver, state1, state2, state3, state4, state5)

    /**
     * Accepts any value in every slot, so types are checked only by the casts in invoke, where a
     * mismatch throws ClassCastException.
     */
    constructor(
        receiver: Any?,
        state1: Any?,
        state2: Any?,
        state3: Any?,
        state4: Any?,
        state5: Any?,
        kind: Int,
    ) : this(kind, receiver, state1, state2, state3, state4, state5)

    /**
     * Takes state3 last before kind and types it as a one-argument function, the shape that branch
     * 1, branch 7 and the default branch cast it to.
     */
    constructor(
        receiver: Any?,
        state1: Any?,
        state2: Any?,
        state4: Any?,
        state5: Any?,
        state3: ((Any?) -> Any?)?,
        kind: Int,
    ) : this(kind, receiver, state1, state2, state3, state4, state5)

    /**
     * Fixes kind to 8; the receiver is the option string that branch 8 compares with the current
     * selection.
     */
    constructor(
        receiver: String?,
        state3: ((String?, List<String>) -> Unit)?,
        state4: List<*>?,
        state1: MutableState<*>?,
        state2: MutableState<*>?,
        state5: MutableState<*>?,
    ) : this(8, receiver, state1, state2, state3, state4, state5)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Any kind not listed falls to the else branch, which treats the receiver as a
        // TeamViewModel; a slot of the wrong type fails at its cast.
        when (kind) {
            0 -> {
                val carregando = state1 as MutableState<Boolean>
                // Loading is switched on and the old error is cleared synchronously, before any
                // coroutine starts, so both changes are visible on the same click.
                carregando.value = true
                val erro = state2 as MutableState<String?>
                erro.value = null
                val acao = state4 as ApiConfig
                val onResult = state5 as () -> Unit
                // The loader returns null on success and an error message otherwise, which is how
                // LoadErrorCoroutine reads it.
                val load = state3 as suspend () -> String?
                (receiver as CoroutineScope).launch {
                    LoadErrorCoroutine(load, acao, onResult, carregando, erro)
                }
            }

            1 -> {
                val scope = receiver as CoroutineScope
                val estado1 = state1 as MutableState<*>
                val estado2 = state2 as MutableState<*>
                val estado3 = state4 as MutableState<*>
                val estado4 = state5 as MutableState<*>
                val aoConcluir = state3 as (Any?) -> Any?
                scope.launch {
                    NewEntitySuspend(estado1, estado2, estado3, estado4, aoConcluir)
                }
            }

            2 -> {
                val carregando = state1 as MutableState<Boolean>
                carregando.value = true
                val erro = state2 as MutableState<String?>
                erro.value = null
                val valor = (state3 as MutableState<String>).value
                // The completion callback and the states are wrapped in a ScreenLambda2 built with
                // kind 10, and that object is given to the receiver together with the current
                // text.
                val callback = ScreenLambda2(state5 as () -> Unit, carregando, state4 as MutableState<*>, erro, 10)
                (receiver as (String, Any?) -> Unit)(valor, callback)
            }

            3 -> {
                val pickedDate = Calendar.getInstance()
                // Each option's second element is a code, and state1 holds the chosen index; that
                // index must lie within the list, or the lookup throws IndexOutOfBoundsException.
                val ts = when ((state3 as List<Pair<*, Long>>)[(state1 as MutableState<Int>).value].second) {
                    60L -> {
                        // Code 60 means one hour from now: the current time plus 3,600,000 ms.
                        System.currentTimeMillis() + 3_600_000L
                    }

                    -1L -> {
                        // Code -1 means tomorrow at 09:00. Only hour and minute are set, so
                        // seconds and milliseconds are kept from now: 15:42:17.500 on day D gives
                        // D+1 09:00:17.500.
                        pickedDate.add(Calendar.DAY_OF_YEAR, 1)
                        pickedDate.set(Calendar.HOUR_OF_DAY, 9)
                        pickedDate.set(Calendar.MINUTE, 0)
                        pickedDate.timeInMillis
                    }

                    -2L -> {
                        // Code -2 means tomorrow at 14:00, with the same carry-over of seconds and
                        // milliseconds.
                        pickedDate.add(Calendar.DAY_OF_YEAR, 1)
                        pickedDate.set(Calendar.HOUR_OF_DAY, 14)
                        pickedDate.set(Calendar.MINUTE, 0)
                        pickedDate.timeInMillis
                    }

                    else -> {
                        // Any other code, including an unknown one, means two days ahead at 09:00.
                        pickedDate.add(Calendar.DAY_OF_YEAR, 2)
                        pickedDate.set(Calendar.HOUR_OF_DAY, 9)
                        pickedDate.set(Calendar.MINUTE, 0)
                        pickedDate.timeInMillis
                    }
                }
                // A blank description or note is passed as null; a non-blank one is passed as
                // typed, without trimming.
                val quantidade = (state2 as MutableState<Int>).value
                val descricao = (state4 as MutableState<String>).value
                val observacao = (state5 as MutableState<String>).value
                (receiver as (Long, Int, String?, String?) -> Unit)(
                    ts,
                    quantidade,
                    if (descricao.isBlank()) null else descricao,
                    if (!observacao.isBlank()) observacao else null
                )
            }

            4 -> {
                val carregando = state1 as MutableState<Boolean>
                carregando.value = true
                val erro = state2 as MutableState<String?>
                erro.value = null
                // Here state4 is a plain String rather than a state, and state3 must hold a
                // CartDTO.
                val link = state4 as String
                val destino = state5 as ClipboardManager
                val dto = state3 as CartDTO
                (receiver as CoroutineScope).launch {
                    CheckoutLinkGenerator(dto, link, destino, erro, carregando)
                }
            }

            5 -> {
                val carregando = state1 as MutableState<Boolean>
                carregando.value = true
                val erro = state2 as MutableState<String?>
                erro.value = null
                val estado = state4 as MutableState<*>
                // This branch casts state3 to a two-argument function and passes it first to
                // LoadPinSuspend.
                val onCompraConcluida = state3 as (Any?, Any?) -> Any?
                val aoConcluir = state5 as () -> Unit
                (receiver as CoroutineScope).launch {
                    LoadPinSuspend(onCompraConcluida, aoConcluir, estado, carregando, erro)
                }
            }

            6 -> {
                // Runs directly, with no coroutine, so the client call below completes on
                // whichever thread calls invoke.
                val ctx = receiver as PairingInfo
                val subId = (state1 as ChallengeInProgress).subId
                val texto = state3 as String
                val contexto = state4 as Context?
                val pending = state5 as BroadcastReceiver.PendingResult
                try {
                    val client = TelephonyClient(ctx)
                    val de = state2 as String?
                    val body = JSONObject()
                        .put("subId", subId)
                        .put("de", de ?: "")
                        .put("texto", texto.trim())
                    // The body holds the subId, the sender (an empty string when null) and the
                    // trimmed text. The response supplies a success flag, a status code, an error
                    // code and a JSON body.
                    val resposta = client.enviar("/api/aparelho/telefonia/chips/prova/confirmar", body)
                    val r = resposta.body
                    if (resposta.isSuccess) {
                        // On success the challenge for this subId is cleared and the subId is
                        // added to the stored set of proven chips. For example, {"3"} plus subId 5
                        // gives {"3","5"}, and a subId already in the set leaves it unchanged.
                        SmsChipConfirmation.limparDesafio(contexto!!, subId)
                        val sp = contexto.getSharedPreferences(
                            "boom.telefonia.chips",
                            Context.MODE_PRIVATE
                        )
                        // A new set is built with + instead of changing the instance returned by
                        // getStringSet, because that instance must not be modified.
                        val atual = sp.getStringSet("provados", emptySet()) ?: emptySet()
                        sp.edit()
                            .putStringSet("provados", atual + subId.toString())
                            .apply()
                        SmsChipConfirmation.registrar(
                            contexto,
                            "✅ chip confirmado: ${r.optString("numero")} (phoneNumberId ${r.optLong("phoneNumberId")}, canal ${r.optLong("canalId")}, HTTP ${resposta.statusCode})"
                        )
                    } else {
                        // Código errado mantém o desafio aberto para nova tentativa.
                        if (resposta.error != "codigo_errado") {
                            SmsChipConfirmation.limparDesafio(contexto!!, subId)
                        }
                        SmsChipConfirmation.registrar(
                            contexto!!,
                            "❌ confirmação recusada: HTTP ${resposta.statusCode} ${resposta.error} (de=$de)"
                        )
                    }
                } catch (t: Throwable) {
                    SmsChipConfirmation.registrar(
                        contexto!!,
                        "confirmação falhou: ${t.javaClass.simpleName}: ${t.message}"
                    )
                } finally {
                    // finish sits in finally, so the broadcast's pending result is released after
                    // success, refusal or an exception.
                    pending.finish()
                }
            }

            7 -> {
                val carregando = state1 as MutableState<Boolean>
                carregando.value = true
                val erro = state2 as MutableState<String?>
                erro.value = null
                // The id is read once and goes both to the receiver and into the
                // SaveResultHandler, together with the result callback and the states.
                val id = (state4 as MutableState<Long>).value
                val texto = (state5 as MutableState<String>).value
                val callback = SaveResultHandler(state3 as (Any?) -> Any?, id, carregando, erro)
                (receiver as (String, Long, Any?) -> Unit)(texto, id, callback)
            }

            8 -> {
                val listState = state1 as MutableState<String?>
                // If the current selection equals this option, null is passed; otherwise the
                // current selection is passed unchanged. With "a" selected, clicking "a" passes
                // null and clicking "b" passes "a".
                val selecaoAnterior = if (listState.value == receiver as String?) null else listState.value
                val expanded = state2 as MutableState<Boolean>
                // The expanded flag is cleared before the callback runs.
                expanded.value = false
                val pecas = state4 as List<AiPecaDaSugestao>
                // Keeps, in list order, each non-null key of the pieces that is not already in the
                // set held by state5; for example, keys [a, null, b] with the set {b} give [a].
                val chaves = pecas.mapNotNull { it.chave }.filterNot {
                    it in (state5 as MutableState<Set<String>>).value
                }
                (state3 as (String?, List<String>) -> Unit)(selecaoAnterior, chaves)
            }

            9 -> {
                // The four form values are read at click time, so the launched coroutine publishes
                // a snapshot even if the fields change while it runs.
                val ativa = (state1 as MutableState<Boolean>).value
                val ctaText = (state2 as MutableState<String>).value
                val whatsapp = (state4 as MutableState<String>).value
                val primaryColor = (state5 as MutableState<String>).value
                val viewModel = receiver as StorefrontViewModel
                val site = state3 as StorefrontSite
                // Runs in the ViewModel's own scope, so publishing goes on after the calling
                // composable leaves but is cancelled when the ViewModel is cleared.
                viewModel.viewModelScope.launch {
                    PublishSiteSuspend(viewModel, ativa, ctaText, whatsapp, primaryColor, site)
                }
            }

            10 -> {
                val carregando = state1 as MutableState<Boolean>
                carregando.value = true
                val erro = state2 as MutableState<String?>
                erro.value = null
                val pergunta = state3 as MarketplaceQuestion
                val aoConcluir = state5 as () -> Unit
                val mensagens = state4 as MutableState<*>
                (receiver as CoroutineScope).launch {
                    AnswerQuestionSuspend(pergunta, aoConcluir, mensagens, carregando, erro)
                }
            }

            else -> {
                (receiver as TeamViewModel).salvar(
                    state1 as String, state2 as String, state4 as String,
                    state5 as Long?, true, state3 as (Any?) -> Any?
                )
            }
        }
    }
}
