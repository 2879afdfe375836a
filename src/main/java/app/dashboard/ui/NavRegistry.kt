/*
 * Holds the app's fixed navigation menu: eight titled sections of items, each with an icon, a
 * color, a route path, an id and a title. Kotlin runs the object's initializers in order. The
 * sections are built first, then flattened into an id index, and the index is then used to
 * assemble the default sidebar: single shortcuts plus two folders. findItem maps any route string
 * to an item and builds a generic item when nothing matches. Eight icons are built from path
 * commands instead of the icon set, and each is cached in its own static field.
 */
package app.dashboard.ui

import C0.b1_2

import com.google.protobuf.M1_2

import icons.PathSegments

import theme.parseHexColor
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.QuestionAnswer
import androidx.compose.material.icons.filled.ViewKanban
import androidx.compose.material.icons.filled.AttachMoney
import androidx.compose.material.icons.filled.Inbox
import androidx.compose.material.icons.filled.CalendarMonth
import androidx.compose.material.icons.filled.LocalShipping
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.automirrored.filled.FactCheck
import androidx.compose.material.icons.filled.PersonAdd
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.Inventory2
import androidx.compose.material.icons.filled.MoveToInbox
import androidx.compose.material.icons.filled.Campaign
import androidx.compose.material.icons.filled.People
import androidx.compose.material.icons.filled.LocalOffer
import androidx.compose.material.icons.filled.School
import androidx.compose.material.icons.filled.Dashboard
import androidx.compose.material.icons.filled.Image
import androidx.compose.material.icons.filled.MonitorHeart
import androidx.compose.material.icons.filled.NotificationsActive
import androidx.compose.material.icons.filled.Webhook
import androidx.compose.material.icons.filled.Handyman
import androidx.compose.material.icons.filled.Palette
import androidx.compose.material.icons.filled.Widgets
import androidx.compose.material.icons.filled.Inventory
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.TouchApp
import androidx.compose.material.icons.filled.Group
import androidx.compose.material.icons.filled.Category
import androidx.compose.material.icons.filled.ReportProblem
import androidx.compose.material.icons.filled.VideoLibrary
import androidx.compose.material.icons.filled.CreditCard
import androidx.compose.material.icons.filled.Contacts
import androidx.compose.material.icons.automirrored.filled.Article
import androidx.compose.material.icons.filled.ShoppingBasket
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.RequestQuote
import androidx.compose.material.icons.automirrored.filled.Sort
import androidx.compose.material.icons.automirrored.filled.MenuBook
import androidx.compose.material.icons.filled.Verified
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material.icons.filled.DoorFront
import androidx.compose.material.icons.filled.SwapHoriz
import androidx.compose.material.icons.automirrored.filled.OpenInNew
import androidx.compose.material.icons.filled.Bolt
import androidx.compose.material.icons.filled.AutoAwesome
import androidx.compose.material.icons.automirrored.filled.AssignmentReturn
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material.icons.filled.Videocam
import androidx.compose.material.icons.automirrored.filled.Label
import androidx.compose.material.icons.filled.Lightbulb
import androidx.compose.material.icons.filled.Chair
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.automirrored.filled.Chat
import androidx.compose.material.icons.filled.Policy
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.automirrored.filled.ReceiptLong
import androidx.compose.material.icons.filled.Store
import androidx.compose.material.icons.automirrored.filled.TrendingUp
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Route
import androidx.compose.material.icons.filled.AccountTree
import androidx.compose.material.icons.filled.PriceChange
import androidx.compose.material.icons.filled.BackHand
import androidx.compose.material.icons.filled.DynamicFeed
import androidx.compose.material.icons.filled.Place
import androidx.compose.material.icons.filled.Kitchen

/**
 * Registro central da navegação: as seções com seus itens, o índice de itens
 * por id e a lista padrão de atalhos.
 */
object NavRegistry {

