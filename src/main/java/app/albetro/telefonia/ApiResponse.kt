package app.albetro.telefonia

import org.json.JSONObject

data class ApiResponse(val statusCode: Int, val body: JSONObject) {
    /**
     * A missing or blank error field yields null, never an empty string.
     */
    val error: String? get() = if (body.isNull("error")) null else body.optString("error").ifBlank { null }
    fun isSuccess(): Boolean = statusCode in 200..299

    override fun toString(): String = "Resposta(codigo=$statusCode, corpo=$body)"
}
