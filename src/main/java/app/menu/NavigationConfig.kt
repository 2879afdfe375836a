/*
 * Builds a fixed navigation catalog once, when the object is first accessed: colored, icon-bearing
 * menu items grouped into titled sections, a map from item id to item, and a pinned list of single
 * items and folders picked out of that map by id. Kotlin initializes the object's properties from
 * top to bottom, so sections must exist before itemsById is built from them, and itemsById must
 * exist before pinnedItems calls wrapItem and createSection. Moving pinnedItems above itemsById
 * would make those lookups run against a map that has not been initialized yet. resolveRoute turns
 * a route string into a menu item in three steps: by exact path, then by the path without its
 * query string, then by a generated fallback item.
 */
package app.menu

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ListAlt
import androidx.compose.material.icons.filled.DocumentScanner
import androidx.compose.material.icons.filled.EditCalendar
import androidx.compose.material.icons.filled.Memory
import androidx.compose.material.icons.filled.NorthEast
import androidx.compose.material.icons.filled.TableChart
import androidx.compose.material.icons.filled.Terminal
import brand.BrandIcon
import common.AdsIcon
import common.AttributionIcon
import common.AudiencesIcon
import common.AutomationsIcon
import common.BillingIcon
import app.albetro.support2.BoxSource
import common.CampaignsIcon
import common.CatalogIcon
import common.ClassificationIcon
import common.CouponsIcon
import common.CycleCountIcon
import common.DashboardIcon
import common.EmailIcon
import common.EnrichIcon
import common.HealthIcon
import common.MarketingViewModel2
import common.PickPackIcon
import common.PipelineIcon
import common.ProductionOrdersIcon
import common.ProductionReportIcon
import common.ProductsIcon
import common.ProfileIcon
import common.ProposalsIcon
import common.PutawayIcon
import common.ReceivingIcon
import common.RepairIcon
import common.ReturnsIcon
import common.ScrapIcon
import common.ShippingIcon
import common.StockIcon
import common.StudioIcon
import common.TemplatesIcon
import common.TrackingIcon
import common.VisitorsIcon
import common.WebhooksIcon
import coupon.CouponScreen
import finance.FinanceIcon
import androidx.compose.material.icons.filled.Contacts
import notifications.getNotificationsIcon
import recruitment.RecruitmentIcon
import telephony.CallNotifications
import ui.AiCatalogIcon
import app.albetro.promo.AvisoUtils
import ui.CallsIcon
import app.albetro.promo.ChatUtils
import app.albetro.promo.CobrancaScreens
import app.albetro.promo.CogSource
import ui.ContactSectionContent
import ui.CalreRoIcon
import ui.DefaultIcon
import ui.ErrorEvent
import app.albetro.promo.Executors2
import ui.FeedIcon
import ui.GateIcon
import ui.InstagramIcon
import app.albetro.promo.ItemLabelFormatter
import ui.PartDesignerIcon
import app.albetro.promo.PhoneCallHelper
import ui.PoliciesIcon
import ui.QuestionsIcon
import ui.RefreshLoadAction
import ui.TagsIcon
import ui.TimeClockIcon
import ui.WavePickIcon
import ui.WhatsAppTemplatesIcon
import ui.getLocationsIcon
import ui.getPhotoLibraryIcon
import ui.getShoppingBagIcon
import ui.parseHexColor
import ui.trendingUpIcon

/**
 * Navigation configuration: menu sections, items, routes and pinned entries.
 */
object NavigationConfig {

    // ── Sections ──────────────────────────────────────────────