    /**
     * Declaration order matters in two ways. findItem scans sections and items in exactly this
     * order, so the first of several items sharing a path wins. Kotlin also runs the object's
     * property initializers top to bottom, so groups must stay above itemsById, and itemsById must
     * stay above sidebarEntries; moving an index above its source would make it read a field that
     * is not yet set. Ids must stay unique: itemsById uses associateBy, which keeps only the last
     * item for a repeated id.
     */
    val groups: List<MenuSection> = listOf(
        // ── CRM ──────────────────────────────────────────────────────────────
        MenuSection(
            title = "CRM",
            items = listOf(
                MenuItem(icon = Icons.Filled.Dashboard, color = parseHexColor("007AFF"), path = "/dashboard", id = "dashboard", title = "Dashboard"),
                MenuItem(icon = Icons.Filled.ViewKanban, color = parseHexColor("33B888"), path = "/pipeline", id = "pipeline", title = "Pipeline"),
                MenuItem(icon = Icons.AutoMirrored.Filled.TrendingUp, color = parseHexColor("30D158"), path = "/forecast", id = "forecast", title = "Forecast"),
                MenuItem(icon = Icons.Filled.Contacts, color = parseHexColor("8E5CF7"), path = "/contacts", id = "contatos", title = "Contatos"),
                MenuItem(icon = Icons.Filled.Search, color = parseHexColor("00B4D8"), path = "/prospecting", id = "prospeccao", title = "Prospecção"),
                MenuItem(icon = callSplitIcon(), color = parseHexColor("5E5CE6"), path = "/distribution", id = "distribution", title = "Distribuição"),
                MenuItem(icon = Icons.Filled.Email, color = parseHexColor("3A82F7"), path = "/email", id = "email", title = "Email"),
                MenuItem(icon = Icons.AutoMirrored.Filled.Label, color = parseHexColor("BF5AF2"), path = "/tags", id = "tags", title = "Tags"),
            )
        ),

        // ── E-comm ───────────────────────────────────────────────────────────
        MenuSection(
            title = "E-commerce",
            items = listOf(
                MenuItem(icon = Icons.Filled.Store, color = parseHexColor("FF8540"), path = "/ecommerce/minha-loja", id = "minha-loja", title = "Minha Loja"),
                MenuItem(icon = Icons.AutoMirrored.Filled.ReceiptLong, color = parseHexColor("FF9500"), path = "/ecommerce/pedidos", id = "pedidos", title = "Pedidos"),
                MenuItem(icon = Icons.Filled.Inventory2, color = parseHexColor("FF9F0A"), path = "/ecommerce/produtos", id = "produtos", title = "Produtos"),
                MenuItem(icon = Icons.Filled.ShoppingCart, color = parseHexColor("FF6B2C"), path = "/ecommerce/compras", id = "compras", title = "Compras"),
                MenuItem(icon = Icons.Filled.RequestQuote, color = parseHexColor("FFB340"), path = "/ecommerce/propostas", id = "propostas", title = "Propostas"),
                MenuItem(icon = Icons.Filled.LocalOffer, color = parseHexColor("FF9F0A"), path = "/ecommerce/cupons", id = "cupons", title = "Cupons"),
                MenuItem(icon = Icons.Filled.QuestionAnswer, color = parseHexColor("FF8A3C"), path = "/ecommerce/perguntas", id = "perguntas-mkp", title = "Perguntas"),
                MenuItem(icon = Icons.Filled.AutoAwesome, color = parseHexColor("FFB847"), path = "/ecommerce/enriquecer", id = "enriquecer", title = "Enriquecer"),
                MenuItem(icon = Icons.AutoMirrored.Filled.MenuBook, color = parseHexColor("FF9F0A"), path = "/ecommerce/catalogo/comparar", id = "catalogo", title = "Catálogo"),
                MenuItem(icon = Icons.Filled.ShoppingCart, color = parseHexColor("FFBF47"), path = "/ecommerce/carrinho", id = "carrinho", title = "Carrinho"),
                MenuItem(icon = Icons.Filled.DynamicFeed, color = parseHexColor("E04E2B"), path = "/ecommerce/feed", id = "feed", title = "Feed Transmissão"),
                MenuItem(icon = Icons.Filled.PriceChange, color = parseHexColor("CC4A1F"), path = "/ecommerce/pricing", id = "pricing", title = "Regras de preço"),
                MenuItem(icon = Icons.Filled.MonitorHeart, color = parseHexColor("9A3C1A"), path = "/ecommerce/health", id = "health", title = "Saúde integrações"),
                MenuItem(icon = Icons.Filled.Campaign, color = parseHexColor("1877F2"), path = "/meta-ads", id = "meta-ads", title = "Meta Ads"),
            )
        ),

        // ── Logística / WMS ──────────────────────────────────────────────────
        MenuSection(
            title = "Logística / WMS",
            items = listOf(
                MenuItem(icon = Icons.Filled.LocalShipping, color = parseHexColor("E85D2C"), path = "/ecommerce/expedicao", id = "expedicao", title = "Expedição"),
                MenuItem(icon = Icons.Filled.LocalShipping, color = parseHexColor("DC5A2A"), path = "/ecommerce/despacho", id = "despacho", title = "Despacho"),
                MenuItem(icon = Icons.Filled.ViewKanban, color = parseHexColor("4A7C5C"), path = "/wms/dashboard", id = "wms-dashboard", title = "Painel WMS"),
                MenuItem(icon = Icons.Filled.LocalShipping, color = parseHexColor("D4652F"), path = "/ecommerce/frete", id = "frete", title = "Frete"),
                MenuItem(icon = tableChartIcon(), color = parseHexColor("C45C29"), path = "/freight-tables", id = "freight-tables", title = "Tabelas de frete"),
                MenuItem(icon = Icons.Filled.Inventory, color = parseHexColor("C77A3C"), path = "/ecommerce/estoque", id = "estoque", title = "Estoque"),
                MenuItem(icon = Icons.Filled.LocationOn, color = parseHexColor("FF6939"), path = "/ecommerce/tracking", id = "tracking", title = "Tracking"),
                MenuItem(icon = Icons.Filled.Notifications, color = parseHexColor("FF9500"), path = "/ecommerce/notificacoes", id = "notif-logistica", title = "Notificações"),
                MenuItem(icon = Icons.Filled.ShoppingBasket, color = parseHexColor("E8742C"), path = "/ecommerce/brivotra", id = "pick-pack", title = "Pick & Pack"),
                MenuItem(icon = Icons.AutoMirrored.Filled.AssignmentReturn, color = parseHexColor("D45F3C"), path = "/ecommerce/devolucoes", id = "devolucoes", title = "Devoluções"),
                MenuItem(icon = Icons.Filled.Place, color = parseHexColor("8B6F47"), path = "/settings/wms-locations", id = "wms-locations", title = "Endereços"),
                MenuItem(icon = Icons.Filled.MoveToInbox, color = parseHexColor("6B4F2C"), path = "/settings/wms-putaway", id = "wms-putaway", title = "Putaway"),
                MenuItem(icon = northEastIcon(), color = parseHexColor("6B4F2C"), path = "/wms/putaway", id = "wms-armazenar", title = "Armazenar"),
                MenuItem(icon = Icons.Filled.DoorFront, color = parseHexColor("DC5A2A"), path = "/brivavio", id = "brivavio", title = "Portão"),
                MenuItem(icon = Icons.AutoMirrored.Filled.FactCheck, color = parseHexColor("5C8A6F"), path = "/wms/cycle-counts", id = "wms-cycle-counts", title = "Contagens"),
                MenuItem(icon = Icons.Filled.SwapHoriz, color = parseHexColor("E0A028"), path = "/wms/cross-dock", id = "wms-cross-dock", title = "Cross-dock"),
                MenuItem(icon = Icons.Filled.Inventory2, color = parseHexColor("7A5C3F"), path = "/wms/lpn", id = "wms-lpn", title = "Paletes"),
                MenuItem(icon = Icons.Filled.Inbox, color = parseHexColor("4A7C5C"), path = "/wms/receiving", id = "wms-receiving", title = "Recebimento"),
                MenuItem(icon = documentScannerIcon(), color = parseHexColor("34C759"), path = "/wms/receiving/scan", id = "wms-receiving-scan", title = "Receber"),
                MenuItem(icon = Icons.Filled.BackHand, color = parseHexColor("C8482E"), path = "/ecommerce/wave-pick", id = "wave-pick", title = "Bancada"),
                MenuItem(icon = Icons.Filled.Inventory2, color = parseHexColor("8A6F3C"), path = "/estoque/requisitar", id = "wms-requisitar", title = "Pegar material"),
            )
        ),

        // ── Marketing + Conteúdo ─────────────────────────────────────────────
        MenuSection(
            title = "Marketing",
            items = listOf(
                MenuItem(icon = Icons.Filled.Campaign, color = parseHexColor("FFCC00"), path = "/marketing", id = "marketing", title = "Marketing"),
                MenuItem(icon = Icons.Filled.Campaign, color = parseHexColor("FFCC00"), path = "/marketing", id = "broadcasts", title = "Broadcasts"),
                MenuItem(icon = Icons.Filled.Campaign, color = parseHexColor("FFD60A"), path = "/marketing", id = "campanhas", title = "Campanhas"),
                MenuItem(icon = Icons.AutoMirrored.Filled.TrendingUp, color = parseHexColor("FF4F70"), path = "/automations?tab=growth", id = "growth-tools", title = "Growth Tools"),
                MenuItem(icon = Icons.AutoMirrored.Filled.Article, color = parseHexColor("F0C800"), path = "/marketing/templates", id = "templates", title = "Templates"),
                MenuItem(icon = Icons.AutoMirrored.Filled.Chat, color = parseHexColor("34C759"), path = "/whatsapp/templates", id = "wa-templates", title = "Templates WA"),
                MenuItem(icon = Icons.Filled.AccountTree, color = parseHexColor("E8BE00"), path = "/marketing/attribution", id = "atribuicao", title = "Atribuição"),
                MenuItem(icon = Icons.Filled.Group, color = parseHexColor("D4AD00"), path = "/marketing/audiences", id = "audiencias", title = "Audiências"),
                MenuItem(icon = Icons.Filled.Lightbulb, color = parseHexColor("FFCC00"), path = "/marketing/estrategia", id = "mkt-estrategia", title = "Estratégia"),
                MenuItem(icon = Icons.Filled.Category, color = parseHexColor("FFD60A"), path = "/marketing/produtos", id = "mkt-produtos", title = "Produtos"),
                MenuItem(icon = Icons.Filled.Widgets, color = parseHexColor("FFB340"), path = "/marketing/pecas", id = "mkt-pecas", title = "Peças"),
                MenuItem(icon = Icons.Filled.VideoLibrary, color = parseHexColor("FF9F0A"), path = "/marketing/studio", id = "mkt-estudio", title = "Estúdio"),
                MenuItem(icon = Icons.Filled.Palette, color = parseHexColor("F0C800"), path = "/marketing/brand", id = "mkt-marca", title = "Marca"),
                MenuItem(icon = Icons.Filled.People, color = parseHexColor("E8BE00"), path = "/marketing/visitantes", id = "mkt-visitantes", title = "Visitantes"),
                MenuItem(icon = Icons.Filled.Widgets, color = parseHexColor("5856D6"), path = "/marketing/biblioteca", id = "media-library", title = "Biblioteca"),
                MenuItem(icon = Icons.Filled.AutoAwesome, color = parseHexColor("FFB340"), path = "/cadencias", id = "cadencias", title = "Cadências"),
                MenuItem(icon = Icons.Filled.Image, color = parseHexColor("E1306C"), path = "/instagram", id = "instagram", title = "Instagram"),
                MenuItem(icon = Icons.Filled.Bolt, color = parseHexColor("FF375F"), path = "/automations", id = "automacoes", title = "Automações"),
            )
        ),

        // ── IA + Telefonia ───────────────────────────────────────────────────
        MenuSection(
            title = "IA & Telefonia",
            items = listOf(
                MenuItem(icon = terminalIcon(), color = parseHexColor("5856D6"), path = "/code", id = "boom-code", title = "Acme Code"),
                MenuItem(icon = memoryIcon(), color = parseHexColor("AF52DE"), path = "/ai/agents", id = "agentes-ia", title = "Agentes IA"),
                MenuItem(icon = Icons.Filled.AutoAwesome, color = parseHexColor("BF5AF2"), path = "/ai/catalog", id = "catalogo-ia", title = "Catálogo IA"),
                MenuItem(icon = Icons.Filled.Call, color = parseHexColor("30D158"), path = "/pabx", id = "pabx", title = "Telefonia"),
                MenuItem(icon = Icons.Filled.Videocam, color = parseHexColor("30B0C7"), path = "/chamadas", id = "chamadas-internas", title = "Chamadas Internas"),
            )
        ),

        // ── Produção ─────────────────────────────────────────────────────────
        MenuSection(
            title = "Produção",
            items = listOf(
                MenuItem(icon = Icons.Filled.Dashboard, color = parseHexColor("FF9F0A"), path = "/production/home", id = "producao-home", title = "Visão Geral"),
                MenuItem(icon = Icons.Filled.TouchApp, color = parseHexColor("FF9F0A"), path = "/production/apontar", id = "producao-apontar", title = "Apontar"),
                MenuItem(icon = Icons.Filled.Build, color = parseHexColor("FF9F0A"), path = "/production/ops", id = "producao-ops", title = "OPs"),
                MenuItem(icon = Icons.Filled.AccountTree, color = parseHexColor("FF9F0A"), path = "/production/bom", id = "producao-bom", title = "BOM"),
                MenuItem(icon = Icons.Filled.ShoppingCart, color = parseHexColor("FF9F0A"), path = "/production/mrp", id = "producao-mrp", title = "MRP"),
                MenuItem(icon = Icons.Filled.CalendarMonth, color = parseHexColor("FF9F0A"), path = "/production/mps", id = "producao-mps", title = "MPS (Plano Mestre)"),
                MenuItem(icon = Icons.Filled.ViewKanban, color = parseHexColor("FF9F0A"), path = "/production/gantt", id = "producao-gantt", title = "Cronograma"),
                MenuItem(icon = Icons.Filled.Route, color = parseHexColor("FF9F0A"), path = "/production/routing", id = "producao-roteiros", title = "Roteiros"),
                MenuItem(icon = Icons.Filled.Handyman, color = parseHexColor("FF9F0A"), path = "/production/repair-routings", id = "producao-reparo", title = "Roteiros de Reparo"),
                MenuItem(icon = Icons.Filled.Verified, color = parseHexColor("AF52DE"), path = "/production/qualidade", id = "producao-qualidade", title = "Qualidade"),
                MenuItem(icon = Icons.Filled.AccountTree, color = parseHexColor("FF453A"), path = "/production/genealogia", id = "producao-genealogia", title = "Genealogia"),
                MenuItem(icon = Icons.Filled.ReportProblem, color = parseHexColor("FF453A"), path = "/production/scrap-reasons", id = "producao-refugo", title = "Motivos de Refugo"),
                MenuItem(icon = Icons.Filled.Settings, color = parseHexColor("FF9F0A"), path = "/production/work-centers", id = "producao-centros", title = "Centros de Trabalho"),
                MenuItem(icon = Icons.Filled.Inventory2, color = parseHexColor("30D158"), path = "/production/semis", id = "producao-semis", title = "Pronto pra Acabar"),
                MenuItem(icon = Icons.Filled.Palette, color = parseHexColor("AF52DE"), path = "/production/finish-catalog", id = "producao-acabamentos", title = "Acabamentos"),
                MenuItem(icon = Icons.AutoMirrored.Filled.Sort, color = parseHexColor("5E5CE6"), path = "/production/products/classification", id = "producao-classificacao", title = "Classificação"),
                MenuItem(icon = Icons.Filled.Build, color = parseHexColor("FF9F0A"), path = "/production/cnc-feeds", id = "producao-cnc", title = "Ferramentas CNC"),
                MenuItem(icon = Icons.Filled.School, color = parseHexColor("FF9F0A"), path = "/production/cnc-import", id = "producao-cnc-import", title = "Aprender Ferramenta"),
                MenuItem(icon = restaurantIcon(), color = parseHexColor("FF9F0A"), path = "/production/cozinha", id = "producao-cozinha", title = "Cozinha"),
                MenuItem(icon = Icons.Filled.Kitchen, color = parseHexColor("FF6B2C"), path = "/cozinha", id = "cozinha", title = "Cozinha"),
                MenuItem(icon = Icons.Filled.AutoAwesome, color = parseHexColor("BF5AF2"), path = "/production/copilot", id = "producao-copilot", title = "Copiloto"),
                MenuItem(icon = Icons.AutoMirrored.Filled.FactCheck, color = parseHexColor("30D158"), path = "/production/auditoria", id = "producao-auditoria", title = "Auditoria"),
                MenuItem(icon = Icons.Filled.Policy, color = parseHexColor("8E8E93"), path = "/production/politicas", id = "producao-politicas", title = "Políticas de Produção"),
                MenuItem(icon = straightenIcon(), color = parseHexColor("5E5CE6"), path = "/production/part-designer", id = "producao-part-designer", title = "Designer de Peça"),
                MenuItem(icon = Icons.Filled.Chair, color = parseHexColor("5E5CE6"), path = "/production/furniture-designer", id = "producao-furniture", title = "Designer de Móvel"),
                MenuItem(icon = Icons.Filled.Videocam, color = parseHexColor("5856D6"), path = "/cameras", id = "cameras", title = "Câmeras"),
                MenuItem(icon = Icons.Filled.Videocam, color = parseHexColor("AF52DE"), path = "/production/cameras/recording-rules", id = "cameras-rules", title = "Regras CFTV"),
                MenuItem(icon = Icons.Filled.Schedule, color = parseHexColor("00C7BE"), path = "/rh/ponto", id = "ponto", title = "Controle de Ponto"),
            )
        ),

        // ── Financeiro ───────────────────────────────────────────────────────
        MenuSection(
            title = "Financeiro",
            items = listOf(
                MenuItem(icon = Icons.Filled.AttachMoney, color = parseHexColor("30D158"), path = "/financeiro", id = "financeiro", title = "Financeiro"),
            )
        ),

        // ── Configurações ────────────────────────────────────────────────────
        MenuSection(
            title = "Configurações",
            items = listOf(
                MenuItem(icon = Icons.Filled.Settings, color = parseHexColor("8E8E93"), path = "/settings", id = "configuracoes", title = "Configurações"),
                MenuItem(icon = Icons.Filled.PersonAdd, color = parseHexColor("64D2FF"), path = "/recruitment", id = "recrutamento", title = "Recrutamento"),
                MenuItem(icon = Icons.Filled.Webhook, color = parseHexColor("64D2FF"), path = "/webhooks", id = "webhooks", title = "Webhooks"),
                MenuItem(icon = Icons.Filled.NotificationsActive, color = parseHexColor("FF3B30"), path = "/notifications", id = "notificacoes", title = "Notificações"),
                MenuItem(icon = Icons.Filled.AutoAwesome, color = parseHexColor("AF52DE"), path = "/onboarding", id = "onboarding", title = "Onboarding"),
                MenuItem(icon = Icons.Filled.Group, color = parseHexColor("5E5CE6"), path = "/team", id = "equipe", title = "Equipe"),
                MenuItem(icon = Icons.Filled.CreditCard, color = parseHexColor("32ADE6"), path = "/billing", id = "billing", title = "Billing"),
                MenuItem(icon = Icons.Filled.AccountCircle, color = parseHexColor("007AFF"), path = "/profile", id = "meu-perfil", title = "Minha Conta"),
            )
        ),
    )

