/*
 * Action bound to a CartViewModel. Kind 0 sets the coupon to "retirada", kind 1 sets it to
 * "entrega", and any other kind calls selectCondition with null.
 */
package app.cart.checkout;

public final class SourceSelectAction implements t7.a_2 {
    public final int kind;
    public final CartViewModel owner;

    public SourceSelectAction(CartViewModel cartViewModel, int n) {
        this.kind = n;
        this.owner = cartViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                this.owner.setCoupon("retirada");
                return f7.B_2.a;
            }
            case 1: {
                this.owner.setCoupon("entrega");
                return f7.B_2.a;
            }
            default: {
                this.owner.selectCondition(null);
                return f7.B_2.a;
            }
        }
    }
}
