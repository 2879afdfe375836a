package app.albetro.posto

// === Estado ===
sealed interface Recuperar {
    /**
     * Carries the text to show and whether the device is unregistered.
     */
    data class Recusado(val frase: String, val aparelhoNaoRegistrado: Boolean) : Recuperar
}
