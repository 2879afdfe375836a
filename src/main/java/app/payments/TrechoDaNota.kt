/*
 * Note fragment; forte marks text taken from a map's forte entry.
 */
package app.payments

data class TrechoDaNota(val texto: String, val forte: Boolean)
