/*
 * Zero-argument callback that writes one fixed value, picked by kind, into a single captured
 * C0.e0_2 holder. The value is null, an ActionShare, ActionChat, ActionManage or ActionNone
 * singleton, Boolean TRUE or FALSE, a NavMenuKt.setExpanded(false) call, or, for kinds outside 0
 * to 28, the held Integer plus one. Depending on the kind that built it, the same holder carries
 * an action choice, a nullable value, a flag or a counter, so the kind must match what that
 * holder's readers expect.
 */
package app.albetro.ui3;

import app.dashboard.ui.NavMenuKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.List;

public final class StateSetterAction implements Function0 {
    public final int kind;
    /**
     * The only holder any kind writes to; its value type depends on kind.
     */
    public final C0.e0_2 state;

    public StateSetterAction(C0.e0_2 mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        ActionNone none = ActionNone.INSTANCE;
        Unit unit = Unit.INSTANCE;
        C0.e0_2 s = this.state;
        switch (this.kind) {
            case 0:
                // Kinds 0, 10, 11, 12, 18 and 26 store null.
                s.setValue(null);
                return unit;
            case 1:
                // Kinds 1 to 3 each select their own action singleton, while kinds 4 to 9 all
                // reset to ActionNone.
                ActionShare share = ActionShare.INSTANCE;
                List items = MediaLibraryScreens.items;
                s.setValue(share);
                return unit;
            case 2:
                ActionChat chat = ActionChat.INSTANCE;
                List items2 = MediaLibraryScreens.items;
                s.setValue(chat);
                return unit;
            case 3:
                ActionManage manage = ActionManage.INSTANCE;
                List items3 = MediaLibraryScreens.items;
                s.setValue(manage);
                return unit;
            case 4:
                List items4 = MediaLibraryScreens.items;
                s.setValue(none);
                return unit;
            case 5:
                List items5 = MediaLibraryScreens.items;
                s.setValue(none);
                return unit;
            case 6:
                List items6 = MediaLibraryScreens.items;
                s.setValue(none);
                return unit;
            case 7:
                List items7 = MediaLibraryScreens.items;
                s.setValue(none);
                return unit;
            case 8:
                List items8 = MediaLibraryScreens.items;
                s.setValue(none);
                return unit;
            case 9:
                List items9 = MediaLibraryScreens.items;
                s.setValue(none);
                return unit;
            case 10:
                List items10 = MediaLibraryScreens.items;
                s.setValue(null);
                return unit;
            case 11:
                s.setValue(null);
                return unit;
            case 12:
                s.setValue(null);
                return unit;
            case 13:
                // Kinds 13, 15, 25 and 27 write TRUE; kinds 14, 16, 17, 19, 21 to 24 and 28 write
                // FALSE.
                s.setValue(Boolean.TRUE);
                return unit;
            case 14:
                s.setValue(Boolean.FALSE);
                return unit;
            case 15:
                s.setValue(Boolean.TRUE);
                return unit;
            case 16:
                s.setValue(Boolean.FALSE);
                return unit;
            case 17:
                s.setValue(Boolean.FALSE);
                return unit;
            case 18:
                s.setValue(null);
                return unit;
            case 19:
                s.setValue(Boolean.FALSE);
                return unit;
            case 20:
                // Kind 20 alone writes through NavMenuKt.setExpanded rather than setValue, passing
                // false.
                NavMenuKt.setExpanded(s, false);
                return unit;
            case 21:
                s.setValue(Boolean.FALSE);
                return unit;
            case 22:
                C0.d1_2 iconStyle = NavMenuKt.iconStyle;
                s.setValue(Boolean.FALSE);
                return unit;
            case 23:
                C0.d1_2 iconStyle2 = NavMenuKt.iconStyle;
                s.setValue(Boolean.FALSE);
                return unit;
            case 24:
                C0.d1_2 iconStyle3 = NavMenuKt.iconStyle;
                s.setValue(Boolean.FALSE);
                return unit;
            case 25:
                C0.d1_2 iconStyle4 = NavMenuKt.iconStyle;
                s.setValue(Boolean.TRUE);
                return unit;
            case 26:
                C0.d1_2 iconStyle5 = NavMenuKt.iconStyle;
                s.setValue(null);
                return unit;
            case 27:
                C0.d1_2 iconStyle6 = NavMenuKt.iconStyle;
                s.setValue(Boolean.TRUE);
                return unit;
            case 28:
                C0.d1_2 iconStyle7 = NavMenuKt.iconStyle;
                s.setValue(Boolean.FALSE);
                return unit;
            // Every kind outside 0 to 28, negatives included, lands here. The held value must be a
            // Number, so null or a Boolean throws, and Integer.MAX_VALUE wraps to
            // Integer.MIN_VALUE. Example: 4 becomes 5.
            default:
                // counter state: bump by one
                s.setValue(Integer.valueOf(((Number) s.getValue()).intValue() + 1));
                return unit;
        }
    }
}
