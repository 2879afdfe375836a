/*
 * Keeps a chat's message list consistent as local sends are confirmed or fail. Local-only
 * messages, marked by negative ids, are placeholders that server replies replace or promote. Every
 * merge ends in sortAndDeduplicate, which keeps local entries ahead of the deduplicated server
 * ones. canRetrySend reads the status and error code that markSendFailed writes. The object also
 * caches a push-pin vector icon and offers rounding helpers that reject NaN.
 */
package messages

import app.albetro.feature.chat.ServerMessage
import app.chat.media.MessageComparator
import graphics.Colors
import androidx.compose.ui.graphics.SolidColor
import runtime.PathBuilder
import androidx.compose.ui.graphics.vector.ImageVector
import vector.ImageVectorBuilder

object MessageListUtils {

    /**
     * Built on the first getPushPinIcon call and reused afterwards.
     */
    private var pushPinIcon: ImageVector? = null

    fun ServerMessage.isLocalOnly(): Boolean = id < 0

    /**
     * Local-only messages go first and are never deduplicated. Server messages keep only the first
     * occurrence of each id before sorting. Example: ids [3, -1, 3, 2] give local [-1] and server
     * [3, 2], and those two groups are then sorted separately.
     */
    fun List<ServerMessage>.sortAndDeduplicate(): List<ServerMessage> {
        val localOnly = filter { it.isLocalOnly() }.sortedWith(MessageComparator(1))
        val serverMessages = filterNot { it.isLocalOnly() }
        val seenIds = mutableSetOf<Long>()
        val dedupedServer = serverMessages.filter { seenIds.add(it.id) }.sortedWith(MessageComparator(0))
        return localOnly + dedupedServer
    }

    /**
     * Returns true only for sent messages whose status is failed. The two listed error codes never
     * allow a retry. The permanent-refusal code set by markSendFailed blocks only local-only
     * messages: id -5 with that code gives false, while id 10 with the same code gives true.
     */
    fun ServerMessage.canRetrySend(): Boolean {
        if (!isSent || status != "failed") return false
        if (isSent && status == "failed" && sendErrorCode == "fora_da_janela_de_atendimento") return false
        if (isSent && status == "failed" && sendErrorCode == "imessage_conversa_encerrada") return false
        return id >= 0 || sendErrorCode != "app:recusa_definitiva"
    }

    fun mergeServerMessage(
        list: List<ServerMessage>,
        clientMessageId: String?,
        serverMessage: ServerMessage
    ): List<ServerMessage> {
        // The local placeholder with the same client id is dropped first, so a confirmed message
        // never appears twice. A null client id matches local messages whose client id is null.
        val filtered = list.filterNot { it.isLocalOnly() && it.clientMessageId == clientMessageId }
        // An existing entry with the server id is replaced in place; otherwise the message is
        // appended. Both paths re-sort.
        return filtered.find { it.id == serverMessage.id }?.let { existing ->
            filtered.map { msg -> if (msg.id == serverMessage.id) serverMessage else msg }
                .sortAndDeduplicate()
        } ?: filtered.plus(serverMessage).sortAndDeduplicate()
    }

    /**
     * Only the local placeholder with the given client id changes. A non-permanent failure clears
     * the error code to null, which leaves the message retryable.
     */
    fun markSendFailed(
        clientMessageId: String?,
        errorMessage: String,
        permanent: Boolean,
        list: List<ServerMessage>
    ): List<ServerMessage> = list.map { msg ->
        if (msg.isLocalOnly() && msg.clientMessageId == clientMessageId)
            msg.copy(
                status = "failed",
                sendErrorMessage = errorMessage,
                sendErrorCode = if (permanent) "app:recusa_definitiva" else null
            )
        else msg
    }

