package app.albetro.feature.settings

import com.squareup.moshi.JsonClass

/**
 * Catálogo de tipos de push: a lista de grupos e a de tipos.
 */
@JsonClass(generateAdapter = true)
data class CatalogoDePush(
    val grupos: List<GrupoDePush>,
    val tipos: List<TipoDePush>,
) {
    /** Os tipos de um grupo, na ordem do catálogo. */
    fun tiposDo(grupo: String): List<TipoDePush> =
        tipos.filter { it.grupo == grupo }

    /**
     * O mesmo catálogo com um tipo marcado.
     */
    fun comOTipo(tipo: String, ativo: Boolean): CatalogoDePush =
        copy(tipos = tipos.map { if (it.tipo == tipo) it.copy(ligado = ativo) else it })
}
