/*
 * A function object with two behaviours, chosen by kind, which is fixed by the constructor used.
 * Kind 0 takes a LazyListScope and fills the profile list. Any other kind takes a ByteArray and
 * sends it through ChatViewModel as a JPEG photo, using the state's text as the caption. Fields
 * are cast back to the types the matching constructor stored, so passing the wrong argument type
 * fails with a ClassCastException.
 */
package app.albetro.ui3

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State
import androidx.lifecycle.ViewModel
import app.albetro.chat.ChatViewModel
import app.albetro.chat.onPhotoSent
import app.albetro.core.net.AuthUser

@Suppress("UNCHECKED_CAST")
class ProfileScreenContent : (Any?) -> Any? {
    /**
     * Set to 0 by the profile constructor and to 1 by the chat constructor.
     */
    private val kind: Int
    private val owner: ViewModel
    private val stateFlow: State<*>
    private val index: Int
    /**
     * Holds a Function0 callback for kind 0 and an AuthUser for kind 1.
     */
    private val extra: Any?

    constructor(stateFlow: State<*>, owner: ProfileViewModel, index: Int, callback: Function0<Unit>) {
        kind = 0
        this.stateFlow = stateFlow
        this.owner = owner
        this.index = index
        extra = callback
    }

    constructor(owner: ChatViewModel, stateFlow: State<*>, extra: AuthUser, index: Int) {
        kind = 1
        this.owner = owner
        this.stateFlow = stateFlow
        this.extra = extra
        this.index = index
    }

    /**
     * Rows are added in a fixed order: header, summary and actions when there is no error,
     * caption, error, then the conversation area, and the footer last.
     */
    fun invoke(`$this$LazyColumn`: LazyListScope): Unit {
        val viewModel = owner as ProfileViewModel
        val state = stateFlow as State<ProfileUiState>
        `$this$LazyColumn`.item {
            ProfileHeader()
        }
        if (state.value.error == null) {
            `$this$LazyColumn`.item {
                ProfileSummaryCard(viewModel, state)
            }
            `$this$LazyColumn`.item {
                ProfileActionsCard(viewModel, state)
            }
        }
        val caption = state.value.caption
        if (caption != null) {
            `$this$LazyColumn`.item {
                CaptionBanner(caption)
            }
        }
        val error = state.value.error
        if (error != null) {
            `$this$LazyColumn`.item {
                ErrorBanner(error)
            }
        }
        if (state.value.error == null) {
            // The loading row shows only while no conversations have arrived, so a refresh keeps
            // the list on screen.
            if (state.value.loading && state.value.conversations == null) {
                `$this$LazyColumn`.item {
                    LoadingRow()
                }
            } else {
                // This is true unless the list is non-null and empty. A null list that is not
                // loading becomes empty on the next line, so neither rows nor the empty
                // placeholder appear.
                if ((state.value.conversations != null && state.value.conversations!!.isEmpty()) == false) {
                    val conversations = state.value.conversations ?: emptyList()
                    // Keys must be unique within the lazy list.
                    `$this$LazyColumn`.items(conversations, key = { it.id }) { conversation ->
                        ConversationRow(conversation, viewModel, index, state)
                    }
                } else {
                    `$this$LazyColumn`.item {
                        EmptyConversations(state)
                    }
                }
            }
        }
        `$this$LazyColumn`.item {
            ProfileFooter(extra as Function0<Unit>, state)
        }
    }

    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val ls = p1 as LazyListScope
                invoke(ls)
                return kotlin.Unit
            }
            else -> {
                val bytes = p1 as ByteArray
                // A blank caption becomes null, so no caption is sent.
                val caption = (stateFlow.value as String).takeIf { it.isNotBlank() }
                val callback = { sent: Boolean -> onPhotoSent(extra as AuthUser, index, stateFlow, sent) }
                (owner as ChatViewModel).sendMedia(
                    bytes,
                    "photo-${bytes.size}.jpg",
                    "image/jpeg",
                    caption,
                    callback
                )
                return kotlin.Unit
            }
        }
    }
}
