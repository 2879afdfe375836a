package componentes

/** Datas do servidor como o app as mostra. */
object Formatos {
    /** `dd/MM/yyyy` de uma data ISO (`yyyy-MM-dd...`); null sem data, e o texto como veio quando não é ISO. */
    fun formatarData(iso: String?): String? {
        if (iso.isNullOrBlank()) return null
        val m = Regex("""^(\d{4})-(\d{2})-(\d{2})""").find(iso) ?: return iso
        return "${m.groupValues[3]}/${m.groupValues[2]}/${m.groupValues[1]}"
    }
}
