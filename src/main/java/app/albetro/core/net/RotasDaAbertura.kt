/*
 * Maps a refused request's real path (and query, for signed media) to a stable name. normalizar
 * replaces ids with markers: route-specific patterns first, then any all-digit segment becomes
 * `:n`. rota keeps the result only if it is in ROTAS, else returns ROTA_OUTRA. For unlisted paths,
 * nomeDeOutra builds a bounded name: it masks segments that look like data as `:s` and checks the
 * result with nomeAceitavel. Membership is always tested against the set built from ROTAS.
 */
package app.albetro.core.net

import java.util.regex.Pattern

/**
 * Traduz o caminho REAL de uma recusa em uma ROTA CONHECIDA (lista fixa
 * [ROTAS]), com os valores numéricos trocados por `:n`; fora da lista, a rota
 * é [ROTA_OUTRA].
 */
object RotasDaAbertura {
    /**
     * Names longer than this are rejected by nomeAceitavel even after masking.
     */
    const val TETO_DO_NOME_DE_OUTRA = 80
    /**
     * This value is itself in ROTAS, so ehRota("outra") is true.
     */
    const val ROTA_OUTRA = "outra"
    /**
     * Equal to the first two literals in ROTAS. normalizar returns one of the two for every
     * `/api/media/signed` call.
     */
    const val MIDIA_ORIGINAL = "/api/media/signed[original]"
    const val MIDIA_VARIANTE = "/api/media/signed[variante]"

    /** Variante de preview na QUERY (`?key=<...>-800.webp`). */
    private val VARIANTE_NA_QUERY =
        Regex("[?&]key=[^&]*-(?:400|800|1200)\\.webp(?:&|$)")

