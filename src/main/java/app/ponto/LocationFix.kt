package app.ponto

/** Localização obtida do aparelho; precisão em metros quando houver. */
internal data class LocationFix(
    val latitude: Double,
    val longitude: Double,
    val precisaoMetros: Double?
) {
    /**
     * The Portuguese label replaces the generated name in logs.
     */
    override fun toString(): String =
        "Local(latitude=$latitude, longitude=$longitude, precisaoMetros=$precisaoMetros)"
}
