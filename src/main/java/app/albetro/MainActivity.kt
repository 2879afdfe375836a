/*
 * Entry activity that, on creation, turns on edge-to-edge drawing, asks for notification
 * permission on Android 13+, routes any notification deep-link in the launch intent, attaches a
 * lifecycle observer, starts startup tasks and sets the Compose content. Intents that arrive later
 * through onNewIntent go through the same handleDeepLink, marked as a warm start. handleDeepLink
 * checks for a phone-approval payload first and stops once one is handled. Otherwise it flattens
 * the extras into a string map and lets NotificationDeepLink.parse pick a case. It then opens the
 * target, removes the extras it used and cancels the matching notification.
 */
package app.albetro

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import app.boom.auth.KeyStoreAuth as ApprovalDeepLinks
import approval.ApprovalRequests
import app.boom.auth.DeAparelho as DeviceApproval
import app.boom.auth.DeAcesso as LoginApproval
import deeplink.ChatDeepLink
import deeplink.ChatOpenMark
import deeplink.ChatOpenTiming
import deeplink.ChecklistDeepLink
import deeplink.NoDeepLink
import deeplink.NotificationDeepLink
import deeplink.OrderDeepLink
import deeplink.RouteDeepLink
import diagnostics.Breadcrumbs
import kotlinx.coroutines.launch
import navigation.AppNavigator
import notifications.NotificationIds
import orders.OrderSheet
import app.albetro.auth.SessionStore as CachedSession
import app.albetro.auth.SessionManager
import app.albetro.startup.ActivityLifecycleObserver as SessionWatcher
import app.albetro.startup.BoomApp
import startup.StartupTasks

/**
 * Activity principal: edge-to-edge, permissão de notificações e deep-links vindos
 * das notificações (aprovação no celular, pedido, chat e rota).
 */