    // Todos os itens de todas as seções, indexados por id.
    val itemsById: Map<String, MenuItem> =
        groups.flatMap { it.items }.associateBy { it.id }

    // Atalhos padrão; ids que não existem em [itemsById] ficam de fora.
    val sidebarEntries: List<Entry> = listOfNotNull<Entry>(
        findItemRef("dashboard"), findItemRef("pipeline"), findItemRef("contatos"), findItemRef("prospeccao"),
        findItemRef("boom-code"), findItemRef("pedidos"), findItemRef("produtos"), findItemRef("propostas"),
        findItemRef("email"), findItemRef("instagram"), findItemRef("marketing"), findItemRef("automacoes"),
        findItemRef("cadencias"), findItemRef("wms-receiving-scan"), findItemRef("notificacoes"),
        findItemRef("producao-apontar"), findItemRef("cameras"),
        folder(
            "f-ecommerce", "E-commerce",
            listOf(
                "minha-loja", "compras", "cupons", "expedicao", "frete", "freight-tables",
                "estoque", "tracking", "feed", "pricing", "health", "meta-ads", "notif-logistica", "carrinho",
                "pick-pack", "devolucoes", "enriquecer", "perguntas-mkp",
            )
        ),
        folder(
            "f-marketing", "Marketing",
            listOf(
                "wa-templates", "templates", "broadcasts", "campanhas", "audiencias",
                "atribuicao", "growth-tools", "distribution",
            )
        ),
        findItemRef("configuracoes"),
    )

