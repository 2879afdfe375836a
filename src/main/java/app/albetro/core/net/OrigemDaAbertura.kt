package app.albetro.core.net

/**
 * Classifica a origem de cada abertura do app ("quente", "frio", "volta" ou "push").
 * Sem persistência: só dois marcadores em memória.
 */
class OrigemDaAbertura {
  private var jaAbriuNestaVida: Boolean = false
  private var voltouDoSegundoPlano: Boolean = false

  /** Marca que o app voltou do segundo plano. */
  fun marcarVolta() {
    voltouDoSegundoPlano = true
  }

  /** Retorna a origem desta abertura e reinicia os marcadores. */
  fun proxima(veioDoPush: Boolean): String {
    // Branch order settles ties: a push open is "push" even when it is the first open or a return
    // from background.
    val origem = when {
      veioDoPush -> PUSH
      !jaAbriuNestaVida -> FRIO
      voltouDoSegundoPlano -> VOLTA
      else -> QUENTE
    }
    // After any call, including a push one, "frio" is never returned again. A marcarVolta mark
    // counts for the next call only.
    jaAbriuNestaVida = true
    voltouDoSegundoPlano = false
    return origem
  }

  companion object {
    const val FRIO = "frio"
    const val QUENTE = "quente"
    const val VOLTA = "volta"
    const val PUSH = "push"
    val TODAS = listOf(QUENTE, FRIO, VOLTA, PUSH)
  }
}
