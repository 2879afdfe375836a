package app.navigation

import app.albetro.auth.SessionManager
import app.albetro.launcher.AppScreen
import app.albetro.stubserver.StubServer
import navigation.AppNavigator
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** As rotas que entraram no build abrem as suas telas com o que o servidor guarda. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class RouteScreensTest {
    private fun open(route: String, data: String, then: (AppScreen) -> Unit = {}): String {
        val seed = File.createTempFile("route", ".json").apply { deleteOnExit() }
        seed.writeText("""{"data": $data}""")
        StubServer.startShared().apply {
            addAccount(mapOf("email" to "rui@exemplo.com", "password" to "segredo", "firstName" to "Rui", "organizationId" to 3))
            loadSeed(seed.path)
        }
        SessionManager.clearSession()
        val screen = AppScreen()
        screen.type(0, "rui@exemplo.com")
        screen.type(1, "segredo")
        screen.click("Entrar")
        AppNavigator.pendingRoute.value = route
        screen.settle()
        then(screen)
        return screen.text()
    }

    @Test
    fun onboardingShowsTheServersProgress() {
        val text = open("/onboarding", """{"/api/onboarding/progress": {"completed": 3, "total": 6}}""")
        assertTrue(text, "Vamos configurar o BOOM" in text && "3\netapas concluídas" in text)
    }

    @Test
    fun brandShowsTheServersKit() {
        val text = open("/marketing/brand", """{"/api/brand-kit/full": {"voice": {"preferredWords": ["artesanal"]}, "completeness": {"overall": 72}}}""")
        assertTrue(text, "Marca" in text && "artesanal" in text && "72%" in text)
    }

    @Test
    fun healthListsTheServersIntegrations() {
        val text = open("/ecommerce/health", """{"/api/integrations": [{"id": 7, "provider": "shopee", "externalName": "Loja Rui", "status": "active"}]}""")
        assertTrue(text, "Integrações" in text && "Loja Rui" in text)
    }

    @Test
    fun forecastShowsTheDefaultFunnelsForecast() {
        val text = open("/forecast", """{"/api/pipelines": [{"id": 1, "name": "Varejo"}, {"id": 2, "name": "Atacado", "isDefault": true}], "/api/pipelines/2/forecast": {"projectedRevenue": 480000, "winRate": 40}}""")
        assertTrue(text, "Atacado" in text && "RECEITA PROJETADA" in text && "R$ 4.800" in text)
    }

    @Test
    fun pricingListsTheServersRules() {
        val text = open("/ecommerce/pricing", """{"/api/pricing/rules": {"rules": [{"id": 7, "name": "Margem Shopee", "active": true, "priority": 2, "mode": "COST"}]}}""")
        assertTrue(text, "Margem Shopee" in text && "prio 2" in text && "Custo + fator" in text)
    }

    @Test
    fun freightListsTheServersTables() {
        val text = open("/ecommerce/frete", """{"/api/tms/freight-tables": [{"id": 4, "name": "PAC Sul", "carrierName": "Correios", "ratesCount": 12}]}""")
        assertTrue(text, "Tabelas de frete" in text && "PAC Sul" in text && "12 faixas" in text)
    }

    @Test
    fun freightOpensATablesRates() {
        val rates = """[{"id": 1, "weightFrom": "0", "weightTo": "5", "rateValue": "19.9", "rateType": "flat"}]"""
        val text = open("/ecommerce/frete", """{"/api/tms/freight-tables": [{"id": 4, "name": "PAC Sul", "carrierName": "Correios", "rates": $rates}]}""") { it.click("PAC Sul") }
        assertTrue(text, "FAIXAS DE PESO (1)" in text && "0–5 kg" in text && "R$ 19,90" in text)
    }
}
