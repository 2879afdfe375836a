/*
 * Turns a numeric kind into a no-argument callback on a CarrierViewModel, so one class can serve
 * as several different actions.
 */
package app.carrier;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class CarrierCallback implements Function0 {
    public final int kind;
    public final CarrierViewModel target;

    public CarrierCallback(CarrierViewModel carrierViewModel, int kind) {
        this.kind = kind;
        this.target = carrierViewModel;
    }

    @Override // functions.Function0
    public final Object invoke() {

        // Kinds 1 and 2 both reload the carriers. Kind 0 and any unknown kind reset the view
        // model, so an unexpected value falls back to a reset.
        switch (kind) {
            case 0: {
                this.target.reset();
                return Unit.INSTANCE;
            }
            case 1:
            case 2: {
                this.target.loadCarriers();
                return Unit.INSTANCE;
            }
            default: {
                this.target.reset();
                return Unit.INSTANCE;
            }
        }
    }
}
