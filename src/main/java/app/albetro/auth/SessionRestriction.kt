/*
 * Holds one session restriction as ten immutable values, exposed as plain JVM fields, with
 * equality and copying generated by the data class.
 */
package app.albetro.auth

// Restrição da sessão: código, tipo, textos a mostrar e as rotas/endpoints associados.
data class SessionRestriction(
    @JvmField val code: String,
    @JvmField val kind: String,
    @JvmField val title: String,
    @JvmField val body: String,
    @JvmField val cta: String,
    @JvmField val appRoute: String,
    @JvmField val webRoute: String,
    @JvmField val setupEndpoint: String,
    @JvmField val verifyEndpoint: String,
    @JvmField val exitPublished: Boolean,
) {
    /**
     * Every field is printed, the texts included; only exitPublished appears under the label
     * saidaPublicada.
     */
    override fun toString(): String = "SessionRestriction(code=$code, kind=$kind, title=$title, body=$body, cta=$cta, appRoute=$appRoute, webRoute=$webRoute, setupEndpoint=$setupEndpoint, verifyEndpoint=$verifyEndpoint, saidaPublicada=$exitPublished)"
}
