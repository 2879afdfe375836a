package app.ponto

/** Fase da tela Ponto: lendo a configuração, recusada (módulo em homologação), pronta ou com falha. */
sealed interface Fase {
    data object Carregando : Fase
    data object Recusado : Fase
    data object Ready : Fase
}

/** Falha ao abrir o ponto, com a mensagem a mostrar. */
data class Falha2(val mensagem: String) : Fase
