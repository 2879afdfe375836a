package app.stores

/** O nível do selo de situação de uma loja, que dá a sua cor. */
enum class StoreStatusLevel { OK, INFO, ATENCAO, FALHA, NEUTRO }
