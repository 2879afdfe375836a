package app.albetro.production

import app.albetro.feature.cameras.Recorder
import java.util.Comparator

/** Ordena gravadores pelo label, sem diferenciar maiúsculas de minúsculas. */
class RecorderLabelComparator : Comparator<Recorder> {
    override fun compare(o: Recorder, o2: Recorder): Int {
        val l1 = o.label.lowercase()
        val l2 = o2.label.lowercase()
        // Both labels are lowercased first, so the order ignores case and labels differing only in
        // case compare as 0.
        return compareValues(l1, l2)
    }
}