class MainActivity : androidx.fragment.app.FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Edge-to-edge com os estilos padrão de barras do androidx.activity.
        enableEdgeToEdge()
        // Android 13+ exige permissão runtime pra mostrar notificações.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            // notifLauncher is a property, so it is registered while the activity is being
            // constructed, before it starts, which registerForActivityResult requires. Its
            // callback ignores the result, so startup goes on whether or not permission is
            // granted.
            notifLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
        // Deep-link da notificação na partida a frio.
        handleDeepLink(intent, isColdStart = true)
        val watcher = SessionWatcher(this)
        lifecycle.addObserver(watcher)
        // The task runs in lifecycleScope, so it is cancelled if the activity is destroyed.
        lifecycleScope.launch { StartupTasks.run(this@MainActivity) }
        setContent {
            BoomApp()
        }
    }

    /** Pede a permissão de notificações no Android 13+. */
    private val notifLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stores the new intent so later getIntent calls return it instead of the launch intent.
        setIntent(intent)
        handleDeepLink(intent, isColdStart = false)
    }

    /** Remove as extras do deep-link de pedido. */
    fun clearExtras(intent: Intent) {
        // Covers only the checklist and order keys; the chat and route branches remove their own
        // keys.
        listOf("checklist", "externalOrderId", "claimId", "shipmentId").forEach { intent.removeExtra(it) }
    }

    /**
     * Lê as extras do `Intent` e trata o deep-link: primeiro a aprovação no celular
     * (`boom_auth_type`/`type`); senão, via [NotificationDeepLink], o checklist ou a
     * ficha do pedido, o chat ou uma rota.
     */
    fun handleDeepLink(intent: Intent?, isColdStart: Boolean) {
        intent ?: return
        // boom_auth_type wins over type. If there are no extras, neither key is present, or
        // parsePayload yields null, aprovacao is null and handling falls through to the
        // notification deep-links.
        val aprovacao = intent.extras?.let { extras ->
            val type = extras.getString("boom_auth_type") ?: extras.getString("type")
            type?.let {
                ApprovalDeepLinks.parsePayload(
                    null,
                    null,
                    mapOf(
                        "type" to it,
                        "approvalId" to extras.getString("approvalId"),
                        "finalidade" to extras.getString("finalidade"),
                        "deviceId" to extras.getString("deviceId"),
                        "deviceLabel" to extras.getString("deviceLabel"),
                    ),
                )
            }
        }
        aprovacao?.let { pedido ->
            Breadcrumbs.add("deep-link: aprovação no celular")
            ApprovalRequests.submit(pedido)

            // Cancela a notificação da aprovação (id derivado de "auth:<chave>").
            val chave = when (pedido) {
                is LoginApproval -> pedido.approvalId
                is DeviceApproval -> "device:${pedido.deviceId}"
            }
            // The id is the String hashCode of "auth:" plus the key. For example, deviceId "abc"
            // hashes "auth:device:abc". runCatching keeps a failing system service from
            // interrupting the deep-link.
            runCatching {
                getSystemService(NotificationManager::class.java)?.cancel("auth:$chave".hashCode())
            }

            // Both type keys are removed before returning, so handling this same intent again will
            // not treat it as an approval.
            intent.removeExtra("type")
            intent.removeExtra("boom_auth_type")
            return
        }

        // An intent with no extras has nothing left to route.
        val extras = intent.extras ?: return

        // Constrói o Map<String, String?> direto das extras.
        val flatMap: Map<String, String?> = NotificationDeepLink.extraKeys.associateWith {
            // Each key in extraKeys is present in the map, with null when the extra is missing or
            // not a string.
            extras.getString(it)
        }
        // A string chatId wins. Otherwise the int boom_chat_id is used, and since getInt gives 0
        // when the key is missing, takeIf turns 0 or negatives into null. For example,
        // boom_chat_id = 42 becomes "42".
        val chatId = extras.getString("chatId") ?: extras.getInt("boom_chat_id").takeIf { it > 0 }?.toString()
        // Adding the pair replaces any chatId entry that flatMap already held.
        val allFlat = flatMap + ("chatId" to chatId)

        val deepLink = NotificationDeepLink.parse(allFlat)
        when (deepLink) {
            is ChecklistDeepLink -> {
                Breadcrumbs.add("deep-link: checklist do pedido")
                OrderSheet.open(
                    externalOrderId = deepLink.externalOrderId,
                    claimId = deepLink.claimId,
                    checklist = true,
                )
                // Extras are cleared only after OrderSheet.open has received the ids.
                clearExtras(intent)
                runCatching {
                    getSystemService(NotificationManager::class.java)
                        ?.cancel(NotificationIds.checklist(deepLink.claimId, deepLink.externalOrderId))
                }
            }
            is OrderDeepLink -> {
                Breadcrumbs.add("deep-link: ficha do pedido")
                OrderSheet.open(
                    externalOrderId = deepLink.externalOrderId,
                    claimId = deepLink.claimId,
                    checklist = false,
                )
                clearExtras(intent)
                runCatching {
                    getSystemService(NotificationManager::class.java)
                        ?.cancel(NotificationIds.order(deepLink.claimId, deepLink.externalOrderId))
                }
            }
            is ChatDeepLink -> {
                val chatIdClick = deepLink.chatId
                Breadcrumbs.add("deep-link: abrir chat $chatIdClick")
                // Descarta a medição de abertura pendente e inicia uma nova (partida fria ou quente).
                ChatOpenTiming.pending?.let { ChatOpenTiming.abandon(it.chatId) }
                // elapsedRealtime is monotonic, so wall-clock changes do not distort the measured
                // opening time.
                val startedAt = SystemClock.elapsedRealtime()
                ChatOpenTiming.pending = ChatOpenMark(
                    deepLink.chatId,
                    startedAt,
                    if (isColdStart) "frio" else "quente",
                )
                // The title falls back from senderName, to the boom_chat_title extra, to an empty
                // string.
                val senderClick = deepLink.senderName
                    ?: intent.getStringExtra("boom_chat_title")
                    ?: ""

                // Se o chat é de outra organização que a da sessão, troca de org antes de abrir.
                val uOrgWM = SessionManager.sessionStateWriter.value.user?.organizationId
                    ?: CachedSession.currentUser()?.organizationId
                // A switch happens only when the session org is known and differs. With session
                // org "A", link org "B" gives targetOrg "B", while "A" or null gives null.
                val targetOrg = deepLink.organizationId?.takeIf { uOrgWM != null && it != uOrgWM }
                if (targetOrg != null) {
                    Breadcrumbs.add("deep-link: trocar para a org $targetOrg antes do chat $chatIdClick")
                    // openChat runs only after switchOrganization returns. The extras below are
                    // removed and the notification cancelled without waiting for this coroutine.
                    lifecycleScope.launch {
                        SessionManager.switchOrganization(targetOrg)
                        AppNavigator.openChat(
                            deepLink.chatId,
                            senderClick,
                            deepLink.channel,
                            deepLink.contactId,
                            deepLink.messageId,
                        )
                    }
                } else {
                    AppNavigator.openChat(
                        deepLink.chatId,
                        senderClick,
                        deepLink.channel,
                        deepLink.contactId,
                        deepLink.messageId,
                    )
                }
                // Only the chat id keys are removed; other extras stay on the intent.
                listOf("chatId", "boom_chat_id").forEach { intent.removeExtra(it) }
                runCatching {
                    getSystemService(NotificationManager::class.java)
                        ?.cancel(NotificationIds.chat(deepLink.chatId))
                }
            }
            is RouteDeepLink -> {
                // The breadcrumb keeps only the part before '?', dropping the query.
                Breadcrumbs.add("deep-link: rota ${deepLink.actionUrl.substringBefore('?')}")
                // A blank actionUrl leaves pendingRoute unchanged, but the extra is removed either
                // way.
                if (deepLink.actionUrl.isNotBlank()) AppNavigator.pendingRoute.value = deepLink.actionUrl
                intent.removeExtra("actionUrl")
            }
            // Nothing is removed or cancelled here, so the extras stay on the intent.
            NoDeepLink -> { /* Sem dados — push genérico sem deep-link */ }
        }
    }
}
