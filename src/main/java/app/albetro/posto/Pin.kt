/*
 * Holds credential state, whose only kind is a PIN tied to a QuemNoPosto.
 */
package app.albetro.posto

import app.albetro.feature.requisicao.QuemNoPosto

// === Estado ===
sealed interface Credencial {
    data class Pin(val pessoa: QuemNoPosto) : Credencial
}
