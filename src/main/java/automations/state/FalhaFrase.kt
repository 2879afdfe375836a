/*
 * A FalhaFrase case that carries only the failure's sentence.
 */
package automations.state

data class Falhou(val frase: String) : FalhaFrase
