/*
 * Draws one of two fixed Portuguese strings by passing it with the composer to y5_2.b. HINT
 * (variant 0) uses the notice text and SEARCH_PLACEHOLDER (1) uses the name-or-SKU hint, and
 * AttributeComposables wraps both.
 */
package app.attributes;

import C0.p_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import y0.y5_2;

public final class FilterHintContent implements Function2 {

    public static final FilterHintContent HINT = new FilterHintContent(0);

    public static final FilterHintContent SEARCH_PLACEHOLDER = new FilterHintContent(1);

    /**
     * Only 0 is tested, so any other value, not just 1, draws the name-or-SKU hint.
     */
    public final int variant;

    public FilterHintContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                p_2 composer = (p_2) obj;
                // When the Number's low two bits are 2 and composer.D() is true, only composer.Q()
                // runs and no text reaches y5_2.b.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    y5_2.b("Vira filtro do site e dos marketplaces. Não há desfazer por aqui — o que for gravado errado se corrige na ficha do produto.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            default:
                p_2 composer2 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.D()) {
                    composer2.Q();
                } else {
                    y5_2.b("Nome ou SKU (ex.: Saarinen)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
