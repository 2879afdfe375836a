/*
 * Immutable ProgressState holding a count, confirmadas, two flags, truncada and cancelado, and the
 * list pulos. Equality and hashing cover all four fields, and toString prints the value as
 * Fim(...).
 */
package app.albetro.finance;

import java.util.List;

import app.albetro.strings.StringBuilderHelper;

public final class PaymentSummaryState implements ProgressState {
    public final int confirmadas;
    public final boolean truncada;
    public final boolean cancelado;
    /**
     * Must be non-null, because equals and hashCode call methods on it directly. equals compares
     * it with List.equals, so element order matters.
     */
    public final List pulos;

    public PaymentSummaryState(int confirmadas, boolean truncada, boolean cancelado, List pulos) {
        this.confirmadas = confirmadas;
        this.truncada = truncada;
        this.cancelado = cancelado;
        this.pulos = pulos;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentSummaryState)) {
            return false;
        }
        PaymentSummaryState paymentSummaryState = (PaymentSummaryState) other;
        int otherConfirmadas = paymentSummaryState.confirmadas;
        if (this.confirmadas != otherConfirmadas) {
            return false;
        }
        if (truncada != paymentSummaryState.truncada) {
            return false;
        }
        if (cancelado != paymentSummaryState.cancelado) {
            return false;
        }
        if (!pulos.equals(paymentSummaryState.pulos)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from confirmadas times 31, folds in truncada and then cancelado through
        // combineHashBoolean with multiplier 31, and adds the list's hash last. Equal field values
        // therefore always give equal hashes.
        int hash = StringBuilderHelper.combineHashBoolean(StringBuilderHelper.combineHashBoolean(Integer.hashCode(confirmadas) * 31, 31, truncada), 31, this.cancelado);
        return pulos.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return StringBuilderHelper.appendAndBuild(pulos, ")", new StringBuilder("Fim(confirmadas=").append(confirmadas).append(", truncada=").append(truncada)
                .append(", cancelado=").append(cancelado).append(", pulos="));
    }
}
