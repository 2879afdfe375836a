/*
 * Runs a no-argument action over three shared states, with kind picking which reset or commit
 * happens. Kinds 1 to 3 put back a fresh LoginState, clear the second state through
 * RequestCall.clearField and empty the third. Kinds 4 and the fallback null things out. Kind 0
 * writes false and empty text to the first two states and drops only the messages of the
 * LoginState in the third. Kind 5 instead adds a typed name as a new key in a map of lists, and
 * reports a rejected name through the third state.
 */
package login.flow

import androidx.compose.runtime.MutableState

internal class FormReset(
    private val formState: MutableState<Any?>,
    private val defaultItems: MutableState<Any?>,
    private val woocommerceKey: MutableState<Any?>,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                formState.value = false
                defaultItems.value = ""
                // The other LoginState fields survive, so the step and typed code stay; only error
                // and notice are cleared.
                woocommerceKey.value = (woocommerceKey.value as LoginState).copy(error = null, notice = null)
            }
            1 -> {
                val f = formState
                val b = defaultItems
                val u = woocommerceKey
                f.value = initialState()
                RequestCall.clearField(b, false)
                u.value = ""
            }
            2 -> {
                formState.value = initialState()
                RequestCall.clearField(defaultItems, false)
                woocommerceKey.value = ""
            }
            3 -> {
                formState.value = initialState()
                RequestCall.clearField(defaultItems, false)
                woocommerceKey.value = ""
            }
            4 -> {
                formState.value = false
                defaultItems.value = null
                woocommerceKey.value = null
            }
            5 -> {
                val s = formState
                val addedText = defaultItems
                val next = woocommerceKey
                @Suppress("UNCHECKED_CAST")
                val currentMap = s.value as Map<String, List<Any?>>?
                val newKey = (addedText.value as String).trim()
                // Nome vazio ou ja existente (sem diferenciar maiusculas) nao entra.
                val agora: Map<String, List<Any?>>? =
                    if (newKey.isNotEmpty()) {
                        val base = currentMap ?: emptyMap()
                        // Both sides are trimmed and lowercased, so typing "Front" when " front"
                        // already exists is rejected as a duplicate.
                        val exists = base.keys.any { it.trim().lowercase() == newKey.trim().lowercase() }
                        if (exists) null else base + (newKey to emptyList())
                    } else {
                        null
                    }
                // A null result means the name was rejected. An empty name gets the first message;
                // otherwise the duplicate message quotes the trimmed input.
                if (agora == null) {
                    next.value = if (newKey.isEmpty()) {
                        "Informe o nome do eixo."
                    } else {
                        "Ja existe um eixo \"${(addedText.value as String).trim()}\"."
                    }
                } else {
                    // On success, the input text and the error are both cleared so the next name
                    // starts fresh.
                    s.value = agora
                    addedText.value = ""
                    next.value = null
                }
            }
            else -> {
                formState.value = null
                defaultItems.value = null
                woocommerceKey.value = ""
            }
        }
    }
}
