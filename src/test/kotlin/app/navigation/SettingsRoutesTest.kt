/*
 * Covers Finance and Settings routes against the shared stub server. These are notifications,
 * webhooks, billing, the profile's password change, the Ajustes menu and its panels, an embedded
 * web page and an admin-only entry. Most tests change something on screen and confirm it in one of
 * two ways. They either reopen the route with an empty seed, so the list reflects only server
 * state, or they read the record back through stored. The billing test reseeds the running server
 * partway through.
 */
package app.navigation

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.PermissionRequest
import android.webkit.WebView
import app.albetro.feature.centraldesms.CentralDeSmsActivity
import app.albetro.launcher.AppScreen
import app.albetro.stubserver.StubServer
import config.ApiDefaults
import navigation.AppNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** As rotas de Financeiro / Configurações que entraram no build, com o que o servidor guarda. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class SettingsRoutesTest : RouteTestBase() {

    @Test
    fun notificationsListTheServersAndArchiveOne() {
        // Notification 612 is already read; 611 is the one opened and archived.
        val text = open("/notifications", """{"/api/notifications": [{"id": 611, "type": "integration", "title": "Loja desconectada", "message": "Reconecte a Shopee."}, {"id": 612, "status": "success", "title": "Pedido pago", "message": "Pix confirmado.", "read": true}]}""")
        assertTrue(text, "Notificações" in text && "Loja desconectada" in text && "Pedido pago" in text)
        screen.click("Loja desconectada")
        screen.click("Arquivar")
        assertTrue(screen.text(), "Loja desconectada" !in screen.text() && "Pedido pago" in screen.text())
        // Read again, the archived notification is gone from the server's list.
        val after = open("/notifications", "{}")
        // With an empty seed the reopened list holds only what the server kept after the archive.
        assertTrue(after, "Loja desconectada" !in after && "Pedido pago" in after)
    }

    @Test
    fun webhooksListTheServersAndDeleteOne() {
        val text = open("/webhooks", """{"/api/incoming-webhooks": [{"id": 931, "webhookKey": "k931", "name": "Leads do RD", "sourceType": "rdstation", "totalProcessed": 12}, {"id": 933, "webhookKey": "k933", "name": "Leads antigos", "sourceType": "custom", "isActive": false}]}""")
        // sourceType rdstation is expected as RD Station, and totalProcessed 12 as ✓ 12.
        assertTrue(text, "Webhooks" in text && "Leads do RD" in text && "RD Station" in text && "✓ 12" in text)
        // A webhook switched off is not counted as active.
        assertTrue(text, "1\nAtivos" in text)
        screen.click("Leads do RD")
        screen.click("Excluir")
        screen.click("Excluir")
        val after = open("/webhooks", "{}")
        // The server's list is checked by the webhook's key, k931, not by its name.
        assertTrue(after, "Leads do RD" !in after && "k931" !in stored("/api/incoming-webhooks"))
    }

    @Test
    fun billingShowsTheServersPlanAsUnpaidUntilTheServerSaysOtherwise() {
        // The subscription status is left as %s so the same plan can be seeded first as unpaid and
        // then as active.
        val plan = """{"subscription": {"id": 1, "status": "%s"}, "plan": {"id": 5, "name": "Plano Rui", "priceMonthly": 99.0}}"""
        val text = open("/billing", """{"/api/billing/my-plan": ${plan.format("unpaid")}, "/api/billing/plans": [{"id": 6, "name": "Plano Grande", "priceMonthly": 499.0}], "/api/billing/usage": {"items": [{"key": "users", "label": "Usuários", "used": 2, "limit": 3}]}}""")
        // Status unpaid is expected as Não paga, and usage 2 against limit 3 as 2 / 3.
        assertTrue(text, "Plano Rui" in text && "Não paga" in text && "2 / 3" in text && "Plano Grande" in text)
        // The seed is wrapped in a data object the same way open writes it. It is loaded into the
        // running shared server, so only the plan's status changes behind the open screen.
        val seed = java.io.File.createTempFile("billing", ".json").apply { deleteOnExit(); writeText("""{"data": {"/api/billing/my-plan": ${plan.format("active")}}}""") }
        StubServer.startShared().loadSeed(seed.path)
        screen.click("Atualizar")
        // Atualizar must fetch the plan again for the screen to move from Não paga to Ativa.
        assertTrue(screen.text(), "Ativa" in screen.text() && "Não paga" !in screen.text())
    }

    @Test
    fun profileShowsTheServersAccountAndChangesThePassword() {
        // Nothing is seeded: the name and e-mail come from the account that open registers.
        val text = open("/profile", "{}")
        assertTrue(text, "Minha Conta" in text && "Rui" in text && "rui@exemplo.com" in text)
        screen.click("Alterar senha")
        // Fields 0, 1 and 2 take the current password, the new one and its confirmation, and the
        // confirmation does not match at first.
        screen.type(0, "segredo")
        screen.type(1, "nova-senha-1")
        screen.type(2, "outra-senha")
        // With the passwords apart "Salvar" is disabled: a tap can't press it.
        val refused = runCatching { screen.click("Salvar") }.exceptionOrNull()
        // runCatching turns the refused tap into an exception whose message is checked together
        // with the mismatch warning on screen.
        assertTrue("$refused", "\"Salvar\" is disabled" in refused?.message.orEmpty() && "As senhas não conferem" in screen.text())
        screen.type(2, "nova-senha-1")
        screen.click("Salvar")
        assertTrue(screen.text(), "Senha alterada" in screen.text())
        val sent = stored("/api/auth/change-password")
        // Only the attempt with matching passwords may reach the server, so it holds nova-senha-1
        // and never outra-senha.
        assertTrue(sent, "nova-senha-1" in sent && "outra-senha" !in sent)
    }

    @Test
    fun settingsShowTheServersTeamAndOrganisationAndOpenAnEntrysRoute() {
        val text = open("/settings", """{"/api/settings": {"companyName": "Loja do Rui"}, "/api/organization/members": [{"id": "u7", "email": "bia@exemplo.com", "firstName": "Bia", "lastName": "Souza", "role": "supervisor"}], "/api/tags": [{"id": 1, "name": "VIP", "color": "#F59E0B"}], "/api/settings/conversations": {"sendReadReceipts": false, "autoTranscribeAudio": true}}""")
        // Without a role the account is not an admin, so the Central de SMS entry must be absent.
        assertTrue(text, "Ajustes" in text && "Equipe" in text && "Webhooks" in text && "Central de SMS" !in text)
        screen.click("Equipe")
        assertTrue(screen.text(), "Bia Souza" in screen.text() && "supervisor" in screen.text())
        screen.back()
        screen.click("Geral")
        assertTrue(screen.text(), "Loja do Rui" in screen.text())
        screen.back()
        screen.click("Conversas")
        assertTrue(screen.text(), "Confirmações de leitura" in screen.text())
        screen.click("Confirmações de leitura")
        // sendReadReceipts was seeded false; one tap on its row must store true.
        assertTrue(stored("/api/settings/conversations"), "\"sendReadReceipts\":true" in stored("/api/settings/conversations").replace(" ", ""))
        screen.back()
        screen.click("Tags")
        // Tags leaves the Ajustes screen for its own route, so the Ajustes title is gone.
        assertTrue(screen.text(), "VIP" in screen.text() && "Ajustes" !in screen.text())
    }

    @Test
    fun kanbanShowsTheServersDealSettingsAndSavesTheNameTemplate() {
        open("/settings", """{"/api/pipelines": [{"id": 1, "name": "Vendas"}], "/api/pipelines/1/columns": [{"id": 11, "title": "Novo"}], "/api/settings/deal-auto-creation": {"autoCreateDealsEnabled": true, "defaultPipelineId": 1, "defaultColumnId": 11, "dealNameTemplate": "Lead do site", "deduplicationMode": "always_new"}}""")
        screen.click("Kanban")
        // deduplicationMode always_new is expected as Sempre criar novo, and the pipeline and
        // column come from the saved defaults, 1 and 11.
        assertTrue(screen.text(), "Vendas" in screen.text() && "Novo" in screen.text() && "Lead do site" in screen.text() && "Sempre criar novo" in screen.text())
        screen.type(0, "Lead do Rui")
        screen.click("Salvar")
        assertTrue(stored("/api/settings/deal-auto-creation"), "Lead do Rui" in stored("/api/settings/deal-auto-creation"))
    }

    @Test
    fun notificationSettingsShowTheServersPreferencesAndMuteAChannel() {
        open("/settings", """{"/api/notifications/preferences": {"enabled": true, "soundVolume": 70, "mutedChannels": ["olx"]}, "/api/notifications/event-prefs": {"sale_paid": false}}""")
        screen.click("Notificações")
        // soundVolume 70 is expected as Volume: 70%, and the event key sale_paid as Venda paga.
        assertTrue(screen.text(), "Volume: 70%" in screen.text() && "Venda paga" in screen.text())
        screen.click("Instagram")
        assertTrue(stored("/api/notifications/preferences"), "instagram" in stored("/api/notifications/preferences"))
        // "Configurar sons", no menu, abre o mesmo painel pela sua rota.
        assertTrue("Volume: 70%" in open("/settings/notifications", "{}"))
    }

    @Test
    fun paymentsShowTheServersGatewaysAndSaveTheProviderPicked() {
        open("/settings", """{"/api/payments/settings": {"enabled": true, "provider": "mercadopago", "acceptedMethods": ["pix", "boleto"]}, "/api/payments/providers": {"providers": [{"id": "mercadopago", "rotulo": "Mercado Pago", "disponivel": true, "metodosQueEmite": ["pix", "boleto"]}, {"id": "asaas", "rotulo": "Asaas", "disponivel": true, "metodosQueEmite": ["pix"]}, {"id": "stone", "rotulo": "Stone", "disponivel": false}]}}""")
        screen.click("Pagamentos")
        val text = screen.text()
        // Stone is not disponivel and must be hidden. The current provider's label also appears
        // upper-cased, as MERCADO PAGO.
        assertTrue(text, "Cobrança online" in text && "Mercado Pago" in text && "MERCADO PAGO" in text && "Asaas" in text && "Stone" !in text)
        // Toggling Asaas saves at once, with no Salvar tap before the read-back.
        screen.toggle("Asaas")
        // Salvo com o provedor novo e só os métodos que ele emite.
        val saved = stored("/api/payments/settings").replace(" ", "")
        // The accepted methods [pix, boleto] narrow to [pix], the only method Asaas issues.
        assertTrue(saved, "\"provider\":\"asaas\"" in saved && "\"acceptedMethods\":[\"pix\"]" in saved)
        assertTrue(screen.text(), "ASAAS" in screen.text())
    }

    @Test
    fun aWebPathRowShowsTheWebAppsPageInsideAjustesAndBackReturnsThere() {
        open("/settings", "{}")
        screen.click("Aparência")
        // Walks the view tree depth-first, collecting every WebView under each ViewGroup; other
        // views add nothing.
        fun pages(v: View): List<WebView> = if (v is WebView) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { pages(g.getChildAt(it)) } }.orEmpty()
        // single() fails unless exactly one WebView is on screen.
        val page = pages(screen.activity.window.decorView).single()
        // siteUrl is joined directly with settings/appearance, so it is expected to end in a
        // slash.
        assertEquals(ApiDefaults.siteUrl + "settings/appearance", shadowOf(page).lastLoadedUrl)
        // Pipeline de Expedição, an Ajustes entry, must be hidden while the page shows.
        assertTrue(screen.text(), "Aparência" in screen.text() && "Pipeline de Expedição" !in screen.text())
        // The page gets the microphone and camera only for the app's own site.
        class Asked(val from: String) : PermissionRequest() {
            // Records whether the page's WebChromeClient called grant or deny; it stays null if it
            // called neither.
            var answer: String? = null
            override fun getOrigin(): Uri = Uri.parse(from)
            override fun getResources() = arrayOf(PermissionRequest.RESOURCE_AUDIO_CAPTURE)
            override fun grant(resources: Array<out String>?) { answer = "grant" }
            override fun deny() { answer = "deny" }
        }
        // The origin is the site URL without its trailing slash, the form in which an origin is
        // written.
        val own = Asked(ApiDefaults.siteUrl.removeSuffix("/")).also { shadowOf(page).webChromeClient.onPermissionRequest(it) }
        val other = Asked("https://outro.example").also { shadowOf(page).webChromeClient.onPermissionRequest(it) }
        assertEquals("grant" to "deny", own.answer to other.answer)
        screen.back()
        // Back must return to the Ajustes menu and take the WebView out of the window.
        assertTrue(screen.text(), "Pipeline de Expedição" in screen.text() && pages(screen.activity.window.decorView).isEmpty())
        // The removed page must also be destroyed, not just detached.
        assertTrue(shadowOf(page).wasDestroyCalled())
    }

    @Test
    fun anAdminOpensTheSmsCentralFromAjustes() {
        open("/settings", "{}", role = "tenant_admin")
        // The sign-in's answer carries no role: the app learns it when it confirms the session with the
        // server, as on its next start, and only then shows the admin's entry.
        screen = AppScreen()
        // The route is requested again for the new screen, and settle lets it open before the tap.
        AppNavigator.pendingRoute.value = "/settings"
        screen.settle()
        screen.click("Central de SMS")
        // The entry leaves the shell, so the next started activity must be CentralDeSmsActivity.
        assertEquals(CentralDeSmsActivity::class.java.name, shadowOf(screen.activity).nextStartedActivity?.component?.className)
    }
}
