package app.albetro.ui3

/** Uma opção da política do pool (MarketingUi's OptionList): o id gravado, o rótulo e a legenda. */
data class PoolOption(val id: String, val label: String, val caption: String)
