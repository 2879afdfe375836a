/*
 * Moshi adapter for CycleCountApplyResult that reads ok, adjustedItems and parciais in any order
 * and skips other keys. A missing ok or adjustedItems falls back to false or 0 after the object is
 * read, but an explicit JSON null for either throws. parciais stays null when it is absent or
 * null. Writing always emits all three keys in a fixed order.
 */
package app.albetro.feature.wmscyclecounts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class CycleCountApplyResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CycleCountApplyResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ok", "adjustedItems", "parciais")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "ok")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "adjustedItems")

  private val nullableListOfParcialDoBalancoAdapter: JsonAdapter<List<ParcialDoBalanco>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ParcialDoBalanco::class.java),
      emptySet(), "parciais")

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("CycleCountApplyResult").append(')') }

  public override fun fromJson(reader: JsonReader): CycleCountApplyResult {
    var ok: Boolean? = null
    var adjustedItems: Int? = null
    var parciais: List<ParcialDoBalanco>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // ok accepts only true or false; {"ok":null} throws unexpectedNull instead of defaulting
        // to false.
        0 -> ok = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ok", "ok", reader)
        1 -> adjustedItems = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("adjustedItems",
            "adjustedItems", reader)
        // A null list and a missing key both leave parciais null, unlike items in the create body,
        // which defaults to an empty list.
        2 -> parciais = nullableListOfParcialDoBalancoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These fallbacks match the constructor defaults: {} yields ok=false, adjustedItems=0 and
    // parciais=null.
    return CycleCountApplyResult(
        ok = ok ?: false,
        adjustedItems = adjustedItems ?: 0,
        parciais = parciais
    )
  }

  /**
   * Throws on a null value; callers that need null output wrap the adapter with nullSafe.
   */
  public override fun toJson(writer: JsonWriter, value: CycleCountApplyResult?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ok")
    booleanAdapter.toJson(writer, value.ok)
    writer.name("adjustedItems")
    intAdapter.toJson(writer, value.adjustedItems)
    writer.name("parciais")
    nullableListOfParcialDoBalancoAdapter.toJson(writer, value.parciais)
    writer.endObject()
  }
}
