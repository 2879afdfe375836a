package app.inventory

/** Stock level of a product; the order is the order of the colours (green, amber, red). */
enum class StockLevel { NORMAL, LOW, OUT_OF_STOCK }
