/*
 * Captures the arguments for one FinanceCards.showMetricCard call and replays them on invoke. The
 * first argument is cast to C0.p_2, and flags is ORed with 0x1 before going through C0.d_2.c0. The
 * second argument is ignored and Unit is returned.
 */
package compras;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.albetro.ui4.FinanceCards;

public final class ReceiptActionLambda implements Function2 {
    public final String supplierId;
    public final String documentKey;
    public final double amount;
    /**
     * Boxed, so unlike amount it can be null, and it is forwarded as it is.
     */
    public final Double tolerance;
    public final String note;
    public final String status;
    public final String label;
    public final int flags;

    public ReceiptActionLambda(String supplierId, String documentKey, double amount, Double tolerance, String note, String status, String label, int flags) {
        this.supplierId = supplierId;
        this.documentKey = documentKey;
        this.amount = amount;
        this.tolerance = tolerance;
        this.note = note;
        this.status = status;
        this.label = label;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        FinanceCards.showMetricCard(supplierId, documentKey, amount, tolerance, note, status, label, (C0.p_2) p0, C0.d_2.c0(flags | 0x1));
        return Unit.INSTANCE;
    }
}
