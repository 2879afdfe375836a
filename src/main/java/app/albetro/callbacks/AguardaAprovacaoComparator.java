/*
 * Orders RequisicaoGerada objects by getAguardaAprovacao using Kotlin's compareValues, which puts
 * null before any non-null value and otherwise uses compareTo.
 */
package app.albetro.callbacks;

import app.albetro.feature.requisicao.RequisicaoGerada;

import java.util.Comparator;

public final class AguardaAprovacaoComparator implements Comparator {
    @Override
    public final int compare(Object object, Object object2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((RequisicaoGerada)object).getAguardaAprovacao(), ((RequisicaoGerada)object2).getAguardaAprovacao());
    }
}
