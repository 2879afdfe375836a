/*
 * Value holder with four fields that implements AttributionModelOption. equals, hashCode and
 * toString all cover all four fields.
 */
package app.brivovex;

import java.util.List;

/**
 * Fim do processamento: quantas foram confirmadas, se foi truncado,
 * se foi cancelado e os itens pulados.
 */
public final class SettlementSummary implements AttributionModelOption {
    public final int confirmed;
    public final boolean truncated;
    public final boolean canceled;
    /**
     * skips is a raw List stored as given. equals and hashCode call into it, so a null list makes
     * them throw NullPointerException.
     */
    public final List skips;

    public SettlementSummary(int confirmed, boolean truncated, boolean canceled, List skips) {
        this.confirmed = confirmed;
        this.truncated = truncated;
        this.canceled = canceled;
        this.skips = skips;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SettlementSummary)) return false;
        SettlementSummary summary = (SettlementSummary) obj;
        if (confirmed != summary.confirmed) return false;
        if (truncated != summary.truncated) return false;
        if (canceled != summary.canceled) return false;
        if (!skips.equals(summary.skips)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are folded in order with factor 31. For example, confirmed 2, both flags false
        // and empty skips: Boolean.hashCode(false) is 1237, so 62 + 1237 = 1299, then 1299 * 31 +
        // 1237 = 41506, then 41506 * 31 + 1 = 1286687.
        int result = Integer.hashCode(confirmed);
        result = result * 31 + Boolean.hashCode(truncated);
        result = result * 31 + Boolean.hashCode(canceled);
        result = result * 31 + skips.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder().append("Fim(confirmadas=").append(confirmed)
            .append(", truncada=").append(truncated)
            .append(", cancelado=").append(canceled)
            .append(", pulos=").append(skips).append(")").toString();
    }
}
