package contactlist

/** The contact list's orders, as the server sorts them (sortField, sortDir). */
enum class ContactSort(val label: String, val field: String, val direction: String) {
    CreatedNewest("Mais recentes", "createdAt", "desc"),
    CreatedOldest("Mais antigos", "createdAt", "asc"),
    NameAsc("Nome A\u2192Z", "name", "asc"),
}
