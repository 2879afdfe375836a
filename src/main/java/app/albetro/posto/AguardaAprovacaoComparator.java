/*
 * Compares two RequisicaoGerada objects by their getAguardaAprovacao value, for use when sorting.
 */
package app.albetro.posto;

import app.albetro.feature.requisicao.RequisicaoGerada;

import java.util.Comparator;

// Orders requisitions by whether they await approval.
public final class AguardaAprovacaoComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Kotlin compareValues ranks null below any value; an argument that is not a
        // RequisicaoGerada throws ClassCastException.
        return kotlin.comparisons.ComparisonsKt.compareValues(((RequisicaoGerada) first).getAguardaAprovacao(), ((RequisicaoGerada) second).getAguardaAprovacao());
    }
}
