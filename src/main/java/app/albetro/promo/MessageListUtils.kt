/*
 * Hosts the root composable and helpers that keep a chat message list consistent.
 * BillingStatusPanel collects session, login-error, preference, update and service flows, and it
 * syncs the session when the login identity changes. It blocks on a mandatory update, otherwise it
 * renders MainScaffold inside a SessionScope keyed by user and organization. The list helpers
 * treat negative ids as local pending messages and return new lists. Upsert and update normalize
 * through dedupeAndSort, and the star icon is built once and cached on the object.
 */
package app.albetro.promo

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.albetro.auth.SessionManager
import app.albetro.feature.chat.ServerMessage
import app.albetro.flow.ServiceProvider
import app.albetro.prefs.AppPreferences
import app.albetro.update.UpdateChecker
import app.albetro.update.UpdateReminder
import app.session.SessionKey
import kotlinx.coroutines.launch

object MessageListUtils {
    /**
     * Null until starBorderIcon first runs; later calls return this same instance.
     */
    private var starBorderCache: ImageVector? = null

    @Composable
    fun BillingStatusPanel() {
        val sessionState by SessionManager.sessionState.collectAsState()
        val loginErrorState by SessionManager.loginErrorState.collectAsState()
        val preferences by AppPreferences.state.collectAsState()

        // Keyed on login flag, user id and organization id, so it reruns only when the identity
        // changes, not on every session emission.
        LaunchedEffect(sessionState.isLoggedIn, sessionState.user?.id, sessionState.user?.organizationId) {
            SessionManager.syncSession(sessionState)
        }

        val update by UpdateChecker.state.collectAsState()
        val serviceState by ServiceProvider.state.collectAsState()

        // A Unit key runs the update check once per entry into composition.
        LaunchedEffect(Unit) {
            UpdateChecker.check()
        }

        // A mandatory update replaces the whole app content
        if (update.action == UpdateReminder.BLOQUEAR) {
            UpdateBlockedScreen(update)
            return
        }
        // The warning dialog is shown on top of the normal content, which still renders below.
        if (update.action == UpdateReminder.AVISAR) {
            UpdateWarningDialog(update)
        }

        val state = sessionState
        val user = state.user
        // A null key means logged out, and a missing organization id maps to 0L. The key changes
        // whenever the user or organization changes.
        val sessionKey = if (state.isLoggedIn && user != null) {
            SessionKey(user.id, user.organizationId ?: 0L)
        } else {
            null
        }
        SessionScope(sessionKey) {
            MainScaffold(sessionState, loginErrorState, serviceState, preferences)
        }
    }

