/*
 * Defers one of three calls until invoke receives a C0.p_2: kind 0 calls
 * InventoryComposables.ProductCard2, 1 calls ProductCard, and any other value calls
 * CarrierScreens.CarrierDetails. The fields subject, extra and content hold different types
 * depending on the constructor, and invoke casts them back per branch.
 */
package app.albetro.ui6;

import app.albetro.feature.carriers.ShippingCarrier;
import app.albetro.feature.products.BoomProduct;
import app.pelverix.ui.CarrierScreens;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProductActionHandler implements Function2 {
    public final int kind;
    public final Object subject;
    public final boolean firstFlag;
    public final Object extra;
    public final boolean secondFlag;
    public final Function0 action;
    public final Function content;
    public final int changed;

    /**
     * Always yields kind 2, with subject holding the carrier, extra the String and content the
     * Function2.
     */
    public ProductActionHandler(ShippingCarrier shippingCarrier, boolean z, String str, boolean z2, Function0 function0, Function2 function2, int i) {
        this.kind = 2;
        this.subject = shippingCarrier;
        this.firstFlag = z;
        this.extra = str;
        this.secondFlag = z2;
        this.action = function0;
        this.content = function2;
        this.changed = i;
    }

    /**
     * Kind comes from the last argument and must be 0 or 1. Any other value reaches the carrier
     * branch, where casting the BoomProduct to ShippingCarrier throws ClassCastException. The
     * three Function0 arguments land in action, extra and content, in that order.
     */
    public ProductActionHandler(BoomProduct boomProduct, boolean z, boolean z2, Function0 function0, Function0 function02, Function0 function03, int i, int i2) {
        this.kind = i2;
        this.subject = boomProduct;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.action = function0;
        this.extra = function02;
        this.content = function03;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                C0.p_2 composer = (C0.p_2) obj;
                ((Integer) obj2).intValue();
                // Each branch sets the lowest changed bit before C0.d_2.c0, e.g. 4 becomes 5.
                int updateChangedFlags = C0.d_2.c0(this.changed | 1);
                InventoryComposables.ProductCard2((BoomProduct) this.subject, this.firstFlag, this.secondFlag, this.action, (Function0) this.extra, (Function0) this.content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                C0.p_2 composer2 = (C0.p_2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = C0.d_2.c0(this.changed | 1);
                InventoryComposables.ProductCard((BoomProduct) this.subject, this.firstFlag, this.secondFlag, this.action, (Function0) this.extra, (Function0) this.content, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            default:
                C0.p_2 composer3 = (C0.p_2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags3 = C0.d_2.c0(this.changed | 1);
                // Here the String sits between the two flags, whereas the product branches pass
                // both flags first and then the three Function0 values.
                CarrierScreens.CarrierDetails((ShippingCarrier) this.subject, this.firstFlag, (String) this.extra, this.secondFlag, this.action, (Function2) this.content, composer3, updateChangedFlags3);
                return Unit.INSTANCE;
        }
    }
}
