/*
 * Pairs a visible string with an integer count of steps.
 */
package chat

data class Separado(val visivel: String, val passos: Int)
