/*
 * Holds three strings with hand-written equality, hashing and text form in data-class style.
 */
package app.screens.main

class KpiValor(val titulo: String, val valor: String, val subtitulo: String) {
    /**
     * Instances are equal only when all three strings are equal; the identity check is a shortcut.
     */
    override operator fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is KpiValor) {
            return false
        }
        if (this.titulo != other.titulo) {
            return false
        }
        if (this.valor != other.valor) {
            return false
        }
        if (this.subtitulo != other.subtitulo) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Example: hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026, so field order changes the result.
        val result = (titulo.hashCode() * 31 + valor.hashCode()) * 31
        return subtitulo.hashCode() + result
    }

    override fun toString(): String {
        // Produces text such as KpiValor(titulo=A, valor=1, subtitulo=x).
        val stringBuilder = StringBuilder("KpiValor(titulo=")
        stringBuilder.append(this.titulo)
        stringBuilder.append(", valor=")
        stringBuilder.append(this.valor)
        stringBuilder.append(", subtitulo=")
        stringBuilder.append(this.subtitulo)
        stringBuilder.append(")")
        return stringBuilder.toString()
    }

}
