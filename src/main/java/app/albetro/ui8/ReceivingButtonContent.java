/*
 * Supplies four small pieces of Compose content from one Function2 class: an NF-e label, a back
 * icon, a refresh icon and the NF-e key hint. The branch is picked by the kind given to the
 * constructor. The four shared instances are created once as static fields, and
 * ReceivingComposables wraps them for the screens to use.
 */
package app.albetro.ui8;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import I5.e6_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;
import app.albetro.theme.AppColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ui.T0_2;
import app.ui.d4_2;
import androidx.compose.material.icons.filled.RefreshKt;

// Composable content of the receiving screens' labels and icons, selected by kind
public final class ReceivingButtonContent implements Function2<Composer, Integer, Unit> {
    /**
     * The kind numbers of these instances must stay in step with the cases in invoke, since invoke
     * picks the branch by this number alone.
     */
    public static final ReceivingButtonContent nfeLabel = new ReceivingButtonContent(0);
    public static final ReceivingButtonContent backButton = new ReceivingButtonContent(1);
    public static final ReceivingButtonContent refreshButton = new ReceivingButtonContent(2);
    public static final ReceivingButtonContent nfeKeyHint = new ReceivingButtonContent(3);
    public final int $kind;

    public ReceivingButtonContent(int id) {
        this.$kind = id;
    }

    @Override
    public final Unit invoke(Composer composer, Integer $changed) {
        switch (this.$kind) {
            case 0:
                // When the low two bits of $changed equal 2 and the composer reports it can skip,
                // the group is skipped and nothing is emitted. Otherwise the content is drawn
                // again. Every branch uses the same check.
                if (($changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    d4_2.b("NF-e", null, AppColors.Primary, e6_2.h(13), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
                }
                return Unit.INSTANCE;
            case 1:
                if (($changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    T0_2.a(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Voltar", null, AppColors.Primary, composer, 3120, 4);
                }
                return Unit.INSTANCE;
            case 2:
                if (($changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    T0_2.a(RefreshKt.getRefresh(Icons.Filled.INSTANCE), "Atualizar", null, AppColors.Primary, composer, 3120, 4);
                }
                return Unit.INSTANCE;
            // Any kind other than 0, 1 or 2 lands here, so kind 3 and any out-of-range kind both
            // draw the NF-e key hint.
            default:
                if (($changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    d4_2.b("Chave NF-e (44 dígitos)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
