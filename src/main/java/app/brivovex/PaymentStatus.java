/*
 * Builds a read-only lookup keyed by status code once, when the class loads. Nothing here changes
 * it afterwards.
 */
package app.brivovex;

import java.util.Map;
import status.Severity;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public abstract class PaymentStatus {
    // Label, tone and description for each payment status code.
    public static final Map<String, Meta> STATUS_LABELS;

    static {
        // Eight codes are mapped, mixing Portuguese keys such as pendente with English ones such
        // as failed and refunded. A get for any other code returns null.
        Pair[] pairArr = {new Pair("pendente", new Meta("Pendente", Severity.ATENCAO, "emitida e ainda não paga")), new Pair("paga", new Meta("Paga", Severity.FEITO, "o pagador pagou")), new Pair("vencida", new Meta("Vencida", Severity.ERRO, "passou do vencimento sem pagamento")), new Pair("cancelada", new Meta("Cancelada", Severity.NEUTRO, "cancelada por quem emitiu — não cobra mais")), new Pair("expirada", new Meta("Expirada", Severity.NEUTRO, "o link expirou sem pagamento")), new Pair("failed", new Meta("Falhou", Severity.ERRO, "a tentativa de pagamento falhou")), new Pair("refunded", new Meta("Estornada", Severity.OK, "o valor voltou ao pagador")), new Pair("partially_refunded", new Meta("Estorno parcial", Severity.OK, "parte do valor voltou ao pagador"))};
        STATUS_LABELS = MapsKt.mapOf(pairArr);
    }
}