    fun upsertServerMessage(
        list: List<ServerMessage>,
        clientMessageId: String?,
        serverMessageId: Long,
        newStatus: String?,
        newSendErrorMessage: String?,
        newSendErrorCode: String?
    ): List<ServerMessage> {
        // With no matching placeholder, the list comes back unchanged.
        val localMessage = list.find { it.isLocalOnly() && it.clientMessageId == clientMessageId }
            ?: return list
        // Identity comparison removes only that exact instance, even if an equal copy exists.
        val withoutLocal = list.filterNot { it === localMessage }
        // If the server message has already arrived, the placeholder is simply dropped.
        if (withoutLocal.any { it.id == serverMessageId }) return withoutLocal
        // Each null argument keeps the placeholder's current value for that field.
        val promoted = localMessage.copy(
            id = serverMessageId,
            status = newStatus ?: localMessage.status,
            sendErrorMessage = newSendErrorMessage ?: localMessage.sendErrorMessage,
            sendErrorCode = newSendErrorCode ?: localMessage.sendErrorCode
        )
        return withoutLocal.plus(promoted).sortAndDeduplicate()
    }

    /**
     * The path traces a filled pushpin outline; the icon is built once and cached.
     */
    fun getPushPinIcon(): ImageVector {
        pushPinIcon?.let { return it }
        val builder = ImageVectorBuilder("Filled.PushPin", false)
        val fill = SolidColor(Colors.ICON_FILL)
        val path = PathBuilder(3)
        path.moveTo(16f, 9f)
        path.verticalLineTo(4f)
        path.lineToRelative(1f, 0f)
        path.curveToRelative(0.55f, 0f, 1f, -0.45f, 1f, -1f)
        path.verticalLineToRelative(0f)
        path.curveToRelative(0f, -0.55f, -0.45f, -1f, -1f, -1f)
        path.horizontalLineTo(7f)
        path.curveTo(6.45f, 2f, 6f, 2.45f, 6f, 3f)
        path.verticalLineToRelative(0f)
        path.curveToRelative(0f, 0.55f, 0.45f, 1f, 1f, 1f)
        path.lineToRelative(1f, 0f)
        path.verticalLineToRelative(5f)
        path.curveToRelative(0f, 1.66f, -1.34f, 3f, -3f, 3f)
        path.horizontalLineToRelative(0f)
        path.verticalLineToRelative(2f)
        path.horizontalLineToRelative(5.97f)
        path.verticalLineToRelative(7f)
        path.lineToRelative(1f, 1f)
        path.lineToRelative(1f, -1f)
        path.verticalLineToRelative(-7f)
        path.horizontalLineTo(19f)
        path.verticalLineToRelative(-2f)
        path.horizontalLineToRelative(0f)
        path.curveTo(17.34f, 12f, 16f, 10.66f, 16f, 9f)
        path.close()
        ImageVectorBuilder.addPath(builder, path.nodes, 1, fill)
        return builder.build().also { pushPinIcon = it }
    }

    /**
     * Values beyond the Int range clamp to Int.MAX_VALUE or Int.MIN_VALUE. Math.round rounds
     * halves upward, so 2.5 becomes 3 and -2.5 becomes -2.
     */
    fun Double.roundToInt(): Int {
        if (isNaN()) throw IllegalArgumentException("Cannot round NaN value.")
        return if (this > Int.MAX_VALUE) Int.MAX_VALUE
        else if (this < Int.MIN_VALUE) Int.MIN_VALUE
        else Math.round(this).toInt()
    }

    /**
     * Math.round on a Float already returns Int and saturates at the Int bounds.
     */
    fun Float.roundToInt(): Int {
        if (isNaN()) throw IllegalArgumentException("Cannot round NaN value.")
        return Math.round(this)
    }

    /**
     * Math.round on a Double returns Long and saturates at the Long bounds.
     */
    fun Double.roundToLong(): Long {
        if (isNaN()) throw IllegalArgumentException("Cannot round NaN value.")
        return Math.round(this)
    }
}
