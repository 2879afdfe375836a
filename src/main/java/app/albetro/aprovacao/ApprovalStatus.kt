package app.albetro.aprovacao

/** A fase da tela de aprovação: carregando o pedido, à espera da decisão, aprovado, negado, ou falhou. */
enum class ApprovalStatus { CARREGANDO, DECIDINDO, APROVADA, NEGADA, FALHOU }
