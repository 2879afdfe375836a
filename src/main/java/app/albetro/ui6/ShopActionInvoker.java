/*
 * Re-invokes one of eight small composables from several screens with the payload, two longs and a
 * composer, and switchIndex picks the target. argInt, with its lowest bit set and passed through
 * C0.d_2.c0, becomes the last argument. Branches 0 to 6 cast the payload to String, while 7 and
 * any other index cast it to a List.
 */
package app.albetro.ui6;

import app.albetro.ui4.ComposeScreensKt;
import app.albetro.ui4.OnboardingScreens;
import app.albetro.ui4.FreightTableUi;
import app.albetro.ui4.InternalCallUiKt;

import app.pelverix.ui.CameraRuleScreensKt;
import app.pelverix.ui.CarrierScreens;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Lambdas de recomposição para composables que recebem um texto (ou lista) e dois valores long. */
public final class ShopActionInvoker implements Function2 {

    public final int switchIndex;
    public final Object payload;
    public final long argLong1, argLong2;
    /**
     * Change bits of the original call: argInt 4 becomes 5 and argInt 5 stays 5 before C0.d_2.c0
     * runs.
     */
    public final int argInt;

    public ShopActionInvoker(Object payload, long argLong1, long argLong2, int argInt, int switchIndex) {
        this.switchIndex=switchIndex;
        this.payload=payload;
        this.argLong1=argLong1;
        this.argLong2=argLong2;
        this.argInt=argInt;
    }

    @Override public final Object invoke(final Object obj0, final Object obj1) {
        C0.p_2 composer = (C0.p_2) obj0;
        // The second argument must be an Integer, or this cast throws ClassCastException before
        // any branch runs.
        int i = ((Integer) obj1).intValue();
        switch(switchIndex) {
            case 0: {
                    int tag1 = C0.d_2.c0(argInt | 1);
                    // Here and in branches 1 to 6, a non-null payload that is not a String throws
                    // ClassCastException.
                    InventoryComposables.warningBanner((String) payload, argLong1, argLong2, composer, tag1);
                    return Unit.INSTANCE;
                }
            case 1: {
                    int tag2 = C0.d_2.c0(argInt | 1);
                    InventoryComposables.showBadge((String) payload, argLong1, argLong2, composer, tag2);
                    return Unit.INSTANCE;
                }
            case 2: {
                    int e2 = C0.d_2.c0(argInt | 1);
                    CameraRuleScreensKt.StatusBadge((String) payload, argLong1, argLong2, composer, e2);
                    return Unit.INSTANCE;
                }
            case 3: {
                    int tag3 = C0.d_2.c0(argInt | 1);
                    CarrierScreens.InfoLabel((String) payload, argLong1, argLong2, composer, tag3);
                    return Unit.INSTANCE;
                }
            case 4: {
                    int e4 = C0.d_2.c0(argInt | 1);
                    ComposeScreensKt.captionText((String) payload, argLong1, argLong2, composer, e4);
                    return Unit.INSTANCE;
                }
            case 5: {
                    int tag4 = C0.d_2.c0(argInt | 1);
                    FreightTableUi.drawLabel((String) payload, argLong1, argLong2, composer, tag4);
                    return Unit.INSTANCE;
                }
            case 6: {
                    int tag5 = C0.d_2.c0(argInt | 1);
                    InternalCallUiKt.StatusChip((String) payload, argLong1, argLong2, composer, tag5);
                    return Unit.INSTANCE;
                }
            default:
            // Any switchIndex outside 0 to 6 falls through default into this branch, so the
            // payload must then be a List for OnboardingScreens.BulletList.
            case 7: {
                    int tag6 = C0.d_2.c0(argInt | 1);
                    OnboardingScreens.BulletList((List)(List) payload, argLong1, argLong2, composer, tag6);
                    return Unit.INSTANCE;
                }
        }
    }
}
