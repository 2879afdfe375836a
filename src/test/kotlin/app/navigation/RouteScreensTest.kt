/*
 * Opens a range of routes on seeded data. Each test checks that the screen renders the server's
 * values with its own formatting of durations, dates, money, percentages and status codes. Some go
 * on to open a freight table or a call's detail, archive pricing rules and reread them, or start a
 * call. One test needs no screen and only checks the JSON keys written for a pricing rule update.
 */
package app.navigation

import app.albetro.feature.pricingengine.PriceRuleUpdateBody
import com.squareup.moshi.Moshi
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** As rotas que entraram no build abrem as suas telas com o que o servidor guarda. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class RouteScreensTest : RouteTestBase() {
    @Test
    fun onboardingShowsTheServersProgress() {
        val text = open("/onboarding", """{"/api/onboarding/progress": {"completed": 3, "total": 6}}""")
        // The count and its label are expected on separate lines of the screen text, hence the
        // newline.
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
        // Pipeline 2 is marked isDefault, so its forecast, not pipeline 1's, is the one seeded and
        // shown.
        val text = open("/forecast", """{"/api/pipelines": [{"id": 1, "name": "Varejo"}, {"id": 2, "name": "Atacado", "isDefault": true}], "/api/pipelines/2/forecast": {"projectedRevenue": 480000, "winRate": 40}}""")
        // The expected R$ 4.800 is the seeded 480000 divided by 100.
        assertTrue(text, "Atacado" in text && "RECEITA PROJETADA" in text && "R$ 4.800" in text)
    }

    @Test
    fun callsListsTheServersCalls() {
        val text = open("/chamadas", """{"/api/internal-calls": [{"id": 7001, "startedByUserId": "ana", "startTime": "2026-03-02T14:30:00", "duration": 125, "status": "active", "recordingEnabled": true, "recordingStatus": "completed", "sentiment": "positive"}]}""")
        // Duration 125 is expected as 2m 05s, with the seconds padded to two digits. startTime
        // 2026-03-02 is expected as 02/03/2026, day first.
        assertTrue(text, "Chamadas Internas" in text && "por ana" in text && "2m 05s" in text && "02/03/2026" in text && "gravada" in text)
    }

    @Test
    fun freightTablesListTheServersTablesAndOpenOne() {
        val text = open("/freight-tables", """{"/api/tms/freight-tables": [{"id": 7, "name": "Sedex Sul", "carrierName": "Correios", "rates": [{"id": 1, "postalCodeFrom": "90000000", "postalCodeTo": "99999999", "rateType": "flat", "rateValue": "25.5"}]}]}""")
        assertTrue(text, "Tabelas de frete" in text && "Sedex Sul" in text && "Correios" in text)
        screen.click("Sedex Sul")
        screen.settle()
        // rateValue 25.5 is expected in Brazilian format as R$ 25,50.
        assertTrue(screen.text(), "CEP 90000000 – 99999999" in screen.text() && "R$ 25,50" in screen.text())
    }

    @Test
    fun distributionListsTheServersRules() {
        // userIds is a JSON array inside a string; its two ids must count as 2 membros, and
        // load_balanced must read as Balanceado.
        val text = open("/distribution", """{"/api/lead-distribution-rules": [{"id": 4, "name": "Vendas B2B", "method": "load_balanced", "isActive": true, "userIds": "[\"u1\", \"u2\"]"}], "/api/organization/members": []}""")
        assertTrue(text, "Distribuição de Leads" in text && "Vendas B2B" in text && "Balanceado" in text && "2 membros" in text)
    }

    @Test
    fun pricingListsTheServersRules() {
        val text = open("/ecommerce/pricing", """{"/api/pricing/rules": {"rules": [{"id": 7, "name": "Margem Shopee", "active": true, "priority": 2, "mode": "COST"}]}}""")
        assertTrue(text, "Margem Shopee" in text && "prio 2" in text && "Custo + fator" in text)
    }

    @Test
    fun aPricingRuleUpdateUsesTheServersKeys() {
        // A plain Moshi instance is used, so the snake_case keys must come from the body class
        // itself.
        val json = Moshi.Builder().build().adapter(PriceRuleUpdateBody::class.java).toJson(PriceRuleUpdateBody(priceFactor = 1.2, calculatedPrice = true))
        assertTrue(json, "\"price_factor\":1.2" in json && "\"calculated_price\":true" in json)
    }

    @Test
    fun archivingAPricingRuleRemovesItOnTheServer() {
        open("/ecommerce/pricing", """{"/api/pricing/rules": {"rules": [{"id": 8, "name": "Frete grátis", "active": true, "mode": "SKU"}, {"id": 9, "name": "Margem ML", "active": true, "mode": "COST"}]}}""")
        screen.click("Arquivar")
        screen.click("Arquivar")
        // Reopening with an empty seed leaves only what the server kept, so Frete grátis, the
        // first rule listed, must be gone after the two taps.
        val text = open("/ecommerce/pricing", "{}")
        assertTrue(text, "Frete grátis" !in text && "Margem ML" in text)
    }

    @Test
    fun waTemplatesListsTheServersTemplates() {
        val text = open("/whatsapp/templates", """{"/api/whatsapp/templates": {"success": true, "templates": [{"name": "promo_natal", "status": "APPROVED", "category": "MARKETING", "language": "pt_BR", "components": [{"type": "BODY", "text": "Feliz Natal, {{1}}!"}]}]}}""")
        assertTrue(text, "Templates WhatsApp" in text && "promo_natal" in text && "Aprovado" in text && "Feliz Natal, {{1}}!" in text)
    }

    @Test
    fun strategyShowsTheServersDiagnosis() {
        val text = open("/marketing/estrategia", """{"/api/strategy/diagnosis-360": {"overallScore": 73.6, "dimensions": [{"key": "brand", "label": "Marca forte", "score": 80}]}}""")
        // overallScore 73.6 is expected rounded to 74.
        assertTrue(text, "Estratégia 360" in text && "74" in text && "Marca forte" in text)
    }

    @Test
    fun tappingAnEndedCallShowsItsDetail() {
        open("/chamadas", """{"/api/internal-calls": [{"id": 9001, "startedByUserId": "bia", "status": "ended"}], "/api/internal-calls/9001/participants": [{"id": 1, "userId": "u1", "role": "host", "displayName": "Ana Lima"}]}""")
        screen.click("por bia")
        val text = screen.text()
        // Ana Lima is seeded only under the call's participants path, so she shows only if the
        // detail reads that path.
        assertTrue(text, "Chamada #9001" in text && "Status: encerrada" in text && "Participantes" in text && "Ana Lima" in text)
    }

    @Test
    fun startingACallOpensItsRoom() {
        open("/chamadas", """{"/api/internal-calls": []}""")
        screen.click("Iniciar chamada")
        // No call is seeded, so the room's number comes from the call the server creates.
        assertTrue(screen.text(), "Chamada #" in screen.text())
    }
}
