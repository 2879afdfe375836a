/*
 * Prepares a y0.f1_2.m call for a product form. On each invoke it either takes the skip path or
 * computes an enabled flag. It then fetches or builds a cached FormActionLambda over the scope,
 * the product and seven state holders, and passes both to y0.f1_2.m. The label comes from
 * ActionButtonRenderer with isEditing and 15.
 */
package app.albetro.ui6;

import app.approval.ActionButtonRenderer;
import app.albetro.feature.products.BoomProduct;
import app.forms.FormActionLambda;
import app.format.MoneyFormatter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProductFormContentLambda implements Function2 {
    public final boolean isEditing;
    public final r7.c_2 scope;
    public final BoomProduct product;
    public final C0.e0_2 nameState;
    public final C0.e0_2 priceState;
    public final C0.e0_2 descriptionState;
    public final C0.e0_2 skuState;
    public final C0.e0_2 stockState;
    public final C0.e0_2 weightState;
    public final C0.e0_2 imageState;

    /**
     * mutableState3 is stored as priceState, mutableState4 as skuState and mutableState5 as
     * stockState.
     */
    public ProductFormContentLambda(boolean isEditing, r7.c_2 scope, BoomProduct product, C0.e0_2 nameState,
                                     C0.e0_2 mutableState3, C0.e0_2 descriptionState, C0.e0_2 mutableState4,
                                     C0.e0_2 mutableState5, C0.e0_2 weightState, C0.e0_2 imageState) {
        this.isEditing = isEditing;
        this.scope = scope;
        this.product = product;
        this.nameState = nameState;
        this.priceState = mutableState3;
        this.descriptionState = descriptionState;
        this.skuState = mutableState4;
        this.stockState = mutableState5;
        this.weightState = weightState;
        this.imageState = imageState;
    }

    @Override
    public final Object invoke(Object currentComposer, Object currentProfile) {
        C0.p_2 id = (C0.p_2) currentComposer;
        // Skip path: the low two bits of the int equal 2 and D() returns true, so only Q() runs.
        if ((((Number) currentProfile).intValue() & 3) == 2 && id.D()) {
            id.Q();
        } else {
            // Enabled only when isEditing is false, a_2.e of the name is above zero, and
            // validateDecimalInput returns null for the price. While isEditing is true it stays
            // false whatever the fields hold.
            boolean enabled = !this.isEditing && android.gov.nist.javax.sip.clientauthutils.a_2.e((String) this.nameState.getValue()) > 0 &&
                    MoneyFormatter.validateDecimalInput((String) this.priceState.getValue()) == null;
            id.W(2050649839);
            // Using | rather than || makes both g(scope) and i(product) run on every pass. The
            // seven state holders are not checked, so a cached lambda keeps the holders it was
            // built with.
            boolean shouldRemember = id.g(scope) | id.i(product);
            r7.c_2 scope1 = this.scope;
            C0.e0_2 nameState1 = this.nameState;
            C0.e0_2 descriptionState1 = this.descriptionState;
            C0.e0_2 imageState1 = this.imageState;
            BoomProduct product1 = this.product;
            C0.e0_2 skuState1 = this.skuState;
            C0.e0_2 stockState1 = this.stockState;
            C0.e0_2 weightState1 = this.weightState;
            C0.e0_2 priceState1 = this.priceState;

            Object rememberedValue = id.M();

            // Rebuilt when either check reports true or M() returns C0.l_2.a; otherwise the
            // earlier FormActionLambda is reused.
            if (shouldRemember || rememberedValue == C0.l_2.a) {
                // FormActionLambda gets the holders as name, description, sku, stock, price,
                // weight, image, not in the constructor's order; 1 selects its variant.
                rememberedValue = new FormActionLambda(scope1, product1, nameState1, descriptionState1, skuState1, stockState1, priceState1, weightState1, imageState1, 1);
                id.g0(rememberedValue);
            }
            Function0 lambda = (Function0) rememberedValue;
            id.q(false);
            y0.f1_2.m(lambda, null, enabled, null, null, null, null, null, null, K0.f_2.b(1504925274, new ActionButtonRenderer(this.isEditing, 15), id), id, 805306368, 506);
        }
        return Unit.INSTANCE;
    }
}