    /** Rotas conhecidas, [ROTA_OUTRA] inclusive. */
    val ROTAS: List<String> = listOf(
        "/api/media/signed[variante]", "/api/media/signed[original]", "/api/chats/:n/messages", "/api/chats/:n/init",
        "/api/chats/:n/drawer-bootstrap", "/api/chats/:n/next-actions", "/api/chats/:n/routes", "/api/chats/:n/products", "/api/chats/:n/products/collection",
        "/api/chats/:n/site-collections", "/api/chats/:n/claims/open", "/api/chats/:n/timeline-extras", "/api/chats/:n/merges", "/api/chats/:n/notes", "/api/chats/:n/tags",
        "/api/chats/:n/media", "/api/chats/:n/ai-state", "/api/chats/:n/abertura", "/api/chats/:n/boleto-captures", "/api/chats/:n/instagram-feed", "/api/chats/:n/detected-cep", "/api/contacts/:n/site-presence",
        "/api/contacts/:n/email-engagement", "/api/customers/:n/links", "/api/contact-feed", "/api/contact-feed/:n", "/api/media/signed/lote", "/api/ai/chats/:n/pending-image-draft", "/api/ai/approvals/by-chat/:n",
        "/api/customers/:n/merged", "/api/customers/:n/merge-suggestions", "/api/whatsapp-web/contact-status/:s", "/api/whatsapp-web/business-profile/:s", "/api/cart/feed", "/api/cart",
        "/api/scheduled-messages", "/api/deals/:n/quote/freight", "/api/whatsapp-instances", "/api/settings/conversations", "/api/instagram/posts/:s", "/api/products/search", "/api/ecommerce/order-display",
        "/api/canonical-orders/:u/status-live", "/api/ecommerce/:p/orders/:o/status-live", "/api/messages/:n/video-poster", "/api/whatsapp/refresh-profile-picture", "/api/auth/user", "/api/user-tenant-preferences",
        "/api/ai/agent-types/catalog", "/api/columns", "/api/deals/:n", "/api/pipelines/:n/columns", "/api/pipeline/init", "/api/chats/:n/read",
        "/api/chats/:n/boost", "/api/missions/approvals/:n/next-model", "/api/conversations/unified", "/api/ws/token", "/api/ws/missed-events", "/api/track/internal-event",
        "/api/ai/runs", "/api/missions/active", "/api/activity-pendings", "/api/subscription/status", "/api/internal-chats/online", "/api/whatsapp-web/status",
        "/api/prospecting/offers/mine", "/api/telephony/calls/active", "/api/emails/unread-count", "/api/me/permissions", "/api/me/conversas-silenciadas", "/api/notification-sounds",
        "/api/notifications/event-prefs", "/api/reaction-settings", "/api/claude-bridge/me", "/api/users", "/api/organization/team-directory-in-inbox", "/api/settings/catalog-display",
        "/api/partner-monitor/trend", "/api/som/registro", "/api/internal/image-fallback", "/api/customers/:n/deals", "/api/activity-types", "/api/payments/settings",
        "/api/lead-forms/submissions/by-customer/:n", "/api/instagram/chats/:n/window", "/api/chats/:n/products/variations", "/api/chats/:n/products/detail", "/api/chats/:n/products/media-kit", "/api/chats/:n/questions",
        "/api/ecommerce/orders/by-customer/:n", "/api/ecommerce/ml/claims/by-customer/:n", "/api/contacts/:n/addresses", "/api/meta-ads/lead-products/:n", "/api/meta-ads/lead-creative/:n", "/api/whatsapp-web/group/:s/metadata",
        "/api/ecommerce/ml/chats/:n/motivos", "/api/contacts/lookup", "/api/empresas/:n", "/api/voice/unregister-browser-client", "/api/whatsapp-web/blocklist", "/api/contacts/vista-do-painel",
        "/api/organization/members", "/api/internal-chats/:n/members", "/api/internal-chats/dm-map", "/api/datasocio/config", "/api/user-preferences/:u", "/api/ecommerce/ml/messages/attachments/:s/download",
        "/api/mercadolivre/items/summary", "/api/messages/:n/download-media", "/api/conversations/search-messages", "/api/deals/:n/quote/product-search", "/api/whatsapp-web/fetch-history", "/api/whatsapp/groups/:s",
        "/api/whatsapp-web/group/:s/join-requests", "/api/ai/panel-config", "/api/ai/onboarding-progress", "/api/voice/providers", "/api/ecommerce/ml/claims/:n", "/api/whatsapp-web/send-media",
        "/api/ai/active-image-drafts", "/api/compras/listas-sem-dono/conversa/:n", "/api/onboarding/profile", "/api/onboarding/decisions", "/api/onboarding/activation", "/api/suporte/conversa/mensagens/:n/midia",
        "/api/ditado/modo", "/api/cart/coupon-preview", "/api/cobranca/condicoes-do-card", "/api/finance/lancamento-no-erp/categorias", "/api/crm/customers-with-latest", "/api/email/v2/sync",
        "/api/access/my-channels", "/api/ecommerce/ml/claims/by-chat/:n", "/api/missions/approvals/:n/refresh-stale", "/api/ai/niche-prompts", "/api/ai/runs/:n", "/api/messages/:n/media-dimensions",
        "/api/midia-do-wa/contas/:s/progresso", "/api/settings", "/api/tags", "/api/telephony/calls/:s/custo", "/api/whatsapp-api/chats/:n/window",
        ROTA_OUTRA)

    /**
     * A set copy of ROTAS used for every membership test in ehRota.
     */
    private val CONHECIDAS: Set<String> = ROTAS.toSet()

    /**
     * Aceita o nome com até [TETO_DO_NOME_DE_OUTRA] caracteres, no formato
     * `/api/...`, desde que não seja rota conhecida.
     */
    fun nomeAceitavel(v: String): String? {
        if (v.length > TETO_DO_NOME_DE_OUTRA) return null
        // Letters, digits, `_`, `-`, `/`, `:` and `.` are allowed. The `:n` and `:s` markers pass,
        // and a leftover `@`, `+` or `%` fails.
        if (!Regex("^/api/[A-Za-z0-9_\\-/:.]+$").matches(v)) return null
        // A name that equals a known route is refused, so callers only ever get names outside the
        // list.
        if (ehRota(v)) return null
        return v
    }

