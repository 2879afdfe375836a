package app.albetro.ui6

/** A ordem da lista de produtos: o campo e o sentido que vão em sortField e sortDir. */
enum class ProductSort(val field: String, val dir: String) {
    NEWEST("createdAt", "desc"),
}
