package app.albetro.ui3

/** A ordem do ranking de produtos; [key] vai no parâmetro sort de /api/products/intelligence. */
enum class SortOrder(val key: String) {
    RECEITA("revenue"),
}
