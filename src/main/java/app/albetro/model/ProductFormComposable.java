/*
 * Draws the submit button of a product form. Whether it can be pressed depends on the current name
 * and price, and its click handler is a ProductFormAction over all seven field states. The handler
 * is stored through the composer and rebuilt only when onChange or product changes. Replaced state
 * holders are therefore not picked up until one of those changes.
 */
package app.albetro.model;

import app.albetro.feature.products.BoomProduct;
import app.albetro.format.CurrencyFormatter;
import inventory.ui.InventoryLambda;
import productform.ProductFormAction;

public final class ProductFormComposable implements t7.e_2 {
    public final C0.e0_2 cost;
    public final C0.e0_2 ean;
    public final boolean enabled;
    public final C0.e0_2 name;
    public final t7.c_2 onChange;
    public final C0.e0_2 price;
    public final BoomProduct product;
    public final C0.e0_2 stock;
    public final C0.e0_2 sku;
    public final C0.e0_2 description;

    public ProductFormComposable(boolean enabled, t7.c_2 onChange, BoomProduct product, C0.e0_2 name, C0.e0_2 price, C0.e0_2 cost, C0.e0_2 stock, C0.e0_2 sku, C0.e0_2 ean, C0.e0_2 description) {
        this.enabled = enabled;
        this.onChange = onChange;
        this.product = product;
        this.name = name;
        this.price = price;
        this.cost = cost;
        this.stock = stock;
        this.sku = sku;
        this.ean = ean;
        this.description = description;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        boolean canSubmit;
        C0.p_2 composer = (C0.p_2) composerObj;
        if ((((Number) changedObj).intValue() & 3) == 2 && composer.D()) {
            composer.Q();
            return f7.B_2.a;
        }
        boolean enabled = this.enabled;
        // A true enabled flag forces canSubmit to false; name and price decide only when the flag
        // is false.
        if (enabled) {
            canSubmit = false;
        } else {
            // Both are needed: a_2.e of the name above 0 and no message from validateDecimalInput
            // for the price. Cost, stock, sku, ean and description are not checked here.
            if (android.gov.nist.javax.sip.address.a_2.e((String) this.name.getValue()) > 0 && CurrencyFormatter.validateDecimalInput((String) this.price.getValue()) == null) {
                canSubmit = true;
            } else {
                canSubmit = false;
            }
        }
        composer.W(2050649199);
        t7.c_2 onChange = this.onChange;
        boolean changed = composer.g(onChange) | composer.i(this.product);
        Object onClick = composer.M();
        if (changed || onClick == C0.l_2.a) {
            // The argument order is onChange, product, name, cost, stock, sku, price, ean,
            // description, which differs from the field order; keep it when editing.
            onClick = new ProductFormAction(this.onChange, this.product, this.name, this.cost, this.stock, this.sku, this.price, this.ean, this.description);
            composer.g0(onClick);
        }
        composer.q(false);
        // The same enabled flag goes unchanged to InventoryLambda along with 18.
        y0.x2_2.o((t7.a_2) onClick, null, canSubmit, null, null, null, null, null, null, K0.f_2.b(1504925274, new InventoryLambda(enabled, 18), composer), composer, 805306368, 506);
        return f7.B_2.a;
    }
}
