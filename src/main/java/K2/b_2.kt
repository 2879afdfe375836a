package K2

import kotlinx.coroutines.flow.MutableStateFlow

/** Holds the chat waiting to be opened by the inbox (a); the inbox clears it once it has taken it. */
object b_2 {
    @JvmField val a = MutableStateFlow<a_2?>(null)
}
