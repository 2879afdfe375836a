package app.ponto

/** Tipos de pedido de ajuste que a pessoa faz sobre o próprio ponto, com o código que o servidor recebe. */
enum class HtmlStripper(val code: String, val hidden: Boolean = false) {
    DESCONSIDERAR("ignore_punch"),
    MARCACAO_FALTANTE("missing_punch"),
}