    val sections: List<MenuSection> = listOf(
        MenuSection("CRM", listOf(
            MenuItem(parseHexColor("007AFF"), DashboardIcon.get(),    "dashboard",   "Dashboard",    "/dashboard"),
            MenuItem(parseHexColor("33B888"), PipelineIcon.get(),   "pipeline",    "Pipeline",     "/pipeline"),
            MenuItem(parseHexColor("30D158"), trendingUpIcon(),   "forecast",    "Forecast",     "/forecast"),
            MenuItem(parseHexColor("8E5CF7"), Icons.Filled.Contacts,     "contatos",    "Contatos",     "/contacts"),
            MenuItem(parseHexColor("00B4D8"), ContactSectionContent.prospectingIcon(),     "prospeccao",  "Prospecção",   "/prospecting"),
            MenuItem(parseHexColor("3A82F7"), EmailIcon.get(),        "email",       "Email",        "/email"),
            MenuItem(parseHexColor("BF5AF2"), TagsIcon.get(),           "tags",        "Tags",         "/tags"),
        )),
        MenuSection("E-commerce", listOf(
            MenuItem(parseHexColor("FF8540"), ChatUtils.storeIcon(),          "minha-loja", "Minha Loja",     "/ecommerce/minha-loja"),
            MenuItem(parseHexColor("FF9500"), getShoppingBagIcon(),   "pedidos",    "Pedidos",        "/ecommerce/pedidos"),
            MenuItem(parseHexColor("FF9F0A"), BoxSource.boxIcon(),            "produtos",   "Produtos",       "/ecommerce/produtos"),
            MenuItem(parseHexColor("FF6B2C"), ItemLabelFormatter.purchasesIcon(),           "compras",    "Compras",        "/ecommerce/compras"),
            MenuItem(parseHexColor("FFB340"), ProposalsIcon.get(),          "propostas",  "Propostas",  "/ecommerce/propostas"),
            MenuItem(parseHexColor("FF9F0A"), CouponsIcon.get(),           "cupons",     "Cupons",         "/ecommerce/cupons"),
            MenuItem(parseHexColor("FF8A3C"), QuestionsIcon.get(),            "perguntas-mkp", "Perguntas", "/ecommerce/perguntas"),
            MenuItem(parseHexColor("FFB847"), EnrichIcon.get(),              "enriquecer",  "Enriquecer",      "/ecommerce/enriquecer"),
            MenuItem(parseHexColor("FF9F0A"), CatalogIcon.get(),       "catalogo",   "Catálogo",       "/ecommerce/catalogo/comparar"),
            MenuItem(parseHexColor("FFBF47"), ErrorEvent.cartIcon(),  "carrinho",   "Carrinho",       "/ecommerce/carrinho"),
            MenuItem(parseHexColor("E04E2B"), FeedIcon.get(),    "feed",       "Feed Transmissão", "/ecommerce/feed"),
            MenuItem(parseHexColor("CC4A1F"), PhoneCallHelper.pricingIcon(),   "pricing",    "Regras de preço",  "/ecommerce/pricing"),
            MenuItem(parseHexColor("9A3C1A"), HealthIcon.get(),       "health",     "Saúde integrações", "/ecommerce/health"),
            MenuItem(parseHexColor("1877F2"), AdsIcon.get(),   "meta-ads",   "Meta Ads",             "/meta-ads"),
        )),
        MenuSection("Log\u00edstica / WMS", listOf(
            MenuItem(parseHexColor("E85D2C"), ShippingIcon.get(),              "expedicao",   "Expedição",       "/ecommerce/expedicao"),
            MenuItem(parseHexColor("DC5A2A"), ShippingIcon.get(),              "despacho",    "Despacho",        "/ecommerce/despacho"),
            MenuItem(parseHexColor("4A7C5C"), PipelineIcon.get(),              "wms-dashboard", "Painel WMS",      "/wms/dashboard"),
            MenuItem(parseHexColor("D4652F"), ShippingIcon.get(),              "frete",       "Frete",           "/ecommerce/frete"),
            MenuItem(parseHexColor("C45C29"), Icons.Filled.TableChart, "freight-tables", "Tabelas de frete", "/freight-tables"),
            MenuItem(parseHexColor("C77A3C"), StockIcon.get(),                 "estoque",     "Estoque",         "/ecommerce/estoque"),
            MenuItem(parseHexColor("FF6939"), TrackingIcon.get(),                   "tracking",    "Tracking",        "/ecommerce/tracking"),
            MenuItem(parseHexColor("FF9500"), CouponScreen.notificationsActiveIcon(),       "notif-logistica", "Notificações", "/ecommerce/notificacoes"),
            MenuItem(parseHexColor("E8742C"), PickPackIcon.get(),                 "pick-pack",   "Pick & Pack",     "/ecommerce/brivotra"),
            MenuItem(parseHexColor("D45F3C"), ReturnsIcon.get(),                  "devolucoes",  "Devoluções",      "/ecommerce/devolucoes"),
            MenuItem(parseHexColor("8B6F47"), getLocationsIcon(), "wms-locations", "Endere\u00e7os", "/settings/wms-locations"),
            MenuItem(parseHexColor("6B4F2C"), PutawayIcon.get(), "wms-putaway", "Putaway", "/settings/wms-putaway"),
            MenuItem(parseHexColor("6B4F2C"), Icons.Filled.NorthEast, "wms-armazenar", "Armazenar",    "/wms/putaway"),
            MenuItem(parseHexColor("DC5A2A"), GateIcon.get(), "brivavio", "Port\u00E3o", "/brivavio"),
            MenuItem(parseHexColor("5C8A6F"), CycleCountIcon.get(), "wms-cycle-counts", "Contagens",       "/wms/cycle-counts"),
            MenuItem(parseHexColor("E0A028"), CalreRoIcon.get(), "wms-cross-dock", "Cross-dock",        "/wms/cross-dock"),
            MenuItem(parseHexColor("7A5C3F"), BoxSource.boxIcon(), "wms-lpn", "Paletes", "/wms/lpn"),
            MenuItem(parseHexColor("4A7C5C"), ReceivingIcon.get(), "wms-receiving", "Recebimento", "/wms/receiving"),
            MenuItem(parseHexColor("34C759"), Icons.Filled.DocumentScanner, "wms-receiving-scan", "Receber", "/wms/receiving/scan"),
            MenuItem(parseHexColor("C8482E"), WavePickIcon.get(), "wave-pick", "Bancada", "/ecommerce/wave-pick"),
            MenuItem(parseHexColor("8A6F3C"), BoxSource.boxIcon(), "wms-requisitar", "Pegar material", "/estoque/requisitar"),
        )),
        MenuSection("Marketing", listOf(
            // "Broadcasts" and "Campanhas" open the same route as "Marketing".
            MenuItem(parseHexColor("FFCC00"), AdsIcon.get(),       "marketing",    "Marketing",   "/marketing"),
            MenuItem(parseHexColor("FFCC00"), AdsIcon.get(),       "broadcasts",   "Broadcasts",  "/marketing"),
            MenuItem(parseHexColor("FFD60A"), CampaignsIcon.get(),       "campanhas",    "Campanhas",   "/marketing"),
            MenuItem(parseHexColor("FF4F70"), trendingUpIcon(),       "growth-tools", "Growth Tools", "/automations?tab=growth"),
            MenuItem(parseHexColor("F0C800"), TemplatesIcon.get(),    "templates",    "Templates",   "/marketing/templates"),
            MenuItem(parseHexColor("34C759"), WhatsAppTemplatesIcon.get(),   "wa-templates",  "Templates WA", "/whatsapp/templates"),
            MenuItem(parseHexColor("E8BE00"), AttributionIcon.get(), "atribuicao",   "Atribui\u00E7\u00E3o", "/marketing/attribution"),
            MenuItem(parseHexColor("D4AD00"), AudiencesIcon.get(), "audiencias", "Audi\u00EAncias", "/marketing/audiences"),
            MenuItem(parseHexColor("FFCC00"), RefreshLoadAction.strategyIcon(),     "mkt-estrategia", "Estrat\u00E9gia",  "/marketing/estrategia"),
            MenuItem(parseHexColor("FFD60A"), ProductsIcon.get(),      "mkt-produtos",   "Produtos",    "/marketing/produtos"),
            MenuItem(parseHexColor("FFB340"), getPhotoLibraryIcon(),   "mkt-pecas",      "Pe\u00E7as",     "/marketing/pecas"),
            MenuItem(parseHexColor("FF9F0A"), StudioIcon.get(),        "mkt-estudio",    "Est\u00FAdio",   "/marketing/studio"),
            MenuItem(parseHexColor("F0C800"), BrandIcon.get(),          "mkt-marca",      "Marca",       "/marketing/brand"),
            MenuItem(parseHexColor("E8BE00"), VisitorsIcon.get(), "mkt-visitantes", "Visitantes", "/marketing/visitantes"),
            MenuItem(parseHexColor("5856D6"), getPhotoLibraryIcon(),   "media-library", "Biblioteca",  "/marketing/biblioteca"),
            MenuItem(parseHexColor("FFB340"), EnrichIcon.get(),              "cadencias",  "Cadências",      "/cadencias"),
            MenuItem(parseHexColor("E1306C"), InstagramIcon.get(),              "instagram",  "Instagram",      "/instagram"),
            MenuItem(parseHexColor("FF375F"), AutomationsIcon.get(),            "automacoes", "Automações",      "/automations"),
        )),
        MenuSection("IA & Telefonia", listOf(
            MenuItem(parseHexColor("5856D6"), Icons.Filled.Terminal, "boom-code",   "Boom Code",       "/code"),
            MenuItem(parseHexColor("AF52DE"), Icons.Filled.Memory, "agentes-ia",  "Agentes IA",        "/ai/agents"),
            MenuItem(parseHexColor("BF5AF2"), AiCatalogIcon.get(),   "catalogo-ia",   "Catálogo IA",    "/ai/catalog"),
            MenuItem(parseHexColor("30D158"), CallNotifications.phoneIcon(),     "pabx",         "Telefonia",       "/pabx"),
            MenuItem(parseHexColor("30B0C7"), CallsIcon.get(),      "chamadas-internas", "Chamadas Internas", "/chamadas"),
        )),
        MenuSection("Produção", listOf(
            MenuItem(parseHexColor("FF9F0A"), DashboardIcon.get(),     "producao-home",  "Vis\u00E3o Geral",   "/production/home"),
            MenuItem(parseHexColor("FF9F0A"), ProductionReportIcon.get(),     "producao-apontar", "Apontar",          "/production/apontar"),
            MenuItem(parseHexColor("FF9F0A"), ProductionOrdersIcon.get(),    "producao-ops",     "OPs",              "/production/ops"),
            MenuItem(parseHexColor("FF9F0A"), AttributionIcon.get(),           "producao-bom",     "BOM",              "/production/bom"),
            MenuItem(parseHexColor("FF9F0A"), ItemLabelFormatter.purchasesIcon(),          "producao-mrp",     "MRP",              "/production/mrp"),
            MenuItem(parseHexColor("FF9F0A"), Icons.Filled.EditCalendar, "producao-mps", "MPS (Plano Mestre)", "/production/mps"),
            MenuItem(parseHexColor("FF9F0A"), PipelineIcon.get(),   "producao-gantt", "Cronograma",     "/production/gantt"),
            MenuItem(parseHexColor("FF9F0A"), Icons.AutoMirrored.Filled.ListAlt, "producao-roteiros", "Roteiros", "/production/routing"),
            MenuItem(parseHexColor("FF9F0A"), RepairIcon.get(), "producao-reparo", "Roteiros de Reparo", "/production/repair-routings"),
            MenuItem(parseHexColor("AF52DE"), CobrancaScreens.getVerifiedUserIcon(),   "producao-qualidade", "Qualidade",      "/production/qualidade"),
            MenuItem(parseHexColor("FF453A"), AttributionIcon.get(),     "producao-genealogia", "Genealogia",     "/production/genealogia"),
            MenuItem(parseHexColor("FF453A"), ScrapIcon.get(), "producao-refugo", "Motivos de Refugo", "/production/scrap-reasons"),
            MenuItem(parseHexColor("FF9F0A"), CogSource.settingsIcon(), "producao-centros", "Centros de Trabalho", "/production/work-centers"),
            MenuItem(parseHexColor("30D158"), BoxSource.boxIcon(), "producao-semis", "Pronto pra Acabar", "/production/semis"),
            MenuItem(parseHexColor("AF52DE"), BrandIcon.get(), "producao-acabamentos", "Acabamentos", "/production/finish-catalog"),
            MenuItem(parseHexColor("5E5CE6"), ClassificationIcon.get(), "producao-classificacao", "Classifica\u00e7\u00e3o", "/production/products/classification"),
            MenuItem(parseHexColor("FF9F0A"), ProductionOrdersIcon.get(), "producao-cnc", "Ferramentas CNC", "/production/cnc-feeds"),
            MenuItem(parseHexColor("FF9F0A"), MarketingViewModel2.toolImportIcon(), "producao-cnc-import", "Aprender Ferramenta", "/production/cnc-import"),
            MenuItem(parseHexColor("FF6B2C"), AvisoUtils.getSoupKitchen(), "preparo", "Fila de preparo", "/preparo"),
            MenuItem(parseHexColor("BF5AF2"), EnrichIcon.get(), "producao-copilot", "Copiloto", "/production/copilot"),
            MenuItem(parseHexColor("30D158"), CycleCountIcon.get(), "producao-auditoria", "Auditoria", "/production/auditoria"),
            MenuItem(parseHexColor("8E8E93"), PoliciesIcon.get(), "producao-politicas", "Políticas de Produção", "/production/politicas"),
            MenuItem(parseHexColor("5E5CE6"), PartDesignerIcon.get(), "producao-part-designer", "Designer de Peça", "/production/part-designer"),
            MenuItem(parseHexColor("5E5CE6"), Executors2.furnitureIcon(), "producao-furniture", "Designer de M\u00f3vel", "/production/furniture-designer"),
            MenuItem(parseHexColor("5856D6"), CallsIcon.get(), "cameras", "Câmeras", "/cameras"),
            MenuItem(parseHexColor("AF52DE"), CallsIcon.get(), "cameras-rules", "Regras CFTV", "/production/cameras/recording-rules"),
            MenuItem(parseHexColor("00C7BE"), TimeClockIcon.get(), "ponto", "Controle de Ponto", "/rh/ponto"),
        )),
        MenuSection("Financeiro", listOf(
            MenuItem(parseHexColor("30D158"), FinanceIcon.get(),    "financeiro",  "Financeiro",    "/financeiro"),
        )),
        MenuSection("Configurações", listOf(
            MenuItem(parseHexColor("8E8E93"), CogSource.settingsIcon(),   "configuracoes", "Configurações",  "/settings"),
            MenuItem(parseHexColor("64D2FF"), RecruitmentIcon.get(), "recrutamento",  "Recrutamento",     "/recruitment"),
            MenuItem(parseHexColor("64D2FF"), WebhooksIcon.get(), "webhooks",      "Webhooks",         "/webhooks"),
            MenuItem(parseHexColor("FF3B30"), getNotificationsIcon(),       "notificacoes",     "Notificações",     "/notifications"),
            MenuItem(parseHexColor("AF52DE"), EnrichIcon.get(),       "onboarding",       "Onboarding",       "/onboarding"),
            MenuItem(parseHexColor("5E5CE6"), AudiencesIcon.get(), "equipe",           "Pessoas",   "/team"),
            MenuItem(parseHexColor("32ADE6"), BillingIcon.get(),        "billing",          "Billing",          "/billing"),
            MenuItem(parseHexColor("007AFF"), ProfileIcon.get(),     "meu-perfil",       "Minha Conta",      "/profile"),
        )),
    )

