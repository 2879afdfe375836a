/*
 * Maps a marketplace source code to a display name by a case-insensitive lookup in a fixed table.
 * Null or blank input gives an empty string, and an unknown code comes back unchanged. For
 * example, "VTEX" and "vtex" both give "VTEX".
 */
package app.fulfillment

import java.util.Locale

class MarketplaceLabels internal constructor() {

    companion object Companion {

        // Mapa de canais pra nome amigável.
        private val platformNames: Map<String, String> = mapOf(Pair("shopify", "Shopify"), Pair("nuvemshop", "Nuvemshop"), Pair("tray", "Tray"), Pair("lojaintegrada", "Loja Integrada"), Pair("wbuy", "wBuy"), Pair("vtex", "VTEX"), Pair("wake", "Wake"), Pair("bling", "Bling"), Pair("tiny", "Tiny"), Pair("omie", "OMIE"), Pair("senior", "Senior"), Pair("mercadolivre", "Mercado Livre"), Pair("magalu", "Magalu"), Pair("amazon", "Amazon"), Pair("olx", "OLX"))
        fun platformLabel(source: String?): String {
            if (source == null || source.isBlank()) return ""
            val key = source.lowercase(Locale.ROOT)
            return platformNames[key] ?: source
        }
    }
}
