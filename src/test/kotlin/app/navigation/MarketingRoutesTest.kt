/*
 * Exercises each marketing route against seeded server responses. Each test opens the screen by
 * its path and checks the text it renders. It then clicks or types, and checks either the screen
 * or the body the server received. The JSON seed maps each API path to its body. A later open with
 * an empty seed adds nothing, so that screen shows what the earlier seed and actions left behind.
 * Query parameters such as tab and view pick the section a route opens on.
 */
package app.navigation

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** As rotas de marketing abrem as suas telas com o que o servidor guarda, e as ações chegam a ele. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class MarketingRoutesTest : RouteTestBase() {
    @Test
    fun libraryListsTheServersPiecesAndDeletesOne() {
        // The image's type and its width and height show together as "image · 1080×1080".
        val text = open("/marketing/biblioteca", """{"/api/marketing-assets": {"items": [{"id": 5, "name": "banner-verao.png", "type": "image", "width": 1080, "height": 1080}, {"id": 6, "name": "reels-natal.mp4", "type": "video"}]}}""")
        assertTrue(text, "Biblioteca" in text && "banner-verao.png" in text && "image · 1080×1080" in text && "reels-natal.mp4" in text)
        screen.click("banner-verao.png")
        // This first Excluir only opens a confirmation that quotes the file name; the next Excluir
        // confirms it.
        screen.click("Excluir")
        assertTrue(screen.text(), "\"banner-verao.png\" sai da biblioteca. Esta ação não se desfaz." in screen.text())
        screen.click("Excluir")
        // With one of the two pieces deleted, the reopened library counts "1 peças" and still
        // holds the video.
        val after = open("/marketing/biblioteca", "{}")
        assertTrue(after, "banner-verao.png" !in after && "reels-natal.mp4" in after && "1 peças" in after)
    }

    @Test
    fun productsRankTheServersProductsAndOpenOne() {
        // Revenue 12890.5 is checked by its "R$ 12.890" start, with a dot grouping the thousands.
        val text = open("/marketing/produtos", """{"/api/products/intelligence": {"rows": [{"id": "p1", "sku": "CAM-001", "title": "Camiseta Básica", "revenue": 12890.5, "units": 215, "roas": 7.2}, {"id": "p2", "title": "Boné Aba Reta", "revenue": 4350}]}}""")
        assertTrue(text, "Produtos" in text && "#1" in text && "Camiseta Básica" in text && "R$ 12.890" in text && "#2" in text && "Boné Aba Reta" in text)
        screen.click("Camiseta Básica")
        // In the product detail, each label and its value sit on consecutive lines, and ROAS 7.2
        // is written with a decimal comma as 7,2.
        assertTrue(screen.text(), "Unidades\n215" in screen.text() && "ROAS\n7,2" in screen.text())
    }

    @Test
    fun audiencesListTheServersSegmentsAndSyncOne() {
        // memberCount 312 reads "312 pessoas", and a segment whose seed carries no sync data reads
        // "Ainda não sincronizado".
        val text = open("/marketing/audiences", """{"/api/meta-ads/audiences/segments": {"success": true, "segments": [{"key": "compradores_90d", "label": "Compradores 90 dias", "memberCount": 312}]}}""")
        assertTrue(text, "Públicos" in text && "Compradores 90 dias" in text && "312 pessoas" in text && "Ainda não sincronizado" in text)
        screen.click("Sincronizar no Meta")
        // Syncing posts a body that names the segment by its key, not by its label.
        assertTrue(stored("/api/meta-ads/audiences/sync"), "compradores_90d" in stored("/api/meta-ads/audiences/sync"))
    }

    @Test
    fun piecesListTheServersDraftsAndApproveOne() {
        // Drafts and the products to promote come from two paths; a draft's product title and
        // status are joined as "Camiseta Básica · pending".
        val text = open("/marketing/pecas", """{"/api/creative/drafts": {"drafts": [{"id": 4, "productTitle": "Camiseta Básica", "headline": "Conforto o dia todo", "status": "pending"}]}, "/api/creative/products-to-promote": {"products": [{"id": "p2", "title": "Boné Aba Reta", "reason": "estoque alto"}], "winners": []}}""")
        assertTrue(text, "Peças" in text && "Conforto o dia todo" in text && "Camiseta Básica · pending" in text && "PRODUTOS PARA PROMOVER" in text && "Boné Aba Reta" in text)
        // The only Aprovar on screen belongs to the single pending draft, whose status then reads
        // approved.
        screen.click("Aprovar")
        assertTrue(screen.text(), "Camiseta Básica · approved" in screen.text())
    }

    @Test
    fun visitorsListTheServersVisitorsAndFilterThem() {
        // The status line joins the tracking state with the pixel id, and totalPoints 42 reads "42
        // pts". The second visitor has no contact name, so it is found by its visitorId.
        val text = open("/marketing/visitantes", """{"/api/marketing/tracking/status": {"enabled": true, "eventsReceiving": true, "pixelId": "PX-9"}, "/api/marketing/tracking/visitors": {"items": [{"visitorId": "v-1", "contactName": "Marina Costa", "isIdentified": true, "totalPoints": 42, "lastPageTitle": "Camiseta Básica"}, {"visitorId": "v-2a7c9e01", "totalPoints": 5}], "totalCount": 2, "knownCount": 1, "anonCount": 1}}""")
        assertTrue(text, "Tracking ativo · pixel PX-9" in text && "VISITANTES — ÚLTIMAS 24H" in text && "Marina Costa" in text && "42 pts" in text && "Visitante v-2a7c9e" in text)
        // The Identificados chip carries knownCount 1 and keeps only identified visitors, so the
        // anonymous visitor leaves the list.
        screen.click("Identificados 1")
        assertTrue(screen.text(), "Marina Costa" in screen.text() && "Visitante v-2a7c9e" !in screen.text())
    }

    @Test
    fun templatesOpenTheWhatsAppTemplatesTheMarketingCodeShows() {
        // Templates come from the WhatsApp templates path and are listed by name.
        val text = open("/marketing/templates", """{"/api/whatsapp/templates": {"success": true, "templates": [{"name": "promo_natal", "status": "APPROVED", "category": "MARKETING", "language": "pt_BR", "components": [{"type": "BODY", "text": "Feliz Natal!"}]}]}}""")
        assertTrue(text, "Templates WhatsApp" in text && "promo_natal" in text)
        // The menu's Templates quick action opens the same screen.
        val menu = open("/templates", """{"/api/whatsapp/templates": {"success": true, "templates": [{"id": 1, "name": "promo_natal", "status": "APPROVED", "category": "MARKETING", "language": "pt_BR", "components": [{"type": "BODY", "text": "Feliz Natal!"}]}]}}""")
        assertTrue(menu, "Templates WhatsApp" in menu && "promo_natal" in menu)
        // The first field takes the name and the third takes the body. The display name "Oferta
        // verao" is expected at the server as oferta_verao: lowercased, with the space turned into
        // an underscore.
        screen.click("Criar template")
        screen.type(0, "Oferta verao")
        screen.type(2, "Frete grátis hoje")
        screen.click("Salvar")
        assertTrue(stored("/api/whatsapp/templates"), "oferta_verao" in stored("/api/whatsapp/templates"))
    }

    @Test
    fun attributionShowsTheServersSettingsAndSwitchesAPlatformOn() {
        // The model, the 30-day window and Meta's pixel come straight from the settings. Each
        // platform's button offers the opposite of its enabled flag.
        val text = open("/marketing/attribution", """{"/api/marketing/attribution/settings": {"attributionModel": "last_click", "attributionWindow": 30, "captureClickIds": true, "platforms": {"meta": {"enabled": true, "pixelId": "PX-1"}, "google": {"enabled": false, "customerId": "123-456"}}}}""")
        assertTrue(text, "Atribuição" in text && "last_click" in text && "30 dias" in text && "Pixel PX-1" in text && "Desativar Meta" in text && "Ativar Google" in text)
        // Turning Google on flips only Google's own button; Meta's state and the window stay as
        // they were.
        screen.click("Ativar Google")
        assertTrue(screen.text(), "Desativar Google" in screen.text() && "Desativar Meta" in screen.text() && "30 dias" in screen.text())
    }

    @Test
    fun studioShowsTheServersPromptsAndCampaigns() {
        // The stats' total and champions give "1 prompts · 1 campeões", and compositeScore 8.4
        // reads "nota 8,4". The campaign joins skuCount with revenue as "12 SKUs · R$ 5.420".
        val text = open("/marketing/studio", """{"/api/ai/prompt-library": {"prompts": [{"id": 1, "title": "Flat lay verão", "isChampion": true, "compositeScore": 8.4}], "stats": {"total": 1, "champions": 1, "challengers": 0}}, "/api/product-campaigns": {"campaigns": [{"id": 3, "name": "Coleção Verão", "skuCount": 12, "revenue": 5420}]}}""")
        assertTrue(text, "Estúdio" in text && "1 prompts · 1 campeões" in text && "Flat lay verão" in text && "Campeão" in text && "nota 8,4" in text && "Coleção Verão" in text && "12 SKUs · R$ 5.420" in text)
        // The action queue's landings link opens the Estúdio (which holds no Páginas view).
        val linked = open("/marketing/estudio?view=paginas", "{}")
        // The empty seed adds nothing, so the prompt found here is the one seeded earlier in this
        // test.
        assertTrue(linked, "Estúdio" in linked && "Flat lay verão" in linked)
    }

    @Test
    fun automationsListTheServersAutomationsPauseOneAndOpenItsRuns() {
        // The header counts active automations from isActive and takes today's runs and failures
        // from the stats path. The runs path serves the detail opened later.
        val text = open("/automations", """{"/api/automations": [{"id": 41, "name": "Boas-vindas", "isActive": true, "trigger": "contact_created", "action": "send_whatsapp", "triggerCount": 12}], "/api/automations/stats": {"todayCount": 4, "failedToday": 1}, "/api/automations/41/runs": {"items": [{"id": 7, "status": "failed", "error": "Número sem WhatsApp"}]}}""")
        assertTrue(text, "Automações" in text && "1 ativas · 4 execuções hoje · 1 falhas hoje" in text && "Boas-vindas" in text && "Ativa" in text)
        // Pausing flips the badge to Pausada, the button to Ativar and the active count to 0.
        screen.click("Pausar")
        assertTrue(screen.text(), "Pausada" in screen.text() && "Ativar" in screen.text() && "0 ativas" in screen.text())
        // Opening the automation lists its runs, with status failed shown as Falhou beside the
        // run's error.
        screen.click("Boas-vindas")
        assertTrue(screen.text(), "Falhou" in screen.text() && "Número sem WhatsApp" in screen.text())
    }

    @Test
    fun growthToolsTabMakesTheWhatsAppQr() {
        // The tab=growth query opens the Growth Tools tab, and the QR path answers the generate
        // button with the seeded URLs.
        val text = open("/automations?tab=growth", """{"/api/growth-tools/qr": {"qrUrl": "https://loja.local/qr.png", "waUrl": "https://wa.me/5511999990000"}}""")
        assertTrue(text, "Growth Tools" in text && "Gerar QR" in text)
        screen.type(0, "5511999990000")
        screen.click("Gerar QR")
        // The link shown is the waUrl that the QR path returned.
        assertTrue(screen.text(), "Link: https://wa.me/5511999990000" in screen.text())
    }

    @Test
    fun instagramListsTheServersFeedAndApprovesAPost() {
        val text = open("/instagram", """{"/api/instagram/moderation": {"posts": [{"id": 9, "shortcode": "Cx1", "caption": "Look de verão", "likes": 120, "comments": 8, "moderation_status": "pending"}], "counts": {"pending": 1, "total": 1}}}""")
        // The seed gives only pending and total, so the approved and hidden counts read zero. Each
        // post's likes, comments and moderation_status are joined on one line.
        assertTrue(text, "Instagram" in text && "1 pendentes · 0 aprovados · 0 ocultos" in text && "Look de verão" in text && "120 curtidas · 8 comentários · pending" in text)
        screen.click("Aprovar")
        // The feed is read again: the server's post is approved and its counts follow.
        assertTrue(screen.text(), "120 curtidas · 8 comentários · approved" in screen.text() && "0 pendentes · 1 aprovados · 0 ocultos" in screen.text())
    }

    @Test
    fun marketingShowsTheServersCampaignsAndMetaAdsBySection() {
        // The overview's active and total campaigns read "1 de 2". Until a section is chosen, the
        // page shows the app's campaigns and the Meta Ads section together.
        val text = open("/marketing", """{"/api/marketing/overview": {"activeCampaigns": 1, "totalCampaigns": 2, "messagesSent7d": 340}, "/api/marketing/campaigns": [{"id": 1, "name": "Promo de Natal", "type": "broadcast", "channel": "whatsapp", "status": "active"}], "/api/meta-ads/metrics": {"success": true, "totals": {"total_clicks": 1400}}, "/api/meta-ads/campaigns": {"success": true, "campaigns": [{"id": "238001", "name": "Verão - Conversões", "status": "ACTIVE"}]}}""")
        assertTrue(text, "Marketing" in text && "1 de 2" in text && "340" in text && "Promo de Natal" in text && "broadcast · whatsapp" in text && "META ADS" in text && "1400" in text && "Verão - Conversões" in text)
        // Choosing Meta Ads hides the app's own campaigns.
        screen.click("Meta Ads")
        assertTrue(screen.text(), "Verão - Conversões" in screen.text() && "Promo de Natal" !in screen.text())
        // The report's "Mesa de campanhas (Anúncios)" opens it on the Meta Ads section.
        val ads = open("/marketing/anuncios", "{}")
        // Opened by the anuncios path, the page starts on the Meta Ads section, with the campaigns
        // from the earlier seed.
        assertTrue(ads, "META ADS" in ads && "Verão - Conversões" in ads && "Promo de Natal" !in ads)
        // Campanhas switches back and shows the app's campaigns again.
        screen.click("Campanhas")
        assertTrue(screen.text(), "Promo de Natal" in screen.text())
    }

    @Test
    fun instagramQuickActionsOpenItsAnalyticsAndScheduleTabs() {
        // The tab query opens Analytics. Each summary row shows its count with unique_visitors in
        // parentheses, as "58 (41 visitantes)".
        val text = open("/marketing/instagram?tab=analytics", """{"/api/instagram/analytics": {"summary": [{"event": "link_click", "count": 58, "unique_visitors": 41}]}, "/api/instagram/scheduled": [{"id": 3, "caption": "Lançamento de verão", "status": "scheduled", "scheduled_at": "2026-12-20T12:00:00Z"}]}""")
        assertTrue(text, "link_click" in text && "58 (41 visitantes)" in text)
        screen.click("Gerar diagnóstico")
        // Gerar diagnóstico asks the server to refresh the profile insights over a 30-day window.
        assertTrue(stored("/api/instagram/profile-insights/refresh"), "\"days\":30" in stored("/api/instagram/profile-insights/refresh"))
        // The scheduler tab, opened with an empty seed, lists the post seeded above, with its
        // status and its raw scheduled_at string.
        val schedule = open("/marketing/instagram?tab=scheduler", "{}")
        assertTrue(schedule, "Lançamento de verão" in schedule && "scheduled · 2026-12-20T12:00:00Z" in schedule)
    }

    @Test
    fun performanceShowsMetaThenTheRevenueByChannelAndTheAdVisitors() {
        // The Meta section shows first; revenue by channel and visitors by ad are seeded for the
        // other two tabs.
        val text = open("/marketing/desempenho", """{"/api/meta-ads/campaigns": {"success": true, "campaigns": [{"id": "238001", "name": "Verão - Conversões", "status": "ACTIVE"}]}, "/api/marketing/analytics/revenue-by-channel": {"channels": [{"platform": "meta", "revenue": 3200, "buyers": 12, "orders": 14}], "totalRevenue": 4000, "days": 30}, "/api/marketing/analytics/visitors-by-ad": {"rows": [{"platform": "meta", "campaign": "Verão", "ad": "Carrossel", "visitors": 41, "identified": 12, "hot": 3}], "hasUtm": true, "days": 30}}""")
        assertTrue(text, "Desempenho" in text && "META ADS" in text && "Verão - Conversões" in text)
        screen.click("Por canal")
        // Meta's 3200 out of a totalRevenue of 4000 is 80%, shown with its 12 buyers as clientes
        // and its 14 orders.
        assertTrue(screen.text(), "R$ 4.000" in screen.text() && "R$ 3.200,00 · 80% · 12 clientes · 14 ped." in screen.text())
        screen.click("Visitantes por anúncio")
        // Platform meta reads as Meta Ads ahead of the campaign and the ad. The row then counts
        // visitors, identified visitors and hot ones.
        assertTrue(screen.text(), "Meta Ads · Verão · Carrossel" in screen.text() && "41 vis · 12 ident · 3 🔥" in screen.text())
    }

    @Test
    fun channelsShowInstagramThenWhatsAppBroadcasts() {
        // The page opens on Instagram, fed by the same moderation path as the Instagram route.
        val text = open("/marketing/canais", """{"/api/instagram/moderation": {"posts": [{"id": 9, "shortcode": "Cx1", "caption": "Look de verão", "likes": 120, "comments": 8, "moderation_status": "pending"}], "counts": {"pending": 1, "total": 1}}, "/api/marketing/campaigns": [{"id": 7, "name": "Frete grátis no fim de semana", "type": "broadcast", "channel": "whatsapp", "status": "active"}]}""")
        assertTrue(text, "Canais" in text && "Look de verão" in text)
        // The WhatsApp tab swaps the posts for the broadcast campaigns.
        screen.click("WhatsApp")
        assertTrue(screen.text(), "Broadcasts" in screen.text() && "Frete grátis no fim de semana" in screen.text() && "Look de verão" !in screen.text())
    }

    @Test
    fun automationShowsTheAutopilotPolicyAndSavesTheDailyCap() {
        // dailyCapBrl is seeded as a string. The Meta spend cap of 120 reads "teto R$ 120,00", and
        // enabled false gives the Piloto desligado line.
        val text = open("/marketing/automacao", """{"/api/ads/autopilot-policy": {"enabled": false, "dailyCapBrl": "150", "platformSpendCaps": {"meta": 120}, "poolPolicy": {"tetoDePecas": 8, "inactivityDays": 14}}}""")
        assertTrue(text, "Piloto automático" in text && "Piloto desligado" in text && "teto R$ 120,00" in text && "Avaliação de peças (pool)" in text)
        // The test clicks the cap's label, types 200 into the first field, then clicks another
        // label. Only after that is the cap checked at the server, as the number 200 rather than
        // the seed's string.
        screen.click("TETO DIÁRIO")
        screen.type(0, "200")
        screen.click("K — MÁX. DE PEÇAS ATIVAS")
        assertTrue(stored("/api/ads/autopilot-policy"), "\"dailyCapBrl\":200" in stored("/api/ads/autopilot-policy"))
    }

}