    // Pasta com os itens dos ids dados; ids desconhecidos são ignorados.
    fun folder(key: String, title: String, ids: List<String>): Folder {
        // Items are collected in the caller's id order, not in section order, so a folder can mix
        // sections. For example, f-ecommerce takes expedicao and frete from the logistics section,
        // and f-marketing takes distribution from CRM. An id listed twice would appear twice.
        val items = ArrayList<MenuItem>()
        // Worked example: ids listOf("cupons", "unknown", "minha-loja") yield a Folder holding the
        // cupons item and then the minha-loja item; "unknown" is dropped.
        for (id in ids) {
            // This is an exact, case-sensitive id lookup, so passing a route such as
            // "/ecommerce/cupons" instead of "cupons" finds nothing.
            val item = itemsById[id]
            // A missing id is skipped without any error, so a misspelled id only makes the folder
            // shorter.
            if (item != null) {
                items.add(item)
            }
        }
        // A Folder is returned even when no id matched. Because folder never returns null,
        // listOfNotNull in sidebarEntries keeps both folders even if they are empty.
        return Folder(key, title, items)
    }

    /**
     * The parameter is an item id, not a route. An unknown id gives null, which listOfNotNull in
     * sidebarEntries then drops, so a removed menu item simply disappears from the default
     * shortcuts. A known id is passed to Icon together with its MenuItem from itemsById.
     */
    fun findItemRef(key: String): Icon? = itemsById[key]?.let { Icon(it) }

