/*
 * A Comparator with two modes. Mode 0 compares the Z field of f7.k_2 objects, and any other mode
 * compares the vezes count of CedidoPorMotivo. Arguments are passed to compareValues as (b, a),
 * which reverses the natural order. Because compareValues places null before non-null, this swap
 * puts null Z values last.
 */
package automations.state;

import app.albetro.feature.automations.CedidoPorMotivo;

import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final int mode;

    public SortComparator(int mode) {
        this.mode = mode;
    }

    // Both modes sort in descending order.
    @Override
    public final int compare(Object a, Object b) {
        switch (mode) {
            case 0:
                // Example: for Z values 5 and 2, compare(5, 2) becomes compareValues(2, 5), which
                // is negative, so 5 sorts first.
                return kotlin.comparisons.ComparisonsKt.compareValues((Comparable) ((f7.k_2) b).Z, (Comparable) ((f7.k_2) a).Z);
            default:
                return kotlin.comparisons.ComparisonsKt.compareValues(((CedidoPorMotivo) b).getVezes(), ((CedidoPorMotivo) a).getVezes());
        }
    }
}
