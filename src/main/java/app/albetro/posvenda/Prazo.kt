/*
 * Due-date label text plus whether that date already passed.
 */
package app.albetro.posvenda

data class Prazo(val texto: String, val vencido: Boolean)