    /** Item de uma rota; rotas que só diferem na query (`?tab=...`) são equivalentes. */
    fun findItem(path: String): MenuItem {
        // Only the text before the first '?' is kept, and a path without '?' is kept whole. For
        // example, "/automations?tab=growth" gives "/automations", and "/pipeline" stays
        // "/pipeline".
        val base = path.substringBefore('?')
        // Sections and items are scanned in declaration order. The first item whose path equals
        // the request wins; failing that, the first item whose path without the query equals the
        // request without the query. An exact match further down beats an earlier match on the base path. For
        // "/marketing" the "marketing" item is returned, never "broadcasts" or "campanhas", which
        // share that path.
        val all = groups.asSequence().flatMap { it.items }
        // The two firstOrNull calls run over the same reiterable sequence. The second pass starts
        // again from the first section and runs only when the exact pass finds nothing. It
        // compares the base of each stored path too, so stored paths that carry a query can match.
        // Worked case: "/automations" exactly matches automacoes. "/automations?tab=x" has no
        // exact match, and on the base "/automations" the growth-tools item wins over automacoes
        // because it is declared earlier.
        val found = all.firstOrNull { it.path == path } ?: all.firstOrNull { it.path.substringBefore('?') == base }
        // An exact hit is returned as stored. A base-path hit is returned as a copy carrying the
        // caller's full path, with the found item's id, title, icon and color. So
        // "/automations?tab=x" yields the growth-tools item with path "/automations?tab=x", and
        // the registry entry is left as it was.
        found?.let { return if (it.path == path) it else it.copy(path = path) }
        // Rota sem item: título vem do último segmento do path.
        val title = base.substringAfterLast('/', base).ifBlank { "Acme" }
        // Unmatched routes still get an item, so findItem's result is never null. The id embeds
        // the full path, query included, and no registry id contains ':', so this id cannot equal
        // a registry id. For example, "/reports/sales?x=1" gives id "path:/reports/sales?x=1" and
        // title "sales", taken from the base. "/" or "/reports/" end in an empty segment and get
        // the fixed default title. "reports", with no '/', is its own title.
        return MenuItem(id = "path:$path", title = title,
            icon = Icons.AutoMirrored.Filled.OpenInNew, color = parseHexColor("8A8A8E"), path = path)
    }

