/*
 * Publishes a fixed catalogue of sale cancellation reasons, each pairing an uppercase code with a
 * Portuguese label, and a helper that pulls a usable string out of a loosely typed map. The
 * catalogue is built once when the class initializes. getTrimmedString reads only its arguments
 * and no static state.
 */
package app.checklist.ui;

import app.bridge.ProviderFactory;

import java.util.List;

import java.util.Map;

/**
 * Holds the 25 fixed cancellation reasons and a state obtained from a lazy (d7.p_2)
 * over ProviderFactory(29). Both fields are set once in the static block.
 */
public abstract class CancelReasons {

    public static final List cancelReasons;
    public static final d7.p_2 cancelReasonsState;

    static {
        // The array length must match the assignments below: every slot from 0 to 24 is filled, so
        // adding a reason means enlarging this array too, or a slot is left null.
        MotivoDeCancelamentoNoMl[] reasons = new MotivoDeCancelamentoNoMl[25];
        reasons[0] = new MotivoDeCancelamentoNoMl("OUT_OF_STOCK", "Sem estoque");
        reasons[1] = new MotivoDeCancelamentoNoMl("BUYER_NOT_ENOUGH_MONEY", "Comprador não tem dinheiro suficiente");
        reasons[2] = new MotivoDeCancelamentoNoMl("BUYER_REGRETS", "Comprador se arrependeu da operação");
        reasons[3] = new MotivoDeCancelamentoNoMl("SELLER_REGRETS", "Vendedor se arrependeu da operação");
        reasons[4] = new MotivoDeCancelamentoNoMl("BUYER_DID_NOT_ANSWER", "Comprador não responde");
        reasons[5] = new MotivoDeCancelamentoNoMl("THEY_NOT_HONORING_POLICIES", "Comprador não está atendendo às políticas");
        reasons[6] = new MotivoDeCancelamentoNoMl("OTHER_MY_RESPONSIBILITY", "Responsabilidade própria (outro motivo)");
        reasons[7] = new MotivoDeCancelamentoNoMl("OTHER_THEIR_RESPONSIBILITY", "Responsabilidade da contraparte (outro motivo)");
        reasons[8] = new MotivoDeCancelamentoNoMl("DUBIOUS_BUYER", "Comprador não confiável");
        reasons[9] = new MotivoDeCancelamentoNoMl("HIGH_ML_COMISSION", "Comissão de venda muito alta");
        reasons[10] = new MotivoDeCancelamentoNoMl("HIGH_TAXES", "Taxas muito altas");
        reasons[11] = new MotivoDeCancelamentoNoMl("SELLER_HOLIDAY", "Não há operação por férias");
        reasons[12] = new MotivoDeCancelamentoNoMl("UNFRIENDLY_SHIPMENT_POLICY", "Comprador não aceita política de envio");
        reasons[13] = new MotivoDeCancelamentoNoMl("UNAVAILABLE_PRODUCT", "Produto não disponível");
        reasons[14] = new MotivoDeCancelamentoNoMl("SELLER_ADDRESS_WITHDRAWAL", "Comprador prefere retirar pessoalmente");
        reasons[15] = new MotivoDeCancelamentoNoMl("WRONG_RECEIVER_ADDRESS", "Endereço de entrega errado");
        reasons[16] = new MotivoDeCancelamentoNoMl("HIGH_SHIPMENT_COST", "Custos de envio muito altos");
        reasons[17] = new MotivoDeCancelamentoNoMl("WRONG_SHIPMENT_COST", "Custo de envio mal calculado");
        reasons[18] = new MotivoDeCancelamentoNoMl("UNPRINTED_LABEL", "Etiqueta não pode ser impressa");
        reasons[19] = new MotivoDeCancelamentoNoMl("UNWITHDRAWN_PRODUCT_BY_DELIVER_COMPANY", "Empresa de envio não retirou o produto para entrega");
        reasons[20] = new MotivoDeCancelamentoNoMl("DENIED_PACKAGE", "Empresa de envio não aceita o pacote por causa do tamanho ou peso");
        reasons[21] = new MotivoDeCancelamentoNoMl("UNABLE_TO_READ_LABEL", "Empresa de envio não consegue ler a etiqueta");
        reasons[22] = new MotivoDeCancelamentoNoMl("MANUFACTURING_PRODUCT_NOT_FINISHED", "Produto manufaturado sem acabar");
        reasons[23] = new MotivoDeCancelamentoNoMl("SHIPMENT_PROBLEM_OTHER", "Envio teve algum outro problema");
        reasons[24] = new MotivoDeCancelamentoNoMl("DELIVERY_COMPANY_PROBLEM_OTHER", "Empresa de envio teve outro problema");
        // The filled array, in index order, is passed to e7.q_2.h to produce the published list.
        cancelReasons = e7.q_2.h(reasons);
        cancelReasonsState = new d7.p_2(new ProviderFactory(29));
    }

    // Returns the trimmed string stored under the key, or null when absent, not a string or blank.
    public static final String getTrimmedString(String str, Map map) {
        Object obj2;
        // A null map is handled like a missing key rather than throwing.
        if (map != null) {
            obj2 = map.get(str);
        } else {
            obj2 = null;
        }
        String str2 = null;
        // Only real String values pass; an Integer 5 stored under the key yields null, not "5".
        CharSequence charSequence = obj2 instanceof String ? (String) obj2 : null;
        if (charSequence != null) {
            String dynamic = kotlin.text.StringsKt.trim(charSequence).toString();
            // Example: "  abc " becomes "abc"; "   " trims to empty, so the method returns null.
            if (dynamic != null && dynamic.length() != 0) {
                str2 = dynamic;
            }
        }
        return str2;
    }
}
