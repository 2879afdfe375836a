package json

import org.json.JSONObject

/** O texto em [key]; null quando a chave falta ou vale JSON null. */
fun JSONObject.optStringOrNull(key: String): String? = if (isNull(key)) null else optString(key)

/** O booleano em [key]; null quando a chave falta ou vale JSON null. */
fun JSONObject.optBooleanOrNull(key: String): Boolean? = if (isNull(key)) null else optBoolean(key)
