/*
 * An AssinaturaSugerida variant that carries one string, legendaSugerida.
 */
package app.albetro.ui3

data class Instagram(
    val legendaSugerida: String,
) : AssinaturaSugerida