    /**
     * MONTAGEM DO NOME de uma rota FORA da lista. `null` quando o caminho
     * normalizado é uma ROTA CONHECIDA.
     */
    fun nomeDeOutra(caminho: String, query: String?): String? {
        val formal = normalizar(caminho, query)
        // Known routes return null before any masking.
        if (ehRota(formal)) return null
        // Splitting "/api/..." yields an empty first segment, and the join puts the leading slash
        // back. Example: "/api/foo/abc12345" has five digits in a row, so it becomes
        // "/api/foo/:s". The result can still be null if it is too long, has other characters, or
        // lands on a known route.
        return nomeAceitavel(formal.split('/').joinToString("/") { segmento ->
            // Segmento com 5 dígitos seguidos, `@`, `+`, `%` ou mais de 24
            // caracteres vira `:s`.
            val temDado = Pattern.compile("\\d{5}|[@+%]").matcher(segmento).find()
            // Example: a 30-character token becomes `:s` by length alone, even with no digits or
            // symbols.
            if (temDado || segmento.length > 24) ":s" else segmento
        })
    }

    /** Troca cada segmento numérico por `:n` e os ids das rotas abaixo pelos seus marcadores. */
    fun normalizar(caminho: String, query: String?): String {
        // `/api/media/signed` se divide pela `key` da query: variante ou original.
        if (caminho == "/api/media/signed") {
            // The "?" prefix lets `[?&]key=` match the first parameter. Example: query
            // "key=a/b-800.webp&v=1" gives MIDIA_VARIANTE, while a null query or a key without a
            // -400/-800/-1200.webp suffix gives MIDIA_ORIGINAL.
            return if (VARIANTE_NA_QUERY.containsMatchIn("?${query.orEmpty()}")) MIDIA_VARIANTE else MIDIA_ORIGINAL
        }
        // The anchored, route-specific rules must run before the generic digit rule. Otherwise
        // "/api/telephony/calls/123/custo" would become ".../:n/custo", which is not in ROTAS,
        // instead of ".../:s/custo". The generic rule needs a digit right after the slash, so "-5"
        // is left alone, hence the explicit negative-id rule. Trailing slashes are stripped last,
        // so "/api/cart/" gives "/api/cart", and "/api/chats/42/messages/" gives
        // "/api/chats/:n/messages".
        return caminho
            .replace(Regex("^/api/canonical-orders/[^/]+/status-live$"), "/api/canonical-orders/:u/status-live")
            .replace(Regex("^/api/ecommerce/[^/]+/orders/[^/]+/status-live$"), "/api/ecommerce/:p/orders/:o/status-live")
            .replace(Regex("^/api/instagram/posts/[^/]+$"), "/api/instagram/posts/:s")
            .replace(Regex("^/api/whatsapp-web/(contact-status|business-profile)/[^/]+$"), "/api/whatsapp-web/$1/:s")
            .replace(Regex("^/api/whatsapp-web/group/[^/]+/([a-z-]+)$"), "/api/whatsapp-web/group/:s/$1")
            // Aceita também id negativo.
            .replace(Regex("^/api/suporte/conversa/mensagens/-?\\d+/midia$"), "/api/suporte/conversa/mensagens/:n/midia")
            .replace(Regex("^/api/whatsapp/groups/[^/]+$"), "/api/whatsapp/groups/:s")
            .replace(Regex("^/api/telephony/calls/[^/]+/custo$"), "/api/telephony/calls/:s/custo")
            .replace(Regex("^/api/midia-do-wa/contas/[^/]+/progresso$"), "/api/midia-do-wa/contas/:s/progresso")
            .replace(Regex("^/api/user-preferences/[^/]+$"), "/api/user-preferences/:u")
            .replace(Regex("^/api/ecommerce/ml/messages/attachments/[^/]+/download$"), "/api/ecommerce/ml/messages/attachments/:s/download")
            .replace(Regex("/\\d+(?=/|$)"), "/:n")
            .replace(Regex("/+$"), "")
    }

    /** A rota CANÔNICA da chamada, ou [ROTA_OUTRA]. */
    fun rota(caminho: String, query: String?) = normalizar(caminho, query).let { if (ehRota(it)) it else ROTA_OUTRA }

    /**
     * This is an exact string match, so callers must pass an already normalized path.
     */
    fun ehRota(v: String): Boolean = v in CONHECIDAS
}
