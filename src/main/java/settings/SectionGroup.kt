package settings

/** Um grupo de linhas com cabeçalho opcional. */
data class SectionGroup(val header: String?, val rows: List<SectionRow>)
