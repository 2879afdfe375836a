/*
 * Renders one of nine small pieces of inbox UI, selected by an index fixed at construction, with
 * one shared static instance per index. invoke takes a C0.p_2 value and an int. When the int's low
 * two bits equal 2 and composer.D() returns true, only composer.Q() is called. Otherwise the
 * branch emits its text through y5_2.b or its Material filled icon through j2_2.a.
 */
package inbox;

import androidx.compose.material.icons.filled.InfoKt;
import androidx.compose.material.icons.filled.StarBorderKt;

import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material.icons.filled.DoneAllKt;

import y0.j2_2;
import y0.y5_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.NotificationsOffKt;

public final class InboxLabelComposable implements Function2 {
    public static final InboxLabelComposable placeholder = new InboxLabelComposable(0);
    public static final InboxLabelComposable assignLabel = new InboxLabelComposable(1);
    public static final InboxLabelComposable searchLabel = new InboxLabelComposable(2);
    public static final InboxLabelComposable searchIcon = new InboxLabelComposable(3);
    public static final InboxLabelComposable deleteTitle = new InboxLabelComposable(4);
    public static final InboxLabelComposable cancelLabel = new InboxLabelComposable(5);
    public static final InboxLabelComposable markReadLabel = new InboxLabelComposable(6);
    public static final InboxLabelComposable favoriteLabel = new InboxLabelComposable(7);
    public static final InboxLabelComposable muteLabel = new InboxLabelComposable(8);
    /**
     * Values 0 to 8 match the named singletons. Because the constructor is public, any other value
     * reaches the default branch and renders the same icon as muteLabel.
     */
    public final int index;

    public InboxLabelComposable(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        C0.p_2 composer = (C0.p_2) obj;
        // Example: intValue 6 gives 6 & 3 = 2, so the content is skipped if composer.D() is true;
        // intValue 1 or 3 gives 1 or 3, so the content is always emitted.
        int intValue = ((Number) obj2).intValue();
        switch (this.index) {
            case 0:
                // Index 0 emits nothing on either path; the test only decides whether composer.Q()
                // is called.
                if ((intValue & 3) == 2 && composer.D()) {
                    composer.Q();
                }
                return Unit.INSTANCE;
            case 1:
                if ((intValue & 3) != 2 || !composer.D()) {
                    // The text branches, here and at indices 2 and 4, pass only the string, the
                    // composer, 6, 0 and 131070; every other argument is null, zero or false.
                    y5_2.b("Atribuir a", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            case 2:
                if ((intValue & 3) != 2 || !composer.D()) {
                    y5_2.b("Buscar conversas...", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            case 3:
                if ((intValue & 3) != 2 || !composer.D()) {
                    // The info icon gets a null second argument, while the icons at indices 5 to 8
                    // pass a Portuguese label string there.
                    j2_2.a(InfoKt.getInfo(Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            case 4:
                if ((intValue & 3) != 2 || !composer.D()) {
                    y5_2.b("Apagar conversa?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            case 5:
                if ((intValue & 3) != 2 || !composer.D()) {
                    // All icon calls pass the same trailing 48 and 12 after the composer.
                    j2_2.a(CloseKt.getClose(Icons.Filled.INSTANCE), "Cancelar", null, 0L, composer, 48, 12);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            case 6:
                if ((intValue & 3) != 2 || !composer.D()) {
                    j2_2.a(DoneAllKt.getDoneAll(Icons.Filled.INSTANCE), "Marcar lidas", null, 0L, composer, 48, 12);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            case 7:
                if ((intValue & 3) != 2 || !composer.D()) {
                    j2_2.a(StarBorderKt.getStarBorder(Icons.Filled.INSTANCE), "Favoritar", null, 0L, composer, 48, 12);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            default:
                if ((intValue & 3) != 2 || !composer.D()) {
                    j2_2.a(NotificationsOffKt.getNotificationsOff(Icons.Filled.INSTANCE), "Silenciar", null, 0L, composer, 48, 12);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
        }
    }
}
