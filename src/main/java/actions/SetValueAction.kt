/*
 * A no-argument callback that writes its text into target and resets flag, where kind 2 instead
 * removes that text as a key from a map held in target.
 */
package actions

import androidx.compose.runtime.MutableState

/**
 * Acao generica: define um valor em [target] e atualiza [flag].
 */
class SetValueAction(private val text: String, private val target: MutableState<Any?>, private val flag: MutableState<Any?>, private val kind: Int) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val v = text
        // Every kind except 2 runs the same two writes: it stores the text and sets flag to false.
        when (kind) {
            0 -> {
                target.value = v
                flag.value = false
            }
            1 -> {
                target.value = v
                flag.value = false
            }
            // When the map is null or lacks the key, target is not written. For example, removing
            // "b" from {a=1} leaves target unchanged.
            2 -> {
                // Remove a chave [v] do mapa, se existir
                val current = target.value as Map<String, Any?>?
                val updated = if (current == null || !current.containsKey(v)) null else current - v
                if (updated != null) {
                    target.value = updated
                }
                // Kind 2 always sets flag to null, unlike the false written by every other kind.
                flag.value = null
            }
            3 -> {
                target.value = v
                flag.value = false
            }
            4 -> {
                target.value = v
                flag.value = false
            }
            5 -> {
                target.value = v
                flag.value = false
            }
            else -> {
                target.value = v
                flag.value = false
            }
        }
    }
}
