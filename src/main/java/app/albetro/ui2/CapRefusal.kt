/*
 * Cap refusal: a parsed budget cap, or null, plus the server's phrase.
 */
package app.albetro.ui2

data class RecusaDeTeto(val cap: BudgetCap?, val fraseDoServidor: String)
