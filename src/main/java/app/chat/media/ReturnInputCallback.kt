package app.chat.media

import androidx.compose.runtime.MutableState
import app.albetro.core.net.AuthUser

/**
 * Input callback for the text state, chosen by `kind`: 0 sets the text,
 * 1 and 2 clear it when given true, other kinds append to it.
 */
internal class ReturnInputCallback(
    private val user: AuthUser,
    private val runId: Int,
    private val textState: MutableState<String>,
    private val kind: Int,
) : (Any?) -> Unit {
    /**
     * Fixes kind to 3, which selects the append branch.
     */
    constructor(textState: MutableState<String>, user: AuthUser, runId: Int) :
        this(user, runId, textState, kind = 3)

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> cacheMessageText(user, runId, textState, value as String)
            // false leaves the text unchanged; a value of another type throws ClassCastException.
            1, 2 -> if (value as Boolean) cacheMessageText(user, runId, textState, "")
            else -> cacheMessageText(user, runId, textState, textState.value + (value as String))
        }
    }
}
