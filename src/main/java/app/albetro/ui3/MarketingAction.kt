package app.albetro.ui3

/** Uma ação da fila de marketing que a UI executa; MarketingActionMapper a tira do que o servidor manda. */
sealed interface MarketingAction