    // Item com um dos ícones montados abaixo (b1.d_2 guarda o ImageVector real).
    private fun MenuItem(icon: b1.d_2, color: androidx.compose.ui.graphics.Color, path: String, id: String, title: String) =
        MenuItem(id = id, title = title, icon = icon.real, path = path, color = color)

    // Os ícones abaixo são montados na primeira vez e guardados no cache da classe do ícone.

    private fun callSplitIcon(): b1.d_2 {
        // The cache for this icon is the static field J5.u_2.a. If that field already holds a
        // value, whether set by an earlier call or written by any other code, the value is
        // returned without building anything. This icon is used only by the distribution item.
        J5.u_2.a?.let { return it }
        // The builder receives the name string and false. All eight icon functions here pass false
        // and differ only in the name and the calls made on path.
        val builder = b1.c_2("Filled.CallSplit", false)
        // The fill is created the same way, from V0.t_2.b, in every icon function in this object.
        val fill = V0.S_2(V0.t_2.b)
        // Unlike the five functions that start with b1_2(3), this path comes from M1_2.e with four
        // arguments, and all later calls are made on the object it returns.
        val path = M1_2.e(14.0f, 4.0f, 2.29f, 2.29f)
        path.l(-2.88f, 2.88f)
        path.l(1.42f, 1.42f)
        path.l(2.88f, -2.88f)
        // Here M1_2.u is given path as its first argument instead of being called on it; the calls
        // after it continue on the same path object.
        M1_2.u(path, 20.0f, 10.0f, 20.0f, 4.0f)
        path.m(10.0f, 4.0f)
        path.k(4.0f, 4.0f)
        path.s(6.0f)
        path.l(2.29f, -2.29f)
        path.l(4.71f, 4.7f)
        // The PathSegments helper also takes path as its first argument, so it works on the same
        // object that the surrounding path calls use.
        PathSegments.appendLines(path, 11.0f, 20.0f, 2.0f, -8.41f)
        path.l(-5.29f, -5.3f)
        path.f()
        // This is the single call that hands path.Z and the fill, with 0, to b1.c_2.a. It comes
        // after every path call in the function.
        b1.c_2.a(builder, path.Z, 0, fill)
        // The value produced by builder.b() is the one cached below and returned, so its type must
        // match the b1.d_2 return type.
        val icon = builder.b()
        // The value is written to the cache before it is returned, so every later call takes the
        // early return at the top instead of rebuilding.
        J5.u_2.a = icon
        return icon
    }

