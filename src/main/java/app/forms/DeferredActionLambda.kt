/*
 * Bundles several unrelated UI actions into one no-argument callback, where the integer kind picks
 * the branch and the six Any? fields are cast to whatever that branch needs. Most branches either
 * start a coroutine through CoroutineLauncher.launch with a scope and a block object built from
 * the fields, or call a function field directly. Before handing off, kinds 1, 3, 4 and 6 set the
 * Boolean state to true and clear the nullable string in loading. The caller must pair each kind
 * with fields of the matching types in the matching positions, because nothing is checked until
 * invoke runs.
 */
package app.forms

import java.util.Calendar

/**
 * Every field is typed Any? and cast inside the chosen branch, so a kind built with wrong argument
 * types fails with ClassCastException only when invoked. Casts to generic types such as
 * MutableState<Boolean> check only the erased class, so a wrong element type surfaces later, where
 * the value is read.
 */
class DeferredActionLambda(val kind: Int, val state: Any?, val loading: Any?, val input: Any?, val callback: Any?, val target: Any?, val source: Any?) : Function0<Unit> {
    override fun invoke(): Unit {
        when (kind) {
            0 -> {
                val state = state as androidx.compose.runtime.MutableState<kotlin.Boolean>
                val loading = loading as androidx.compose.runtime.MutableState<kotlin.String?>
                val input = input as androidx.compose.runtime.MutableState<Boolean?>
                val callback = callback as androidx.compose.runtime.MutableState<Any?>
                val source = source as (kotlin.String) -> kotlin.Unit
                val target = target as kotlinx.coroutines.CoroutineScope
                // Unlike kinds 1, 3, 4 and 6, this branch leaves state and loading untouched
                // before launching, and it passes null as the block's last argument, as every
                // launching branch here does.
                app.albetro.bridge.CoroutineLauncher.launch(target, block = app.albetro.feature.newentity.StartChatConversation(state, loading, input, callback, source, null))
            }
            1 -> {
                val state = state as androidx.compose.runtime.MutableState<kotlin.Boolean>
                val loading = loading as androidx.compose.runtime.MutableState<kotlin.String?>
                val input = input as androidx.compose.runtime.MutableState<Any?>
                val callback = callback as androidx.compose.runtime.MutableState<kotlin.String>
                val source = source as () -> kotlin.Unit
                val target = target as (kotlin.String, app.albetro.ui3.ScreenContentBuilder) -> kotlin.Unit

                // The same reset that kinds 3, 4 and 6 make: state becomes true and loading
                // becomes null before target runs.
                state.value = true
                loading.value = null
                // The cast is to non-null String, so a null input value throws here, after state
                // and loading have already been changed.
                val text = input.value as String
                val scope = app.albetro.ui3.ScreenContentBuilder(source, state, callback, loading, 11)
                target(text, scope)
            }
            2 -> {
                val state = state as androidx.compose.runtime.MutableState<Any?>
                val loading = loading as androidx.compose.runtime.MutableState<Any?>
                val input = input as androidx.compose.runtime.MutableState<Any?>
                val callback = callback as androidx.compose.runtime.MutableState<Any?>
                val source = source as List<kotlin.Pair<kotlin.Any?, kotlin.Long>>
                val target = target as app.albetro.feature.cart.viewmodel.FourArgAction

                val calendar = Calendar.getInstance()
                // 60 = in one hour, -1 = tomorrow 9:00, -2 = tomorrow 14:00, otherwise in two days at 9:00
                val timestamp = when (val minutes = source[(state.value as Number).toInt()].second) {
                    60L -> System.currentTimeMillis() + 3600000L
                    -1L -> {
                        // The calendar starts at the current instant, and only HOUR_OF_DAY and
                        // MINUTE are set, so seconds and milliseconds carry over. Example: invoked
                        // Friday at 22:30:15 gives Saturday at 09:00:15.
                        calendar.add(Calendar.DAY_OF_YEAR, 1)
                        calendar.set(Calendar.HOUR_OF_DAY, 9)
                        calendar.set(Calendar.MINUTE, 0)
                        calendar.getTimeInMillis()
                    }
                    -2L -> {
                        calendar.add(Calendar.DAY_OF_YEAR, 1)
                        calendar.set(Calendar.HOUR_OF_DAY, 14)
                        calendar.set(Calendar.MINUTE, 0)
                        calendar.getTimeInMillis()
                    }
                    else -> {
                        calendar.add(Calendar.DAY_OF_YEAR, 2)
                        calendar.set(Calendar.HOUR_OF_DAY, 9)
                        calendar.set(Calendar.MINUTE, 0)
                        calendar.getTimeInMillis()
                    }
                }
                val delaySeconds = (loading.value as Number).toInt()
                // Blank text becomes null, so "   " and "" both reach target as null, while " x "
                // passes through unchanged.
                val cal = (input.value as String).takeIf { text -> !text.isBlank() }
                val camp = (callback.value as String).takeIf { text -> !text.isBlank() }
                // target gets the absolute time in epoch milliseconds, the delay count read from
                // loading, and the two optional strings.
                target.invoke(timestamp, delaySeconds, cal, camp)
            }
            3 -> {
                val state = state as androidx.compose.runtime.MutableState<kotlin.Boolean>
                val loading = loading as androidx.compose.runtime.MutableState<kotlin.String?>
                val input = input as androidx.compose.runtime.MutableState<kotlin.String>
                val callback = callback as (kotlin.String, app.albetro.posto.domain.ProvenienciaVenda1) -> kotlin.Unit
                val source = source as () -> kotlin.Unit
                val target = target as kotlinx.coroutines.CoroutineScope

                state.value = true
                loading.value = null
                app.albetro.bridge.CoroutineLauncher.launch(target, block = app.albetro.posto.PedidoEnvioAcao(callback, source, input, state, loading, null))
            }
            4 -> {
                val state = state as androidx.compose.runtime.MutableState<kotlin.Boolean>
                val loading = loading as androidx.compose.runtime.MutableState<kotlin.String?>
                val input = input as app.albetro.feature.cart.CartDTO
                val callback = callback as kotlin.String
                val source = source as app.platform.NavHandle
                val target = target as kotlinx.coroutines.CoroutineScope

                state.value = true
                loading.value = null
                app.albetro.bridge.CoroutineLauncher.launch(target, block = app.cart.CreateCheckoutLinkAction(input, callback, source, loading, state, null))
            }
            5 -> {
                val state = state as androidx.compose.runtime.State<kotlin.String>
                val loading = loading as androidx.compose.runtime.MutableState<Boolean?>
                val input = input as androidx.compose.runtime.MutableState<Set<kotlin.String>>
                val callback = callback as (kotlin.String?, List<kotlin.String>) -> kotlin.Unit
                val source = source as kotlin.collections.List<app.albetro.feature.chat.AiPecaDaSugestao>
                val target = target as kotlin.String

                // text is null when the current value equals target exactly, so target marks the
                // value that means nothing was entered.
                val text = state.value.takeIf { text -> text != target }
                // loading is set to false before the lists are built, whether or not any keys
                // remain.
                loading.value = false
                // Suggestions with a null chave are dropped, and order and duplicates are kept.
                // Example: chave values [a, null, b, a] give keys [a, b, a].
                val keys = ArrayList<kotlin.String>()
                for (suggestion in source) {
                    val chave = suggestion.chave
                    if (chave != null) {
                        keys.add(chave)
                    }
                }
                val remaining = ArrayList<kotlin.String>()
                // Keys already in the input set are removed. Example: keys [a, b, a] with input
                // {b} give remaining [a, a].
                for (key in keys) {
                    if (!input.value.contains(key)) {
                        remaining.add(key)
                    }
                }
                callback.invoke(text, remaining)
            }
            6 -> {
                val state = state as androidx.compose.runtime.MutableState<kotlin.Boolean>
                val loading = loading as androidx.compose.runtime.MutableState<kotlin.String?>
                val input = input as androidx.compose.runtime.MutableState<kotlin.String>
                val callback = callback as app.albetro.feature.questions.MarketplaceQuestion
                val source = source as () -> kotlin.Unit
                val target = target as kotlinx.coroutines.CoroutineScope

                state.value = true
                loading.value = null
                app.albetro.bridge.CoroutineLauncher.launch(target, block = app.contacts.memory.SubmitQuestion(callback, source, input, state, loading, null))
            }
            else -> {
                (target as team.members.ui.TeamRolesViewModel).inviteMember(state as String, loading as String, input as String, callback as Int?, true, source as (kotlin.Unit) -> kotlin.Unit)
            }
        }
    }
}