    @Composable
    fun BoletoInfo(text: String) {
        val scope = rememberCoroutineScope()
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // weight(1f) lets the content fill the space above the logout button. The refresh runs
            // in the remembered scope, which Compose cancels when this leaves composition.
            BoletoContent(text, Modifier.weight(1f), onRetry = { scope.launch { SessionManager.refresh() } })
            TextButton(
                onClick = { SessionManager.logout() },
                modifier = Modifier
                    .navigationBarsPadding()
                    .padding(bottom = 24.dp),
            ) {
                LogoutLabel()
            }
        }
    }

    /**
     * Ids of 0 and above count as persisted; only negative ids are local pending messages.
     */
    fun isPending(m: ServerMessage): Boolean = m.id < 0L

    fun starBorderIcon(): ImageVector {
        starBorderCache?.let { return it }
        val icon = materialIcon(name = "Filled.StarBorder") {
            materialPath {
                moveTo(22.0f, 9.24f)
                lineToRelative(-7.19f, -0.62f)
                lineTo(12.0f, 2.0f)
                lineTo(9.19f, 8.63f)
                lineTo(2.0f, 9.24f)
                lineToRelative(5.46f, 4.73f)
                lineTo(5.82f, 21.0f)
                lineTo(12.0f, 17.27f)
                lineTo(18.18f, 21.0f)
                lineToRelative(-1.63f, -7.03f)
                lineTo(22.0f, 9.24f)
                close()
                moveTo(12.0f, 15.4f)
                lineToRelative(-3.76f, 2.27f)
                lineToRelative(1.0f, -4.28f)
                lineToRelative(-3.32f, -2.88f)
                lineToRelative(4.38f, -0.38f)
                lineTo(12.0f, 6.1f)
                lineToRelative(1.71f, 4.04f)
                lineToRelative(4.38f, 0.38f)
                lineToRelative(-3.32f, 2.88f)
                lineToRelative(1.0f, 4.28f)
                lineTo(12.0f, 15.4f)
                close()
            }
        }
        starBorderCache = icon
        return icon
    }

    // Local pending messages come first, followed by server messages without duplicate ids.
    fun dedupeAndSort(messages: ArrayList<ServerMessage>): List<ServerMessage> {
        // Pending messages are never deduplicated. Among persisted ones the first occurrence of an
        // id wins. For ids [-1, 5, -3, 5, 2] the result is [-1, -3, 2, 5].
        val pending = ArrayList<ServerMessage>()
        val persisted = ArrayList<ServerMessage>()

        for (message in messages) {
            if (isPending(message)) pending.add(message)
            else persisted.add(message)
        }

        val seen = HashSet<Long>()
        val uniquePersisted = ArrayList<ServerMessage>()
        for (message in persisted) {
            if (seen.add(message.id)) uniquePersisted.add(message)
        }

        val sortedPersisted = uniquePersisted.sortedWith(compareBy<ServerMessage> { it.id })

        return pending.sortedWith(compareByDescending<ServerMessage> { it.id }) + sortedPersisted
    }

    fun canRetry(m: ServerMessage): Boolean {
        // Only sent messages in "failed" status qualify. A local permanent refusal blocks the
        // retry. An explicit sendRetryable then decides, and without it two specific error codes
        // block the retry.
        if (!m.isSent || m.status != "failed") return false
        if (isPending(m) && m.status == "failed" && m.sendErrorCode == "app:recusa_definitiva") return false
        m.sendRetryable?.let { return it }
        val outsideServiceWindow =
            m.isSent && m.status == "failed" && m.sendErrorCode == "fora_da_janela_de_atendimento"
        val conversationClosed =
            m.isSent && m.status == "failed" && m.sendErrorCode == "imessage_conversa_encerrada"
        return !outsideServiceWindow && !conversationClosed
    }

    fun upsertServerMessage(
        lista: List<ServerMessage>,
        clientMessageId: String?,
        doServidor: ServerMessage,
    ): List<ServerMessage> {
        // A null clientMessageId matches pending messages whose clientMessageId is also null.
        val withoutPending = lista.filterNot {
            isPending(it) && it.clientMessageId == clientMessageId
        }
        if (withoutPending.size == 0) return dedupeAndSort(ArrayList(withoutPending + doServidor))
        // When the id is absent the server message is appended. When it is present it replaces the
        // existing entry in place, because appending would let dedupeAndSort keep the older copy
        // that comes first.
        if (withoutPending.none { it.id == doServidor.id }) return dedupeAndSort(ArrayList(withoutPending + doServidor))
        return dedupeAndSort(ArrayList(withoutPending.map { if (it.id == doServidor.id) doServidor else it }))
    }

    fun updateSentMessage(
        lista: List<ServerMessage>,
        clientMessageId: String?,
        messageId: Long,
        status: String?,
        error: String?,
        errorCode: String?,
        retryable: Boolean?,
    ): List<ServerMessage> {
        // With no matching pending message the same list instance is returned untouched.
        val pending = lista.firstOrNull {
            isPending(it) && it.clientMessageId == clientMessageId
        } ?: return lista
        val withoutPending = lista.filterNot { it === pending }
        if (withoutPending.size != 0) {
            // If the server message already arrived, the pending copy is just dropped and the list
            // is returned without re-sorting.
            if (withoutPending.any { it.id == messageId }) return withoutPending
        }
        // Null arguments keep the pending message's own status, error text, code and retry flag.
        val localMessage = pending.copy(
            id = messageId,
            status = status ?: pending.status,
            sendErrorMessage = error ?: pending.sendErrorMessage,
            sendErrorCode = errorCode ?: pending.sendErrorCode,
            sendRetryable = retryable ?: pending.sendRetryable,
        )
        return dedupeAndSort(ArrayList(withoutPending + localMessage))
    }

    fun markClientMessageFailed(
        clientMessageId: String?,
        frase: String,
        permanent: Boolean,
        lista: List<ServerMessage>,
    ): ArrayList<ServerMessage> {
        // Keeps the original order without sorting and updates every matching pending message. A
        // permanent failure gets the code that canRetry refuses, and sendRetryable is cleared so
        // canRetry falls back to its code checks.
        val updated = ArrayList<ServerMessage>(lista.size)
        for (message in lista) {
            var next = message
            if (isPending(next) && next.clientMessageId == clientMessageId) {
                next = next.copy(
                    status = "failed",
                    sendErrorMessage = frase,
                    sendErrorCode = if (permanent) "app:recusa_definitiva" else null,
                    sendRetryable = null,
                )
            }
            updated.add(next)
        }
        return updated
    }

}
