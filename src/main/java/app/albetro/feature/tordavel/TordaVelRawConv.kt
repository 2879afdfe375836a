/*
 * Maps a parsed raw conversation to the UI conversation type by picking a title, preview and
 * state.
 */
package app.albetro.feature.tordavel

import app.tordavel.ui.TordaVelConversation
import app.tordavel.ui.BridgeState

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TordaVelRawConv(
    val id: Long,
    val internalChannelName: String? = null,
    val lastMessage: String? = null,
    val bridgeState: String? = null,
    val bridgeLastHumanMsg: String? = null,
    val preview: PreviewLite? = null,
) {
    @JsonClass(generateAdapter = true)
    data class PreviewLite(
        val text: String? = null,
        val rawText: String? = null,
    )

    fun toConversation(): TordaVelConversation {
        /**
         * A null or empty channel name falls back to the id, so id 42 gives "Conversa 42".
         */
        val title = internalChannelName?.takeIf { it.isNotEmpty() } ?: "Conversa ${id}"
        /**
         * The first non-null value wins, so an empty bridgeLastHumanMsg still beats the preview.
         */
        val previewText = bridgeLastHumanMsg
            ?: preview?.text
            ?: preview?.rawText
            ?: lastMessage.orEmpty()
        /**
         * State is the BridgeState entry whose value equals bridgeState, or null if none matches.
         */
        return TordaVelConversation(
            id = id,
            name = title,
            preview = previewText,
            state = BridgeState.entries.firstOrNull { it.value == bridgeState },
            false,
        )
    }
}
