package app.albetro.aprovacao

/** A fase da tela de aprovação: carregando o pedido, à espera da decisão, negado, ou falhou. */
enum class ApprovalStatus { CARREGANDO, DECIDINDO, NEGADA, FALHOU }
