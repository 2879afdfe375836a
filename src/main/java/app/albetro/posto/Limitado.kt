/*
 * An Aviso variant holding a name, a Double falta and an optional unit.
 */
package app.albetro.posto

data class Limitado(val nome: String, val falta: Double, val unidade: String?) : Aviso
