/*
 * LinkState variant named Pronta that carries a single URL string.
 */
package app.albetro.ui2

data class Pronta(val url: String) : LinkState
