/*
 * Draws one fixed, non-interactive text label per shared instance: a message hint, the CEP label,
 * an add-product heading and a catalog search hint. The kind given to each constant picks the
 * text, size and color. Every branch first checks whether Compose lets it skip the draw.
 */
package app.cart;

import androidx.compose.runtime.Composer;

import app.albetro.ui4.StoreInfoKt;
import app.albetro.theme.AppColors;
import app.ui.Text;
import font.Weights;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CartSectionContent implements Function2 {
    public static final CartSectionContent ADD_PRODUCT_LABEL = new CartSectionContent(2);
    public static final CartSectionContent SEARCH_HINT = new CartSectionContent(3);
    public static final CartSectionContent MESSAGE_HINT = new CartSectionContent(0);
    public static final CartSectionContent CEP_LABEL = new CartSectionContent(1);
    /**
     * Values 0, 1 and 2 pick their own labels; any other value, 3 included, falls to the search
     * hint.
     */
    public final int kind;

    public CartSectionContent(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        switch (this.kind) {
            case 0:
                // The low two bits of the changed argument equal 2 when no input changed. Only
                // then, and only while the composer is skipping, is the draw replaced by
                // skipToGroupEnd. For example, 2 with skipping on skips, while 3, or 2 with
                // skipping off, draws.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    Text.draw("Mensagem que acompanha o carrinho…", null, AppColors.textSecondary, StoreInfoKt.toTextSize(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    Text.draw("CEP", null, AppColors.textSecondary, StoreInfoKt.toTextSize(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 2:
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    // Unlike the hints, this heading uses medium weight at size 16 and passes 0L
                    // for color instead of the secondary text color.
                    Text.draw("Adicionar produto", null, 0L, StoreInfoKt.toTextSize(16), null, Weights.Medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    Text.draw("Buscar no catálogo…", null, AppColors.textSecondary, StoreInfoKt.toTextSize(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
