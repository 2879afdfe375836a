/*
 * Static table built once at class load that pairs each raw payment status string with its display
 * label, Severity and short explanation.
 */
package app.albetro.finance;

import status.Severity;
import kotlin.Pair;

public abstract class PaymentStatuses {
    // Label, severity and description for each payment status key.
    public static final Object table;

    static {
        // Eight entries. Keys are stored exactly as written: five are in Portuguese and three are
        // in English (failed, refunded, partially_refunded), so a status string in any other
        // spelling or case matches none of them.
        Pair[] pairs = new Pair[8];
        pairs[0] = new Pair("pendente", new RotuloDoStatus("Pendente", Severity.ATENCAO, "emitida e ainda n\u00e3o paga"));
        pairs[1] = new Pair("paga", new RotuloDoStatus("Paga", Severity.FEITO, "o pagador pagou"));
        pairs[2] = new Pair("vencida", new RotuloDoStatus("Vencida", Severity.ERRO, "passou do vencimento sem pagamento"));
        // cancelada and expirada share NEUTRO, vencida and failed share ERRO, and both refund keys
        // share OK, so severity alone can't tell those statuses apart.
        pairs[3] = new Pair("cancelada", new RotuloDoStatus("Cancelada", Severity.NEUTRO, "cancelada por quem emitiu \u2014 n\u00e3o cobra mais"));
        pairs[4] = new Pair("expirada", new RotuloDoStatus("Expirada", Severity.NEUTRO, "o link expirou sem pagamento"));
        pairs[5] = new Pair("failed", new RotuloDoStatus("Falhou", Severity.ERRO, "a tentativa de pagamento falhou"));
        pairs[6] = new Pair("refunded", new RotuloDoStatus("Estornada", Severity.OK, "o valor voltou ao pagador"));
        pairs[7] = new Pair("partially_refunded", new RotuloDoStatus("Estorno parcial", Severity.OK, "parte do valor voltou ao pagador"));
        table = g7.z_2.h(pairs);
    }
}
