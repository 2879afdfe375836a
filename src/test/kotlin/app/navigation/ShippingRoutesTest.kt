/*
 * Runs the shipping-carrier, dispatch, ads and catalog routes through RouteTestBase. Each test
 * hands open a route and a JSON map from API paths to responses, reads the rendered screen as
 * text, clicks labelled controls and checks the text again. Every test calls open before it
 * touches screen. The whole class runs with the h1600dp qualifier.
 */
package app.navigation

import app.albetro.stubserver.StubServer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** As rotas de canais de venda e de expedição abrem as suas telas com o que o servidor guarda. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class ShippingRoutesTest : RouteTestBase() {
    @Test
    fun carriersListTheServersCarriersAndDeactivateOne() {
        // The first carrier has isDefault true, which the screen is expected to mark with the word
        // padrão; the second carrier has no code and no default flag.
        val text = open("/ecommerce/frete", """{"/api/shipping-carriers": [{"id": 3, "name": "Correios", "code": "COR", "isActive": true, "isDefault": true}, {"id": 4, "name": "Jadlog", "isActive": true}]}""")
        assertTrue(text, "Transportadoras" in text && "Correios" in text && "padrão" in text && "Jadlog" in text)
        // After these two clicks on the same label, the check below expects only the first carrier
        // to have left the list.
        screen.click("Desativar")
        screen.click("Desativar")
        assertTrue(screen.text(), "Correios" !in screen.text() && "Jadlog" in screen.text())
    }

    @Test
    fun dispatchShowsTheServersManifestsAndCancelsOne() {
        // The stats object feeds the figures, with aguardandoColeta shown under Aguardando coleta,
        // and totalShipments 3 renders as 3 envios.
        val text = open("/ecommerce/despacho", """{"/api/dispatch/manifests": [{"id": 7, "manifestNumber": "ROM-0007", "status": "ready", "carrierName": "Jadlog", "totalShipments": 3}], "/api/dispatch/manifests/stats": {"hoje": 4, "aguardandoColeta": 2, "despachados": 9, "volumes": 12}, "/api/dispatch/upcoming-pickups": [{"carrierId": 4, "carrierName": "Jadlog", "label": "hoje 16:00", "readyCount": 3}]}""")
        assertTrue(text, "Despacho" in text && "ROM-0007" in text && "3 envios" in text && "Aguardando coleta" in text && "hoje 16:00" in text)
        // Once it is cancelled, the manifest is expected to stay in the list and show the raw
        // status cancelled instead of being removed.
        screen.click("Cancelar")
        screen.click("Cancelar romaneio")
        assertTrue(screen.text(), "ROM-0007" in screen.text() && "cancelled" in screen.text())
    }

    @Test
    fun metaAdsShowsTheServersFeedLandingsAndPlaybooksAndDeletesOne() {
        // The ads entries are kept without braces so they can be spliced into two seeds: the full
        // one below and a later reopen that leaves out the playbooks.
        val ads = """"/api/ads/feed/status": {"total": 10, "ready": 7, "incomplete": 3}, "/api/ads/feed/audit": {"items": [{"id": 5, "name": "Mesa Jantar", "missing": ["gtin"]}]}, "/api/landings/pending": {"landings": [{"kind": "produto", "id": 8, "name": "Sofá Retrátil"}]}"""
        val text = open("/meta-ads", """{$ads, "/api/ad-playbooks": {"playbooks": [{"id": 9, "name": "Remarketing 7 dias"}, {"id": 10, "name": "Lançamento"}]}}""")
        // A feed status of ready 7 out of total 10 renders as 7 de 10 prontos para anúncio, and
        // the audit item's missing list renders as Falta: gtin.
        assertTrue(text, "Meta Ads" in text && "7 de 10 prontos para anúncio" in text && "Falta: gtin" in text)
        screen.click("Landings")
        assertTrue(screen.text(), "Sofá Retrátil" in screen.text())
        screen.click("Roteiros")
        assertTrue(screen.text(), "Remarketing 7 dias" in screen.text())
        screen.click("Excluir")
        // The reopen leaves out /api/ad-playbooks, so the list that follows comes from what the
        // server kept after Excluir; only the first playbook is expected to be gone.
        open("/meta-ads", "{$ads}")
        screen.click("Roteiros")
        assertTrue(screen.text(), "Remarketing 7 dias" !in screen.text() && "Lançamento" in screen.text())
    }

    @Test
    fun catalogShowsTheServersFiguresAndTopSellersAndReadsThemAgain() {
        // Mesa Lateral has salesCount 0 and must not appear among the top sellers, while 42 sales
        // render as 42 vendas.
        val top = """"/api/products": {"data": [{"id": 7, "name": "Sofá Retrátil", "salesCount": 42}, {"id": 8, "name": "Mesa Lateral", "salesCount": 0}]}"""
        val text = open("/ecommerce/catalogo/comparar", """{$top, "/api/products/stats": {"total": 1240, "products": 1180, "services": 60, "noGtin": 95}}""")
        // Here products 1180 is expected with a dot as the thousands separator, as 1.180.
        assertTrue(text, "Catálogo" in text && "Serviços" in text && "1.180" in text && "Sem GTIN" in text && "Sofá Retrátil" in text && "42 vendas" in text && "Mesa Lateral" !in text)
        // This second seed is loaded straight into the shared server mid-test. Its stats carry
        // total and active but no services or noGtin, and Atualizar must fetch them again, showing
        // Ativos 900 under the title Catálogo da loja.
        StubServer.startShared().loadSeed(File.createTempFile("catalog", ".json").apply { deleteOnExit(); writeText("""{"data": {"/api/products/stats": {"total": 1300, "active": 900}}}""") }.path)
        screen.click("Atualizar")
        assertTrue(screen.text(), "Catálogo da loja" in screen.text() && "Ativos" in screen.text() && "900" in screen.text())
    }

}
