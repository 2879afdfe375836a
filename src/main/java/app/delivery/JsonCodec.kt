package app.delivery

import app.albetro.core.net.ApiClient
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

/** O Moshi do app e o tipo do mapa JSON solto (`Map<String, Any?>`) que a prévia do push usa. */
object JsonCodec {
    val moshi: Moshi get() = ApiClient.moshi

    val mapParamEnvelope: Type = Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
}
