/*
 * Holds the result of loading one count's detail: the count, which may be null, and three lists,
 * compared field by field.
 */
package app.approval

import app.albetro.feature.wmscyclecounts.WmsCycleCount

internal data class CargaDoDetalhe(val count: WmsCycleCount?, val locations: List<Any?>, val inventory: List<Any?>, val falhas: List<Any?>) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CargaDoDetalhe) return false
        val t = other as CargaDoDetalhe
        if (this.count != t.count) return false
        if (this.locations != t.locations) return false
        if (this.inventory != t.inventory) return false
        if (this.falhas != t.falhas) return false
        return true
    }

    override fun hashCode(): Int {
        // For example, a null count and three empty lists, each hashing to 1, give
        // 31*(31*(31*0+1)+1)+1 = 993.
        return 31 * (31 * (31 * (this.count?.hashCode() ?: 0) + this.locations.hashCode()) + this.inventory.hashCode()) + this.falhas.hashCode()
    }
}
