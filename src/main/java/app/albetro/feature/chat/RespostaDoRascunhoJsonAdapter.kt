/*
 * Converts RespostaDoRascunho to and from a JSON object with a single "draft" key, passing the
 * nested value to Moshi's adapter for RascunhoDaConversa. fromJson uses a bit mask to record
 * whether "draft" appeared. If it did, fromJson calls the constructor directly. If it did not,
 * fromJson calls the synthetic defaults constructor so the Kotlin default applies, and that
 * constructor is looked up once and cached.
 */
package app.albetro.feature.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RespostaDoRascunhoJsonAdapter(moshi: Moshi) : JsonAdapter<RespostaDoRascunho>() {
  private val options: JsonReader.Options = JsonReader.Options.of("draft")

  private val nullableRascunhoDaConversaAdapter: JsonAdapter<RascunhoDaConversa?> =
      moshi.adapter(RascunhoDaConversa::class.java, emptySet(), "draft")

  @Volatile
  private var constructorRef: Constructor<RespostaDoRascunho>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("RespostaDoRascunho").append(')')
  }

  override fun fromJson(reader: JsonReader): RespostaDoRascunho {
    var draft: RascunhoDaConversa? = null
    // Starts with every bit set; clearing bit 0 marks "draft" as read, even when its JSON value is
    // null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          draft = nullableRascunhoDaConversaAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe means the one bit was cleared; for example, an empty object {} leaves the mask at
    // -1 and takes the reflective path.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RespostaDoRascunho(
          draft = draft
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<RespostaDoRascunho> = this@RespostaDoRascunhoJsonAdapter.constructorRef ?:
          RespostaDoRascunho::class.java.getDeclaredConstructor(RascunhoDaConversa::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this@RespostaDoRascunhoJsonAdapter.constructorRef = it }
      return localConstructor.newInstance(
          draft,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: RespostaDoRascunho?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("draft")
    nullableRascunhoDaConversaAdapter.toJson(writer, value.draft)
    writer.endObject()
  }
}
