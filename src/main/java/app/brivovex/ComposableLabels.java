/*
 * Turns a small index into one fixed Portuguese text drawn on screen: each instance keeps its
 * index, and invoke switches on it to pick the text. invoke casts its first argument to p_2 and
 * its second to Number, tests the low two bits of that number together with D(), and either calls
 * Q() or draws. Twelve texts go to d4_2.b with mostly default arguments, while indices 7 and 8 go
 * to ComposeComponents.toneText in the ATENCAO tone. The key classes in this package wrap these
 * constants in e_2 values.
 */
package app.brivovex;

import C0.p_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ui.d4_2;

/** Rotulos de texto em Compose, escolhidos pelo indice. */
public final class ComposableLabels implements Function2 {
    /**
     * Indices run 0 to 13 in declaration order, and each constant's name matches the text its case
     * draws. The key classes shown reuse these constants instead of creating new instances.
     */
    public static final ComposableLabels settleLabel = new ComposableLabels(0);
    public static final ComposableLabels reasonLabel = new ComposableLabels(1);
    public static final ComposableLabels fromDateLabel = new ComposableLabels(2);
    public static final ComposableLabels untilDateLabel = new ComposableLabels(3);
    public static final ComposableLabels payerLabel = new ComposableLabels(4);
    public static final ComposableLabels amountLabel = new ComposableLabels(5);
    public static final ComposableLabels descriptionLabel = new ComposableLabels(6);
    public static final ComposableLabels otherCurrencyLabel = new ComposableLabels(7);
    public static final ComposableLabels repeatLabel = new ComposableLabels(8);
    public static final ComposableLabels removeFromQueueLabel = new ComposableLabels(9);
    public static final ComposableLabels reasonFieldLabel = new ComposableLabels(10);
    public static final ComposableLabels searchLabel = new ComposableLabels(11);
    public static final ComposableLabels copyLinkLabel = new ComposableLabels(12);
    public static final ComposableLabels copyDigitableLabel = new ComposableLabels(13);
    /**
     * The index is fixed at construction. Any value other than 0 to 12 reaches the default case,
     * so 13, negative numbers and numbers above 13 all draw the copy-digitable text.
     */
    public final int index;

    public ComposableLabels(int index) {
        this.index = index;
    }

    /**
     * Returns Unit.INSTANCE in every case. A first argument that is not a p_2, or a second that is
     * not a Number, throws ClassCastException before anything is drawn.
     */
    @Override
    public final Object invoke(Object value, Object value2) {
        // (flags & 3) == 2 com composer pulando: nada mudou, pula o grupo
        switch (index) {
            case 0:
                p_2 composer = (p_2) value;
                // Only the low two bits matter. Flags 6 gives 6 & 3 = 2, so when D() is true Q()
                // is called and nothing is drawn. Flags 7 gives 3 and always draws. Every case
                // repeats this test.
                if ((((Number) value2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    d4_2.b("Dar baixa no ERP", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 1:
                p_2 composer2 = (p_2) value;
                if ((((Number) value2).intValue() & 3) == 2 && composer2.D()) {
                    composer2.Q();
                } else {
                    d4_2.b("Por que dar a baixa (mín. 10 caracteres)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 2:
                p_2 composer3 = (p_2) value;
                if ((((Number) value2).intValue() & 3) == 2 && composer3.D()) {
                    composer3.Q();
                } else {
                    d4_2.b("De (AAAA-MM-DD)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 3:
                p_2 composer4 = (p_2) value;
                if ((((Number) value2).intValue() & 3) == 2 && composer4.D()) {
                    composer4.Q();
                } else {
                    d4_2.b("Até", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 4:
                p_2 composer5 = (p_2) value;
                if ((((Number) value2).intValue() & 3) == 2 && composer5.D()) {
                    composer5.Q();
                } else {
                    d4_2.b("Nome ou CNPJ/CPF do fornecedor", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 5:
                p_2 composer6 = (p_2) value;
                if ((((Number) value2).intValue() & 3) == 2 && composer6.D()) {
                    composer6.Q();
                } else {
                    d4_2.b("Valor (R$)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 6:
                p_2 composer7 = (p_2) value;
                if ((((Number) value2).intValue() & 3) == 2 && composer7.D()) {
                    composer7.Q();
                } else {
                    d4_2.b("Descrição (opcional)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 7:
                p_2 composer8 = (p_2) value;
                if ((((Number) value2).intValue() & 3) == 2 && composer8.D()) {
                    composer8.Q();
                } else {
                    // Indices 7 and 8 pass their text, StatusTone.ATENCAO, the composer and 54 to
                    // ComposeComponents.toneText instead of calling d4_2.b.
                    ComposeComponents.toneText("fora da soma: outra moeda", StatusTone.ATENCAO, composer8, 54);
                }
                return Unit.INSTANCE;
            case 8:
                p_2 composer9 = (p_2) value;
                if ((((Number) value2).intValue() & 3) == 2 && composer9.D()) {
                    composer9.Q();
                } else {
                    ComposeComponents.toneText("pode repetir o “a receber”", StatusTone.ATENCAO, composer9, 54);
                }
                return Unit.INSTANCE;
            case 9:
                p_2 composer10 = (p_2) value;
                if ((((Number) value2).intValue() & 3) == 2 && composer10.D()) {
                    composer10.Q();
                } else {
                    d4_2.b("Tirar da fila", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 10:
                p_2 composer11 = (p_2) value;
                if ((((Number) value2).intValue() & 3) == 2 && composer11.D()) {
                    composer11.Q();
                } else {
                    d4_2.b("Razão", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 11:
                p_2 composer12 = (p_2) value;
                if ((((Number) value2).intValue() & 3) == 2 && composer12.D()) {
                    composer12.Q();
                } else {
                    d4_2.b("Buscar por pagador ou descrição", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 12:
                p_2 composer13 = (p_2) value;
                if ((((Number) value2).intValue() & 3) == 2 && composer13.D()) {
                    composer13.Q();
                } else {
                    d4_2.b("Copiar link de pagamento", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            // Reached for index 13 and for any index outside 0 to 12.
            default:
                p_2 composer14 = (p_2) value;
                if ((((Number) value2).intValue() & 3) == 2 && composer14.D()) {
                    composer14.Q();
                } else {
                    d4_2.b("Copiar linha digitável", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 6, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