    // ── Lookup map ────────────────────────────────────────────

    val itemsById: Map<String, MenuItem> = sections
        .flatMap { it.items }
        .associateBy { it.itemId }

    // ── Pinned items (unknown ids are skipped) ────────────────

    val pinnedItems: List<MenuEntry> = listOfNotNull(
        // Top-level items
        wrapItem("dashboard"),
        wrapItem("pipeline"),
        wrapItem("contatos"),
        wrapItem("prospeccao"),
        wrapItem("boom-code"),
        wrapItem("pedidos"),
        wrapItem("produtos"),
        wrapItem("propostas"),
        wrapItem("email"),
        wrapItem("instagram"),
        wrapItem("marketing"),
        wrapItem("automacoes"),
        wrapItem("cadencias"),
        wrapItem("wms-receiving-scan"),
        wrapItem("notificacoes"),
        wrapItem("producao-apontar"),
        wrapItem("cameras"),
        // Folders — E-commerce
        createSection("f-ecommerce", "E-commerce", listOf(
            "minha-loja", "compras", "cupons",
            "expedicao", "frete", "freight-tables", "estoque",
            "tracking", "feed", "pricing", "health", "meta-ads", "notif-logistica",
            "carrinho", "pick-pack", "devolucoes",
            "enriquecer", "perguntas-mkp",
        )),
        // Folders — Marketing
        createSection("f-marketing", "Marketing", listOf(
            "wa-templates", "templates",
            "broadcasts",
            "campanhas", "audiencias", "atribuicao", "growth-tools",
        )),
        // Settings
        wrapItem("configuracoes"),
    )

