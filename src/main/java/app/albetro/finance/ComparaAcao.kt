/*
 * Matches an event pair against a key by comparing only the first element.
 */
package app.albetro.finance

suspend fun comparaAcao(
    original: Pair<String, String>,
    copia: String
): Boolean {
    return original.first == copia
}
