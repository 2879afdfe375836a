/*
 * Holds a refusal phrase with an optional code and optional owner id, name and trash flag.
 * Equality and hashing both use all five fields, so two refusals match only when every field
 * matches.
 */
package app.forms

data class RecusaDoCadastro(val frase: String, val code: String? = null, val donoId: Int? = null, val donoNome: String? = null, val donoNaLixeira: Boolean = false) {
    override fun toString() = "RecusaDoCadastro(frase=$frase, code=$code, donoId=$donoId, donoNome=$donoNome, donoNaLixeira=$donoNaLixeira)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecusaDoCadastro) return false
        if (this.frase != other.frase) return false
        if (this.code != other.code) return false
        if (this.donoId != other.donoId) return false
        if (this.donoNome != other.donoNome) return false
        if (this.donoNaLixeira != other.donoNaLixeira) return false
        return true
    }

    /**
     * Nullable fields hash through Kotlin's Any?.hashCode(), which gives 0 for null, so a missing
     * code or owner never throws.
     */
    override fun hashCode(): Int {
        var result = frase.hashCode()
        result = 31 * result + code.hashCode()
        result = 31 * result + donoId.hashCode()
        result = 31 * result + donoNome.hashCode()
        result = 31 * result + donoNaLixeira.hashCode()
        return result
    }
}
