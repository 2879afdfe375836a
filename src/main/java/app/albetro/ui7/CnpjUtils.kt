package app.albetro.ui7

object CnpjUtils {
    // Formats a 14-digit CNPJ as XX.XXX.XXX/XXXX-XX; any other input is returned unchanged.
    fun formatCnpj(cnpj: String?): String? {
        if (cnpj == null) return null
        // Separators are dropped first, so formatted input is accepted too.
        val digits = cnpj.filter { it.isDigit() }
        // The original string comes back, separators included.
        if (digits.length != 14) return cnpj
        // E.g. "12345678000195" becomes "12.345.678/0001-95".
        return "${digits.substring(0, 2)}.${digits.substring(2, 5)}.${digits.substring(5, 8)}/${digits.substring(8, 12)}-${digits.substring(12, 14)}"
    }

    // Brazilian state (UF) codes.
    val ufCodes = listOf(
        "AC", "AL", "AP", "AM", "BA", "CE", "DF", "ES", "GO", "MA", "MT",
        "MS", "MG", "PA", "PB", "PR", "PE", "PI", "RJ", "RN", "RS", "RO",
        "RR", "SC", "SP", "SE", "TO",
    )
}