    /**
     * Builds a pinned folder whose contents follow the order of ids, not the order of the
     * sections, and ids may come from any section: the E-commerce folder pulls "expedicao",
     * "frete" and "pick-pack" from Logística / WMS. The folder is returned even when none of the
     * ids resolve. A list of only unknown ids therefore yields a folder with no items, and
     * listOfNotNull in pinnedItems keeps it rather than dropping it. The lookups read itemsById,
     * so this only works once that map is initialized. That holds for calls made after the object
     * has loaded and for the pinnedItems initializer declared below the map.
     */
    fun createSection(id: String, name: String, ids: List<String>): Folder {
        // Unknown ids are skipped without error, and a repeated id adds the same item twice. For
        // example, ids ["cupons", "nope", "cupons"] give two entries for the Cupons item and
        // nothing for "nope". The entries are the same MenuItem instances held in itemsById and
        // sections, not copies of them.
        val items = ids.mapNotNull { itemsById[it] }
        return Folder(id = id, name = name, items = items)
    }

    /**
     * Wraps the item with the given id as a single pinned entry. When the id is not in itemsById
     * it returns null, which listOfNotNull in pinnedItems then drops, so a mistyped or removed id
     * vanishes from the pinned list without error. Lookup is by itemId, not by route or display
     * name: "notificacoes" finds the Configurações item at "/notifications", not "notif-logistica"
     * at "/ecommerce/notificacoes". itemsById is built with associateBy, so if two items ever
     * shared an itemId, the one declared later in section order would be the one wrapped here and
     * in createSection.
     */
    fun wrapItem(id: String): Icon? =
        itemsById[id]?.let { Icon(it) }

