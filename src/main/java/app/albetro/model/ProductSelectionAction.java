/*
 * Function0 that acts on one BoomProduct through a ProductsViewModel, with index choosing the
 * action. Indexes 0 and 2 call toggleSelection, while 1 and every other value call openProduct.
 * The product id is read afresh each time invoke runs, and every branch returns Unit.
 */
package app.albetro.model;

import app.albetro.feature.products.BoomProduct;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProductSelectionAction implements Function0 {
    /**
     * Example: index 2 toggles selection, while index 3, like every value other than 0 and 2,
     * opens the product.
     */
    public final int index;
    public final ProductsViewModel $controller;
    public final BoomProduct $product;

    public ProductSelectionAction(ProductsViewModel productsViewModel, BoomProduct boomProduct, int index) {
        this.index = index;
        this.$controller = productsViewModel;
        this.$product = boomProduct;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                {
                    long id = this.$product.getId();
                    this.$controller.toggleSelection(id);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    long id = this.$product.getId();
                    this.$controller.openProduct(id);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    long id = this.$product.getId();
                    this.$controller.toggleSelection(id);
                    return Unit.INSTANCE;
                }
            default:
                {
                    long id = this.$product.getId();
                    this.$controller.openProduct(id);
                    return Unit.INSTANCE;
                }
        }
    }
}
