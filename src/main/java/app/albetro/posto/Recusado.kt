package app.albetro.posto

// === Estado === (not sealed: the Java PostoDesligadoState implements it too)
interface Resultado {
    /**
     * Carries the text to show and whether the device is unregistered.
     */
    data class Recusado(val frase: String, val aparelhoNaoRegistrado: Boolean) : Resultado
}
