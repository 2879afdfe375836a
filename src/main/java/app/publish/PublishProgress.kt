/*
 * Holds publish progress; fraction and phase may each be null.
 */
package app.publish

data class PublishProgress(val fraction: Float?, val phase: String?) {
    override fun toString(): String = "ProgressoDaPublicacao(fracao=$fraction, fase=$phase)"
}
