/*
 * Wraps the controller's carregar call in a suspending receiver lambda.
 */
package app.albetro.callbacks

internal fun aguardarControlador(
    controlador: RequisicaoViewModel2,
): suspend D7.D_2.() -> Unit = {
    controlador.carregar()
}
