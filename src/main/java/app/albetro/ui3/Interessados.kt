/*
 * An AssinaturaSugerida variant holding two untyped lists, produtos and nomes.
 */
package app.albetro.ui3

data class Interessados(
    val produtos: List<*>,
    val nomes: List<*>,
) : AssinaturaSugerida
