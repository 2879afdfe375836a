/*
 * Holds fixed option lists: 12 carrier names, 27 two-letter state codes and 14 store platforms.
 */
package ui.composable.lambda;

import kotlin.collections.CollectionsKt;

import kotlin.Pair;

import java.util.List;

public abstract class LogisticsConstants {
    public static final List carriers = CollectionsKt.listOf(new String[]{"Correios PAC", "Correios SEDEX", "Jadlog", "Loggi", "Total Express", "Azul Cargo", "Mercado Envios", "Shopee Xpress", "Buslog", "JT Express", "Braspress", "Rapidão Cometa"});
    /**
     * The codes keep their listed order rather than strict alphabetical order; for example, AP
     * comes before AM.
     */
    public static final List brazilianStates = CollectionsKt.listOf(new String[]{"AC", "AL", "AP", "AM", "BA", "CE", "DF", "ES", "GO", "MA", "MT", "MS", "MG", "PA", "PB", "PR", "PE", "PI", "RJ", "RN", "RS", "RO", "RR", "SC", "SP", "SE", "TO"});
    /**
     * In each Pair the first value is a lower-case key with no spaces, and the second is its
     * display label, which may contain spaces and capitals.
     */
    public static final List storePlatforms = CollectionsKt.listOf(new Pair[]{new Pair("shopify", "Shopify"), new Pair("wake", "Wake"), new Pair("mercadolivre", "Mercado Livre"), new Pair("magalu", "Magalu"), new Pair("shopee", "Shopee"), new Pair("amazon", "Amazon"), new Pair("nuvemshop", "Nuvemshop"), new Pair("tray", "Tray"), new Pair("vtex", "VTEX"), new Pair("bling", "Bling"), new Pair("tiny", "Tiny"), new Pair("omie", "Omie"), new Pair("lojaintegrada", "Loja Integrada"), new Pair("wbuy", "Wbuy")});
}
