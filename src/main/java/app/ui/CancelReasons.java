/*
 * Keeps the fixed list of cancellation reasons and a state object, both built once in the static
 * initializer. Also offers a helper that reads an optional string out of an untyped map and
 * returns it only when it is non-blank.
 */
package app.ui;

import L5.B4_2;

import java.util.List;
import java.util.Map;

public abstract class CancelReasons {
    /**
     * Raw List of 25 CancelReason entries, filled from the array literal in the static block and
     * starting with OUT_OF_STOCK.
     */
    public static final List CANCEL_REASONS;
    public static final f7.p_2 REASONS_STATE;
    
    static {
        // Each CancelReason gets an upper-case code and then its Portuguese label. To add a
        // reason, add one more element to this array; its position in the array is the order
        // handed to g7.n_2.j.
        CANCEL_REASONS = g7.n_2.j(new CancelReason[] { new CancelReason("OUT_OF_STOCK", "Sem estoque"), new CancelReason("BUYER_NOT_ENOUGH_MONEY", "Comprador n\u00e3o tem dinheiro suficiente"), new CancelReason("BUYER_REGRETS", "Comprador se arrependeu da opera\u00e7\u00e3o"), new CancelReason("SELLER_REGRETS", "Vendedor se arrependeu da opera\u00e7\u00e3o"), new CancelReason("BUYER_DID_NOT_ANSWER", "Comprador n\u00e3o responde"), new CancelReason("THEY_NOT_HONORING_POLICIES", "Comprador n\u00e3o est\u00e1 atendendo \u00e0s pol\u00edticas"), new CancelReason("OTHER_MY_RESPONSIBILITY", "Responsabilidade pr\u00f3pria (outro motivo)"), new CancelReason("OTHER_THEIR_RESPONSIBILITY", "Responsabilidade da contraparte (outro motivo)"), new CancelReason("DUBIOUS_BUYER", "Comprador n\u00e3o confi\u00e1vel"), new CancelReason("HIGH_ML_COMISSION", "Comiss\u00e3o de venda muito alta"), new CancelReason("HIGH_TAXES", "Taxas muito altas"), new CancelReason("SELLER_HOLIDAY", "N\u00e3o h\u00e1 opera\u00e7\u00e3o por f\u00e9rias"), new CancelReason("UNFRIENDLY_SHIPMENT_POLICY", "Comprador n\u00e3o aceita pol\u00edtica de envio"), new CancelReason("UNAVAILABLE_PRODUCT", "Produto n\u00e3o dispon\u00edvel"), new CancelReason("SELLER_ADDRESS_WITHDRAWAL", "Comprador prefere retirar pessoalmente"), new CancelReason("WRONG_RECEIVER_ADDRESS", "Endere\u00e7o de entrega errado"), new CancelReason("HIGH_SHIPMENT_COST", "Custos de envio muito altos"), new CancelReason("WRONG_SHIPMENT_COST", "Custo de envio mal calculado"), new CancelReason("UNPRINTED_LABEL", "Etiqueta n\u00e3o pode ser impressa"), new CancelReason("UNWITHDRAWN_PRODUCT_BY_DELIVER_COMPANY", "Empresa de envio n\u00e3o retirou o produto para entrega"), new CancelReason("DENIED_PACKAGE", "Empresa de envio n\u00e3o aceita o pacote por causa do tamanho ou peso"), new CancelReason("UNABLE_TO_READ_LABEL", "Empresa de envio n\u00e3o consegue ler a etiqueta"), new CancelReason("MANUFACTURING_PRODUCT_NOT_FINISHED", "Produto manufaturado sem acabar"), new CancelReason("SHIPMENT_PROBLEM_OTHER", "Envio teve algum outro problema"), new CancelReason("DELIVERY_COMPANY_PROBLEM_OTHER", "Empresa de envio teve outro problema") });
        // Built from an M2.a_2 created with argument 7 and passed to B4_2.c. It runs after
        // CANCEL_REASONS is assigned, so that field is already set if this construction reads it.
        REASONS_STATE = B4_2.c(new M2.a_2(7));
    }
    
    /** Returns the trimmed string stored under the key, or null when it is missing, not a string or blank. */
    public static final String getNonBlankValue(final String s, final Map map) {
        // A null map is treated like a missing key, so no exception is thrown.
        final Object value = (map != null) ? map.get(s) : null;
        // Values that are not strings, such as numbers or nested maps, are dropped as if the key
        // were absent.
        String text = (value instanceof String) ? (String) value : null;
        if (text != null) {
            // B7.n_2.j0 returns a CharSequence, which toString() turns back into a String, so the
            // length test below applies to the processed text.
            text = B7.n_2.j0(text).toString();
            // Whitespace-only input ends up empty here and is returned as null, the same as a
            // missing key; for example, "   " returns null.
            if (text.length() == 0) {
                text = null;
            }
        }
        return text;
    }
}
