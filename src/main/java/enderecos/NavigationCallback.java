/*
 * Maps a fixed integer kind to one fixed argument and passes that argument to a one-argument
 * callback, so one class can serve many zero-argument click handlers. Most kinds send a route
 * string, but some send null, an empty string, an Integer, a Boolean or a ReturnPolicy constant,
 * so each receiving callback must accept whatever type its kind produces. Every path through
 * invoke calls the callback exactly once and returns Unit.INSTANCE.
 */
package enderecos;

import f7.Unit;

import app.albetro.chat.ReturnPolicy;

import t7.Function0;
import t7.Function1;

public final class NavigationCallback implements Function0 {
    /**
     * Selects the branch in invoke. Values 0 to 28 have explicit handling, with 17 handled outside
     * the switch, and any other value, including negatives, takes the default branch.
     */
    public final int kind;
    /**
     * Receives the argument chosen by kind; whatever it returns is discarded.
     */
    public final Function1 onNavigate;

    public NavigationCallback(int i, Function1 callback1) {
        this.kind = i;
        this.onNavigate = callback1;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Function1 callback1 = this.onNavigate;
        Unit unit;
        Boolean valueOf;
        // Kind 17 is handled before the switch and sends Boolean true, the counterpart of kind 16,
        // which sends false.
        if (i != 17) {
            switch (i) {
                // Kinds 0, 3, 5, 6, 14, 15, 18 and 24 each pass null rather than a route.
                case 0:
                    callback1.invoke(null);
                    unit = Unit.INSTANCE;
                    break;
                case 1:
                    callback1.invoke("/settings/integrations/ecommerce/madeiramadera");
                    unit = Unit.INSTANCE;
                    break;
                case 2:
                    callback1.invoke("/marketing/automacao");
                    unit = Unit.INSTANCE;
                    break;
                case 3:
                    callback1.invoke(null);
                    unit = Unit.INSTANCE;
                    break;
                // Sends an empty string, which the callback sees as different from the null that
                // other kinds send.
                case 4:
                    callback1.invoke("");
                    unit = Unit.INSTANCE;
                    break;
                case 5:
                    callback1.invoke(null);
                    unit = Unit.INSTANCE;
                    break;
                case 6:
                    callback1.invoke(null);
                    unit = Unit.INSTANCE;
                    break;
                case 7:
                    callback1.invoke("/wms/receiving/scan");
                    unit = Unit.INSTANCE;
                    break;
                // Kinds 8 and 9 send the same route, as do kinds 26 and 27, so changing one of a
                // pair does not change the other.
                case 8:
                    callback1.invoke("/ecommerce/despacho");
                    unit = Unit.INSTANCE;
                    break;
                case 9:
                    callback1.invoke("/ecommerce/despacho");
                    unit = Unit.INSTANCE;
                    break;
                case 10:
                    callback1.invoke("/wms/receiving");
                    unit = Unit.INSTANCE;
                    break;
                // Kinds 11 and 12 pass the boxed Integer values 2 and 1, not strings.
                case 11:
                    callback1.invoke(Integer.valueOf(2));
                    unit = Unit.INSTANCE;
                    break;
                case 12:
                    callback1.invoke(Integer.valueOf(1));
                    unit = Unit.INSTANCE;
                    break;
                case 13:
                    callback1.invoke("/production/medir");
                    unit = Unit.INSTANCE;
                    break;
                case 14:
                    callback1.invoke(null);
                    unit = Unit.INSTANCE;
                    break;
                case 15:
                    callback1.invoke(null);
                    unit = Unit.INSTANCE;
                    break;
                case 16:
                    valueOf = Boolean.valueOf(false);
                    callback1.invoke(valueOf);
                    unit = Unit.INSTANCE;
                    break;
                case 18:
                    callback1.invoke(null);
                    unit = Unit.INSTANCE;
                    break;
                // Kinds 19 and 20 pass plain words without a leading slash rather than paths.
                case 19:
                    callback1.invoke("received");
                    unit = Unit.INSTANCE;
                    break;
                case 20:
                    callback1.invoke("restocked");
                    unit = Unit.INSTANCE;
                    break;
                // Kinds 21 to 23 each pass one ReturnPolicy constant, so the callback for these
                // kinds must handle that type.
                case 21:
                    callback1.invoke(ReturnPolicy.ALLOW_RETURN);
                    unit = Unit.INSTANCE;
                    break;
                case 22:
                    callback1.invoke(ReturnPolicy.ALLOW_REPLACE);
                    unit = Unit.INSTANCE;
                    break;
                case 23:
                    callback1.invoke(ReturnPolicy.CANCEL_SALE);
                    unit = Unit.INSTANCE;
                    break;
                case 24:
                    callback1.invoke(null);
                    unit = Unit.INSTANCE;
                    break;
                case 25:
                    callback1.invoke("/financeiro/taxas");
                    unit = Unit.INSTANCE;
                    break;
                case 26:
                    callback1.invoke("/financeiro/brivovex");
                    unit = Unit.INSTANCE;
                    break;
                case 27:
                    callback1.invoke("/financeiro/brivovex");
                    unit = Unit.INSTANCE;
                    break;
                case 28:
                    callback1.invoke("/financeiro/pagamentos");
                    unit = Unit.INSTANCE;
                    break;
                // Any kind not matched above, for example 29 or -1, lands here and sends the same
                // route as kind 28, so an unexpected kind still invokes the callback instead of
                // failing.
                default:
                    callback1.invoke("/financeiro/pagamentos");
                    unit = Unit.INSTANCE;
                    break;
            }
        } else {
            valueOf = Boolean.valueOf(true);
            callback1.invoke(valueOf);
            unit = Unit.INSTANCE;
        }
        // Unit.INSTANCE is returned on every path because Function0 requires an Object result.
        return unit;
    }
}
