/*
 * Click handler for a catalog item that hands a string to the callback. Index 0 passes the bare
 * product id, and any other index passes a product path that points at the price section of the
 * units.
 */
package app.albetro.callbacks;

import app.albetro.feature.requisicao.ItemDoCatalogo;
import t7.c_2;

import java.util.List;

// Abre o produto do item, ou a página de preço das suas unidades
public final class CatalogItemAction implements t7.a_2 {
    public final int index;
    public final c_2 callback;
    public final ItemDoCatalogo item;

    public CatalogItemAction(c_2 onAbrir, ItemDoCatalogo item, int index) {
        this.index = index;
        this.callback = onAbrir;
        this.item = item;
    }

    @Override public Object invoke() {
        switch (index) {
            case 0:
                // Hands over the id exactly as getProductId returns it, with no path added.
                callback.invoke(item.getProductId());
                return f7.B_2.a;
            default:
                List routes = CatalogRoutes.routes;
                // With product id 42, the string is "/produtos/42?foco=unidades#preco".
                callback.invoke("/produtos/" + item.getProductId() + "?foco=unidades#preco");
                return f7.B_2.a;
        }
    }
}