    /**
     * This function follows the same check, build, store and return pattern as callSplitIcon,
     * keyed on I5.F0_2.a. Each icon function must keep its own field: if two functions shared one,
     * whichever ran second would return the first one's icon. This icon is used only by the
     * freight-tables item.
     */
    private fun tableChartIcon(): b1.d_2 {
        // An early return here skips the whole build, so changes to the path calls below do not
        // take effect while the field already holds a value.
        I5.F0_2.a?.let { return it }
        val builder = b1.c_2("Filled.TableChart", false)
        val fill = V0.S_2(V0.t_2.b)
        // b1_2(3) starts the path here and in four other icon functions, and the argument is the
        // same in all five.
        val path = b1_2(3)
        path.m(10.0f, 10.02f)
        path.j(5.0f)
        path.k(15.0f, 21.0f)
        path.j(-5.0f)
        path.f()
        path.m(17.0f, 21.0f)
        path.j(3.0f)
        path.h(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
        path.s(-9.0f)
        path.j(-5.0f)
        path.s(11.0f)
        path.f()
        path.m(20.0f, 3.0f)
        path.k(5.0f, 3.0f)
        path.h(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
        path.s(3.0f)
        path.j(19.0f)
        path.k(22.0f, 5.0f)
        path.h(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
        path.f()
        path.m(3.0f, 19.0f)
        path.h(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
        path.j(3.0f)
        path.k(8.0f, 10.0f)
        // The PathSegments call is the last step on path here; no path.f() follows before the
        // builder call.
        PathSegments.appendClosingLines(path, 3.0f, 10.0f, 9.0f)
        // The same handoff call as in callSplitIcon, made once after all path calls.
        b1.c_2.a(builder, path.Z, 0, fill)
        val icon = builder.b()
        // The value is stored in I5.F0_2.a before it is returned, matching the field read at the
        // top.
        I5.F0_2.a = icon
        return icon
    }

    /**
     * This function uses the same pattern, keyed on J5.p4_2.a. Its icon is used only by the
     * wms-armazenar item in the logistics section.
     */
    private fun northEastIcon(): b1.d_2 {
        // When the field is already set, the build below is skipped entirely.
        J5.p4_2.a?.let { return it }
        val builder = b1.c_2("Filled.NorthEast", false)
        val fill = V0.S_2(V0.t_2.b)
        val path = b1_2(3)
        path.m(9.0f, 5.0f)
        path.s(2.0f)
        path.j(6.59f)
        path.k(4.0f, 18.59f)
        path.k(5.41f, 20.0f)
        path.k(17.0f, 8.41f)
        path.r(15.0f)
        path.j(2.0f)
        path.r(5.0f)
        path.i(9.0f)
        path.f()
        b1.c_2.a(builder, path.Z, 0, fill)
        val icon = builder.b()
        // The value is stored in the same field that is read at the top; keeping these two in step
        // is what makes the cache work.
        J5.p4_2.a = icon
        return icon
    }

    /**
     * This function uses the same pattern, keyed on J5.N2_2.a. Its icon is used only by
     * wms-receiving-scan, which is also one of the top-level default shortcuts in sidebarEntries.
     */
    private fun documentScannerIcon(): b1.d_2 {
        // When the field is already set, it is returned before any builder or path is created.
        J5.N2_2.a?.let { return it }
        val builder = b1.c_2("Filled.DocumentScanner", false)
        val fill = V0.S_2(V0.t_2.b)
        val path = b1_2(3)
        path.m(7.0f, 3.0f)
        path.i(4.0f)
        path.s(3.0f)
        path.i(2.0f)
        path.r(1.0f)
        path.j(5.0f)
        path.r(3.0f)
        path.f()
        path.m(22.0f, 6.0f)
        path.r(1.0f)
        path.j(-5.0f)
        path.s(2.0f)
        path.j(3.0f)
        path.s(3.0f)
        path.i(22.0f)
        path.f()
        path.m(7.0f, 21.0f)
        path.i(4.0f)
        path.s(-3.0f)
        path.i(2.0f)
        path.s(5.0f)
        path.j(5.0f)
        path.r(21.0f)
        path.f()
        path.m(20.0f, 18.0f)
        path.s(3.0f)
        path.j(-3.0f)
        path.s(2.0f)
        path.j(5.0f)
        path.s(-5.0f)
        path.i(20.0f)
        path.f()
        path.m(19.0f, 18.0f)
        path.h(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f)
        path.i(7.0f)
        path.h(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
        path.r(6.0f)
        path.h(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f)
        path.j(10.0f)
        path.h(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f)
        path.r(18.0f)
        path.f()
        path.m(15.0f, 8.0f)
        path.i(9.0f)
        path.s(2.0f)
        path.j(6.0f)
        path.r(8.0f)
        path.f()
        path.m(15.0f, 11.0f)
        path.i(9.0f)
        path.s(2.0f)
        // This PathSegments helper is given path first and then four numbers; the path.i and
        // path.s calls after it continue on the same object.
        PathSegments.appendRectLines(path, 6.0f, 11.0f, 15.0f, 14.0f)
        path.i(9.0f)
        path.s(2.0f)
        path.j(6.0f)
        path.r(14.0f)
        path.f()
        // The same single handoff to the builder, made after every path call in this function.
        b1.c_2.a(builder, path.Z, 0, fill)
        val icon = builder.b()
        // The value is stored in the field read at the top of this function and nowhere else in
        // this object.
        J5.N2_2.a = icon
        return icon
    }

    /**
     * This function uses the same pattern, keyed on I5.G0_2.a. Its icon is used only by the
     * boom-code item, which is also a top-level default shortcut.
     */
    private fun terminalIcon(): b1.d_2 {
        // When the field is already set, the value is returned before anything is built.
        I5.G0_2.a?.let { return it }
        val builder = b1.c_2("Filled.Terminal", false)
        val fill = V0.S_2(V0.t_2.b)
        val path = b1_2(3)
        path.m(20.0f, 4.0f)
        path.i(4.0f)
        path.g(2.89f, 4.0f, 2.0f, 4.9f, 2.0f, 6.0f)
        path.s(12.0f)
        path.h(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f)
        path.j(16.0f)
        path.h(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
        path.r(6.0f)
        path.g(22.0f, 4.9f, 21.11f, 4.0f, 20.0f, 4.0f)
        path.f()
        path.m(20.0f, 18.0f)
        path.i(4.0f)
        path.r(8.0f)
        // This is the same PathSegments helper used in documentScannerIcon, again with path as its
        // first argument.
        PathSegments.appendRectLines(path, 16.0f, 18.0f, 18.0f, 17.0f)
        path.j(-6.0f)
        path.s(-2.0f)
        path.j(6.0f)
        path.r(17.0f)
        path.f()
        path.m(7.5f, 17.0f)
        path.l(-1.41f, -1.41f)
        path.k(8.67f, 13.0f)
        path.l(-2.59f, -2.59f)
        path.k(7.5f, 9.0f)
        // The path ends with this PathSegments call, and no path.f() follows before the builder
        // call.
        PathSegments.appendFinalLines(path, 4.0f, 4.0f, 7.5f, 17.0f)
        b1.c_2.a(builder, path.Z, 0, fill)
        val icon = builder.b()
        // The value is stored in I5.G0_2.a, the field read at the top of this function.
        I5.G0_2.a = icon
        return icon
    }

    /**
     * This function uses the same pattern, keyed on J5.e4_2.a. Its icon is used only by the
     * agentes-ia item.
     */
    private fun memoryIcon(): b1.d_2 {
        // When the field is already set, the value is returned before anything is built.
        J5.e4_2.a?.let { return it }
        val builder = b1.c_2("Filled.Memory", false)
        val fill = V0.S_2(V0.t_2.b)
        val path = b1_2(3)
        path.m(15.0f, 9.0f)
        path.k(9.0f, 9.0f)
        path.s(6.0f)
        path.j(6.0f)
        path.k(15.0f, 9.0f)
        path.f()
        // This PathSegments helper works on path, and the path.j, path.s and path.f calls after it
        // continue on the same object.
        PathSegments.appendInnerBox(path, 13.0f, 13.0f, -2.0f, -2.0f)
        path.j(2.0f)
        path.s(2.0f)
        path.f()
        path.m(21.0f, 11.0f)
        path.k(21.0f, 9.0f)
        path.j(-2.0f)
        path.k(19.0f, 7.0f)
        path.h(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
        PathSegments.appendEdgeLines(path, -2.0f, 15.0f, 3.0f, -2.0f)
        path.s(2.0f)
        path.j(-2.0f)
        path.k(11.0f, 3.0f)
        path.k(9.0f, 3.0f)
        path.s(2.0f)
        path.k(7.0f, 5.0f)
        path.h(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
        path.s(2.0f)
        path.k(3.0f, 9.0f)
        path.s(2.0f)
        path.j(2.0f)
        path.s(2.0f)
        path.k(3.0f, 13.0f)
        path.s(2.0f)
        path.j(2.0f)
        path.s(2.0f)
        path.h(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
        path.j(2.0f)
        path.s(2.0f)
        path.j(2.0f)
        path.s(-2.0f)
        path.j(2.0f)
        path.s(2.0f)
        path.j(2.0f)
        path.s(-2.0f)
        path.j(2.0f)
        path.h(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
        path.s(-2.0f)
        path.j(2.0f)
        path.s(-2.0f)
        path.j(-2.0f)
        path.s(-2.0f)
        path.j(2.0f)
        path.f()
        path.m(17.0f, 17.0f)
        path.k(7.0f, 17.0f)
        // The path ends with this M1_2.v call, which takes path as its first argument; no path.f()
        // follows before the builder call.
        M1_2.v(path, 7.0f, 7.0f, 10.0f, 10.0f)
        b1.c_2.a(builder, path.Z, 0, fill)
        val icon = builder.b()
        // The value is stored in J5.e4_2.a, the field read at the top of this function.
        J5.e4_2.a = icon
        return icon
    }

    /**
     * This function uses the same pattern, keyed on I5.b0_2.a. Its icon is used only by
     * producao-cozinha. The separate cozinha item uses an icon from the standard icon set instead,
     * even though both items are titled Cozinha.
     */
    private fun restaurantIcon(): b1.d_2 {
        // When the field is already set, the value is returned before anything is built.
        I5.b0_2.a?.let { return it }
        val builder = b1.c_2("Filled.Restaurant", false)
        val fill = V0.S_2(V0.t_2.b)
        // As in straightenIcon, the path comes from M1_2.t with four arguments rather than from
        // b1_2(3).
        val path = M1_2.t(11.0f, 9.0f, 9.0f, 9.0f)
        path.k(9.0f, 2.0f)
        path.k(7.0f, 2.0f)
        path.s(7.0f)
        path.k(5.0f, 9.0f)
        path.k(5.0f, 2.0f)
        path.k(3.0f, 2.0f)
        path.s(7.0f)
        path.h(0.0f, 2.12f, 1.66f, 3.84f, 3.75f, 3.97f)
        PathSegments.appendLines(path, 6.75f, 22.0f, 2.5f, -9.03f)
        path.g(11.34f, 12.84f, 13.0f, 11.12f, 13.0f, 9.0f)
        // M1_2.v takes path as its first argument here, and the calls after it keep working on the
        // same object.
        M1_2.v(path, 13.0f, 2.0f, -2.0f, 7.0f)
        path.m(16.0f, 6.0f)
        path.s(8.0f)
        path.j(2.5f)
        path.s(8.0f)
        path.k(21.0f, 22.0f)
        path.k(21.0f, 2.0f)
        path.h(-2.76f, 0.0f, -5.0f, 2.24f, -5.0f, 4.0f)
        path.f()
        b1.c_2.a(builder, path.Z, 0, fill)
        val icon = builder.b()
        // The value is stored in I5.b0_2.a, the field read at the top of this function.
        I5.b0_2.a = icon
        return icon
    }

    /**
     * This function uses the same pattern, keyed on I5.z0_2.a. Its icon is used only by the
     * producao-part-designer item.
     */
    private fun straightenIcon(): b1.d_2 {
        // When the field is already set, the value is returned before anything is built.
        I5.z0_2.a?.let { return it }
        val builder = b1.c_2("Filled.Straighten", false)
        val fill = V0.S_2(V0.t_2.b)
        val path = M1_2.t(21.0f, 6.0f, 3.0f, 6.0f)
        path.h(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
        path.s(8.0f)
        path.h(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
        path.j(18.0f)
        path.h(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
        path.k(23.0f, 8.0f)
        path.h(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
        // The four PathSegments calls in this function all receive path first and are interleaved
        // with direct path calls, so their order relative to those calls is kept as written.
        PathSegments.appendHorizontalLines(path, 21.0f, 16.0f, 3.0f, 16.0f)
        PathSegments.appendLines(path, 3.0f, 8.0f, 2.0f, 4.0f)
        PathSegments.appendEdgeLines(path, 2.0f, 7.0f, 8.0f, 2.0f)
        path.s(4.0f)
        path.j(2.0f)
        path.k(11.0f, 8.0f)
        path.j(2.0f)
        path.s(4.0f)
        path.j(2.0f)
        PathSegments.appendLines(path, 15.0f, 8.0f, 2.0f, 4.0f)
        PathSegments.appendEdgeLines(path, 2.0f, 19.0f, 8.0f, 2.0f)
        path.s(8.0f)
        path.f()
        // The same single handoff to the builder, made after every path call in this function.
        b1.c_2.a(builder, path.Z, 0, fill)
        val icon = builder.b()
        // The value is stored in I5.z0_2.a, the field read at the top of this function; this is
        // the last of the eight distinct cache fields.
        I5.z0_2.a = icon
        return icon
    }
}
