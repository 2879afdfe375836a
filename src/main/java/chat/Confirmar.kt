/*
 * A chat action wrapping a single ProposedAction, held in proposta.
 */
package chat

internal data class Confirmar(val proposta: ProposedAction) : ChatAction
