/*
 * Converts RespostaDaParteDoEnvio to and from a JSON object with a single etag key, ignoring any
 * other keys on read. If etag was read, the plain constructor builds the value. Otherwise a
 * reflected constructor receives the mask and applies etag's default.
 */
package app.albetro.core.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RespostaDaParteDoEnvioJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RespostaDaParteDoEnvio>() {
  private val options: JsonReader.Options = JsonReader.Options.of("etag")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "etag")

  @Volatile
  private var constructorRef: Constructor<RespostaDaParteDoEnvio>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("RespostaDaParteDoEnvio").append(')') }

  override fun fromJson(reader: JsonReader):
      RespostaDaParteDoEnvio {
    var etag: String? = null
    // Stays -1 if etag never appears and becomes 0xfffffffe (bit 0 cleared) once it does, even
    // when its value is JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          etag = nullableStringAdapter.fromJson(reader)
          mask0 = 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      return RespostaDaParteDoEnvio(
        etag = etag
      )
    }
    // Only reached when etag was absent; the lookup is cached in the volatile field for later
    // calls.
    val localConstructor: Constructor<RespostaDaParteDoEnvio> = this.constructorRef ?:
        RespostaDaParteDoEnvio::class.java.getDeclaredConstructor(String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
      etag,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: RespostaDaParteDoEnvio?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("etag")
    // A null etag is handed to the adapter as is; whether the key then appears depends on the
    // writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.etag)
    writer.endObject()
  }
}
