package app.brivovex;

import app.base.Pair;
import app.collections.Maps;

/**
 * Maps raw status codes to display metadata. Some keys are Portuguese and some are English.
 */
public abstract class PaymentStatus {
    // Label, tone and description for each payment status code.
    public static final Object STATUS_LABELS;

    static {
        Pair[] pairArr = {new Pair("pendente", new MetaLabel("Pendente", StatusTone.ATENCAO, "emitida e ainda não paga")), new Pair("paga", new MetaLabel("Paga", StatusTone.FEITO, "o pagador pagou")), new Pair("vencida", new MetaLabel("Vencida", StatusTone.ERRO, "passou do vencimento sem pagamento")), new Pair("cancelada", new MetaLabel("Cancelada", StatusTone.NEUTRO, "cancelada por quem emitiu — não cobra mais")), new Pair("expirada", new MetaLabel("Expirada", StatusTone.NEUTRO, "o link expirou sem pagamento")), new Pair("failed", new MetaLabel("Falhou", StatusTone.ERRO, "a tentativa de pagamento falhou")), new Pair("refunded", new MetaLabel("Estornada", StatusTone.OK, "o valor voltou ao pagador")), new Pair("partially_refunded", new MetaLabel("Estorno parcial", StatusTone.OK, "parte do valor voltou ao pagador"))};
        // Lookups use the exact code strings above, so those keys must match the codes as they
        // arrive.
        STATUS_LABELS = Maps.mapOf(pairArr);
    }
}
