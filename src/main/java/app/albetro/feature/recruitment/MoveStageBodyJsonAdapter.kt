/*
 * Reads and writes MoveStageBody as a JSON object through Moshi, using a long adapter for stageId,
 * a nullable string adapter for stageName and a map adapter for customFields. fromJson records in
 * a bit mask which optional fields appeared. It uses that mask to choose the primary constructor
 * or a cached reflective defaults constructor. toJson always writes all three names.
 */
package app.albetro.feature.recruitment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MoveStageBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MoveStageBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("stageId", "stageName",
      "customFields")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "stageId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "stageName")

  /**
   * Map values come back as Moshi's generic object handling builds them, such as nested maps,
   * lists, strings, Double numbers or booleans.
   */
  private val nullableMapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "customFields")

  @Volatile
  private var constructorRef: Constructor<MoveStageBody>? = null

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("MoveStageBody").append(')') }

  public override fun fromJson(reader: JsonReader): MoveStageBody {
    var stageId: Long? = null
    var stageName: String? = null
    var customFields: Map<String, Any?>? = null
    // Bit 1 tracks stageName and bit 2 tracks customFields; bit 0, for stageId, stays set.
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
            stageId = longAdapter.fromJson(reader)
            if (stageId == null) {
                // A JSON null for stageId is rejected here; an absent stageId is caught after the
                // loop instead.
                throw Util.unexpectedNull("stageId", "stageId", reader)
            }
        }
        1 -> {
          stageName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          customFields = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffff9 means both optional bits were cleared. Example: {"stageId":5} leaves mask0 at -1,
    // so the defaults path builds the object with stageName and customFields set to null.
    if (mask0 == 0xfffffff9.toInt()) {
        if (stageId == null) {
            throw Util.missingProperty("stageId", "stageId", reader)
        }
        return MoveStageBody(
            stageId = stageId,
            stageName = stageName,
            customFields = customFields,
        )
    } else {
      // The signature is the three fields, then the int mask and a marker; it is looked up once
      // and kept in constructorRef.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: MoveStageBody::class.java.getDeclaredConstructor(
          Long::class.javaPrimitiveType,
          String::class.java,
          Map::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER,
      ).also { this.constructorRef = it }
      if (stageId == null) {
          throw Util.missingProperty("stageId", "stageId", reader)
      }
      return localConstructor.newInstance(
          stageId,
          stageName,
          customFields,
          mask0,
          null,
      )
    }
  }

  /**
   * A null value_ throws instead of writing a JSON null; callers who need that wrap the adapter
   * with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: MoveStageBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("stageId")
    longAdapter.toJson(writer, value_.stageId)
    writer.name("stageName")
    nullableStringAdapter.toJson(writer, value_.stageName)
    writer.name("customFields")
    nullableMapOfStringNullableAnyAdapter.toJson(writer, value_.customFields)
    writer.endObject()
  }
}
