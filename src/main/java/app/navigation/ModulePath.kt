/*
 * Pairs a base path with query parameters, and toString labels them as CaminhoDoModulo.
 */
package app.navigation

data class ModulePath(
    val base: String,
    val query: Map<String, String>,
) {
    override fun toString(): String = "CaminhoDoModulo(base=$base, query=$query)"
}
