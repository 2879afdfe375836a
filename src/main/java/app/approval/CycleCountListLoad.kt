/*
 * Holds the result of loading the count list: the counts, the warehouses and falhas, with equality
 * and hash taken over all three in that order.
 */
package app.approval

import app.albetro.feature.wmscyclecounts.WmsCycleCount

internal data class CargaDaLista(val counts: List<WmsCycleCount>, val warehouses: List<Any?>, val falhas: f7.b_2) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CargaDaLista) return false
        val t = other as CargaDaLista
        if (this.counts != t.counts) return false
        if (this.warehouses != t.warehouses) return false
        if (this.falhas != t.falhas) return false
        return true
    }

    override fun hashCode(): Int {
        // Field order matters, so swapping two field values gives a different hash.
        return 31 * (31 * this.counts.hashCode() + this.warehouses.hashCode()) + this.falhas.hashCode()
    }
}