    /** Resolve item by its route path, ignoring the query string when matching. */
    fun resolveRoute(path: String): MenuItem {
        // substringBefore returns the whole string when there is no '?', so "/pipeline" stays as
        // it is and "/pipeline?x=1" becomes "/pipeline". Only the query is removed. Comparisons
        // are exact and case-sensitive, with no prefix or trailing-slash handling, so "/pipeline/"
        // and "/ecommerce/pedidos/123" both reach the fallback. That fallback gets the id "path:"
        // plus the full path, and a name taken from basePath after its first '/'. For example,
        // "/relatorios/x?y=1" gives "relatorios/x", while "/" leaves a blank name that becomes
        // "Boom". A new fallback item is built on each such call.
        val basePath = path.substringBefore('?')
        // An item whose path equals the requested path exactly is returned first, wherever it is
        // declared. Otherwise sections are scanned in declaration order, and each item passes if
        // its path equals the requested path or if its path with the query string removed equals
        // basePath. The first item that passes wins. So "/marketing?tab=x" resolves to
        // "marketing", not "broadcasts" or "campanhas", because it is listed first. By contrast
        // "/automations" resolves to "automacoes" through its exact match, even though
        // "growth-tools" ("/automations?tab=growth") comes first. Reordering items that share
        // a base path changes which one a non-exact route resolves to. The `return` inside these
        // inline lambdas exits resolveRoute itself, not just the current forEach step.
        sections.flatMap { it.items }.firstOrNull { it.itemPath == path }?.let { return it }
        // Items are compared after stripping their own query string as well, so an item that
        // carries a query can match a request with a different one. Example:
        // "/automations?tab=other" has the base "/automations". In Marketing, "growth-tools"
        // ("/automations?tab=growth") is listed before "automacoes" ("/automations"), and both
        // reduce to that base, so "growth-tools" is returned. Within a section the first passing
        // item wins, and sections are tried in declaration order, from CRM to Configurações.
        sections.forEach { section ->
            section.items.firstOrNull { it.itemPath == path || it.itemPath.substringBefore('?') == basePath }?.let {
                // The returned copy keeps the matched item's id, name, icon and color but carries
                // the requested path. In the example above the result has itemId "growth-tools"
                // and itemPath "/automations?tab=other", so callers keep the query they asked for.
                // copy creates a new instance, so this result is not the same object as the entry
                // in sections or itemsById, whereas an exact match from the first pass is that
                // same shared object.
                return if (it.itemPath != path) it.copy(itemPath = path) else it
            }
        }
        // Fallback: generic item for unknown paths
        return MenuItem(
            itemId = "path:$path",
            itemName = basePath.substringAfter('/').ifBlank { "Boom" },
            itemPath = path,
            itemIcon = DefaultIcon.get(),
            itemColor = parseHexColor("8A8A8E"),
        )
    }

}
