/*
 * Writes the draft for one user and thread through ChatUtils.setDraft. Kind 0 stores the string
 * argument, kinds 1 and 2 clear the draft only when the Boolean argument is true, and kind 3
 * appends the string.
 */
package app.albetro.chat

import androidx.compose.runtime.MutableState
import app.albetro.core.net.AuthUser

/** Atualiza o rascunho; [kind] escolhe se grava o texto recebido, limpa após sucesso ou acrescenta ao atual. */
class ComposeCallback(
    private val user: AuthUser,
    private val threadId: Long,
    private val stateRef: MutableState<String>,
    private val kind: Int = 3,
) : (Any?) -> Unit {
    /**
     * Same as the primary constructor with kind 3, taking the state first.
     */
    constructor(stateRef: MutableState<String>, user: AuthUser, threadId: Long) : this(user, threadId, stateRef, 3)

    override fun invoke(p1: Any?) {
        when (kind) {
            // Appends to the current value, so "ab" plus "c" gives "abc". Kinds not listed change
            // nothing.
            3 -> ChatUtils.setDraft(user, threadId, stateRef, stateRef.value + (p1 as String))
            2 -> {
                if (p1 as Boolean) ChatUtils.setDraft(user, threadId, stateRef, "")
            }
            1 -> {
                if (p1 as Boolean) ChatUtils.setDraft(user, threadId, stateRef, "")
            }
            0 -> {
                ChatUtils.setDraft(user, threadId, stateRef, p1 as String)
            }
        }
    }
}
