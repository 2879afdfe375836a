package app.ponto

/** Leitura da foto de uma marcação: pronta (o link) ou indisponível (a frase). */
sealed interface Leitura
