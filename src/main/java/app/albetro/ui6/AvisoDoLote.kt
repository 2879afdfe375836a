/*
 * Pairs a message text with a flag marking it as an error.
 */
package app.albetro.ui6

internal data class AvisoDoLote(
    val texto: String,
    val erro: Boolean,
)
