/*
 * Composable content that draws the item list for one activity, item index, item list and mode,
 * all fixed when the instance is built.
 */
package app.sms;

import app.albetro.feature.centraldesms.CentralDeSmsActivity;
import screens.CentralDeSmsScreens;

import java.util.List;

public final class ActivityContentLambda implements t7.e_2 {

    public final CentralDeSmsActivity activity;
    public final List items;
    public final int index;
    public final int mode;

    public ActivityContentLambda(CentralDeSmsActivity activity, int index, List items, int mode) {
        this.activity = activity;
        this.index = index;
        this.items = items;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        C0.p_2 composer = (C0.p_2) obj;
        // When the low two bits of the change flags equal 2 and D() returns true, Q() runs and the
        // list is not drawn; otherwise ItemList gets the captured values.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            int itemIndex = this.index;
            List items2 = this.items;
            CentralDeSmsScreens.ItemList(this.activity, itemIndex, items2, this.mode, composer, 0);
        }
        return f7.B_2.a;
    }
}
