/*
 * Pairs a momento string with a linhas list whose element type is unchecked.
 */
package automations.state

data class SecaoDoMomento(val momento: String, val linhas: List<*>)
