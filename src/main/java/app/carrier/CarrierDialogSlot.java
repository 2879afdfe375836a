/*
 * Draws one of two text slots for the carrier dialog, choosing by kind. Kind 0 draws the title,
 * which depends on whether a carrier is being edited. Any other kind draws a notice built from the
 * carrier's name. Both branches follow the Compose pattern of skipping when the composer says
 * nothing changed.
 */
package app.carrier;

import androidx.compose.runtime.Composer;

import app.albetro.feature.carriers.ShippingCarrier;

import app.albetro.strings.StringBuilderHelper;

import app.ui.Text;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class CarrierDialogSlot implements Function2 {
    public final ShippingCarrier carrier;
    public final int kind;

    public CarrierDialogSlot(ShippingCarrier shippingCarrier, int i) {
        this.kind = i;
        this.carrier = shippingCarrier;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {

        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // The second argument is Compose's change mask. When its low two bits equal 2 and
                // the composer is skipping, the text from the last composition is kept as is.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // A null carrier means the dialog is creating a new carrier and shows the
                    // "new" title. A non-null carrier means it is editing and shows the "edit"
                    // title.
                    Text.draw(this.carrier == null ? "Nova transportadora" : "Editar transportadora", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // This branch reads the carrier's name, so it must only be built with a
                    // non-null carrier.
                    Text.draw(StringBuilderHelper.concat(this.carrier.getName(), " fica inativa mas o histórico de shipments é preservado."), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
