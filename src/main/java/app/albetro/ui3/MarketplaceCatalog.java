/*
 * Builds a fixed set of nine marketplace entries once, when the class is first initialised; each
 * entry pairs a lowercase id with its display name.
 */
package app.albetro.ui3;

import kotlin.Pair;

public abstract class MarketplaceCatalog {
    public static final Object marketplaces;

    static {
        Pair pair               = new Pair( "mercadolivre", "Mercado Livre");
        Pair pair2              = new Pair( "magalu",       "Magalu");
        Pair pair3              = new Pair( "shopee",        "Shopee");
        Pair pair4              = new Pair( "olx",            "OLX");
        Pair pair5              = new Pair( "amazon",          "Amazon");
        Pair pair6              = new Pair( "wake",            "Wake");
        Pair pair7              = new Pair( "nuvemshop",       "Nuvemshop");
        Pair pair8              = new Pair( "shopify",         "Shopify");
        Pair pair9              = new Pair( "tray",             "Tray");

        // The pairs go to e7.D_2.f in this order, and its result is stored as an Object, so
        // readers must cast it to use it as anything more specific.
        marketplaces            = e7.D_2.f( pair, pair2, pair3, pair4, pair5, pair6, pair7, pair8, pair9);
    }
}
