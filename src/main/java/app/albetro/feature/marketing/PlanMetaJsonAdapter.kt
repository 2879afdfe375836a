/*
 * Converts PlanMeta to and from a JSON object with the keys metrica, baseline and alvo, all read
 * and written by one shared nullable-string adapter. fromJson records each key it sees by clearing
 * a bit in mask0. If all three appeared it builds the object directly; otherwise it calls a
 * defaults constructor that is found by reflection and cached. toJson throws on a null value and
 * otherwise writes the three names in order.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PlanMetaJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PlanMeta>() {
  private val options: JsonReader.Options = JsonReader.Options.of("metrica", "baseline", "alvo")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "metrica")

  @Volatile
  private var constructorRef: Constructor<PlanMeta>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("PlanMeta").append(')') }

  override fun fromJson(reader: JsonReader): PlanMeta {
    var metrica: String? = null
    var baseline: String? = null
    var alvo: String? = null
    // Bits 0, 1 and 2 stand for metrica, baseline and alvo; a bit stays set while its key is
    // missing.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          metrica = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          baseline = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          alvo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when all three keys appeared. {"alvo":"10"} leaves 0xfffffffc and takes the
    // reflective branch.
    if (mask0 == 0xfffffff8.toInt()) {
      return PlanMeta(
        metrica = metrica,
        baseline = baseline,
        alvo = alvo,
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PlanMeta> = this.constructorRef ?:
          PlanMeta::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Passing mask0 lets the defaults constructor substitute null for every parameter whose bit
      // is still set.
      return localConstructor.newInstance(
        metrica,
        baseline,
        alvo,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PlanMeta?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("metrica")
    nullableStringAdapter.toJson(writer, value_.metrica)
    writer.name("baseline")
    nullableStringAdapter.toJson(writer, value_.baseline)
    writer.name("alvo")
    nullableStringAdapter.toJson(writer, value_.alvo)
    writer.endObject()
  }
}
