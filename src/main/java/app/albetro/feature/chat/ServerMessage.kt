/*
 * Holds one chat message parsed from JSON by a Moshi-generated adapter. Every field except id is
 * optional, so a missing key becomes null or false. Computed properties sort the media kind from
 * the mediaType string and choose a display name for a shared contact card.
 */
package app.albetro.feature.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServerMessage(
    val id: Long,
    val chatId: Long? = null,
    val text: String? = null,
    val timestamp: String? = null,
    val isSent: Boolean = false,
    val status: String? = null,
    val senderName: String? = null,
    val mediaType: String? = null,
    val mediaPath: String? = null,
    val mediaMimeType: String? = null,
    val mediaCaption: String? = null,
    val mediaVarianteAssinada: String? = null,
    val mediaFileName: String? = null,
    val mediaWidth: Int? = null,
    val mediaHeight: Int? = null,
    val audioDuration: Int? = null,
    val transcription: String? = null,
    val remoteMessageId: String? = null,
    val quotedText: String? = null,
    val quotedMessageId: Long? = null,
    val quotedRemoteMessageId: String? = null,
    val clientMessageId: String? = null,
    val reactions: List<MessageReaction>? = null,
    val supportsReactions: Boolean? = null,
    val isInternalNote: Boolean? = null,
    val isWhisper: Boolean? = null,
    val isDeleted: Boolean? = null,
    val isEdited: Boolean? = null,
    val isCall: Boolean? = null,
    val channelType: String? = null,
    val vcardData: VcardData? = null,
    val sentByUserId: String? = null,
    val sendErrorMessage: String? = null,
    val sendErrorCode: String? = null
) {
    /**
     * Media counts as present only when mediaPath is non-empty, so a mediaType without a path
     * leaves this false.
     */
    val hasMedia: Boolean get() = !mediaPath.isNullOrEmpty()

    /**
     * Both "audio" and "ptt" count as audio. The comparison is case-sensitive, so "Audio" matches
     * nothing.
     */
    val isAudio: Boolean get() = mediaType == "audio" || mediaType == "ptt"
    val isImage: Boolean get() = mediaType == "image"
    val isVideo: Boolean get() = mediaType == "video"
    val isDocument: Boolean get() = mediaType == "document"
    val isSticker: Boolean get() = mediaType == "sticker"
    val isLocation: Boolean get() = mediaType == "location"
    val isPoll: Boolean get() = mediaType == "poll"
    /**
     * This is true from either the type string or attached vcardData, so it can hold even when
     * mediaType names another kind.
     */
    val isVcard: Boolean get() = mediaType == "vcard" || vcardData != null

    /**
     * Tries the first contact's name, then the card's own name, then the message text, and finally
     * "Contato". With vcardData null and text "Oi", the result is "Oi".
     */
    val vcardDisplayName: String
        get() = vcardData?.contacts?.firstOrNull()?.displayName
            ?: vcardData?.displayName
            ?: text
            ?: "Contato"

    /**
     * This is null whenever vcardData is null.
     */
    val vcardSourceChatId: Int?
        get() = vcardData?.sourceChatId
}
