/*
 * Record of a motivo text and its vezes count, typed as NaoDisparoMotivo.
 */
package automations.state

data class PorQueNaoDisparou(val motivo: String, val vezes: Int) : NaoDisparoMotivo
