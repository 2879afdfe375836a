/*
 * Reads and writes BillOrderBody as a JSON object with one optional "force" key. fromJson records
 * in a bitmask whether "force" was seen. When it was, it builds the object directly. Otherwise it
 * uses the synthetic default-argument constructor, which is found once by reflection and then kept
 * in constructorRef. toJson writes the single field back under the same key.
 */
package app.albetro.feature.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class BillOrderBodyJsonAdapter(moshi: Moshi) : JsonAdapter<BillOrderBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("force")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
      emptySet(), "force")

  @Volatile
  private var constructorRef: Constructor<BillOrderBody>? = null

  override fun toString(): String = "GeneratedJsonAdapter(BillOrderBody)"

  override fun fromJson(reader: JsonReader): BillOrderBody {
    var force: Boolean? = null
    // Each set bit marks a parameter that was not read and should take its Kotlin default. -1
    // starts with every bit set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          force = nullableBooleanAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 0).inv()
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
    // Only bit 0 cleared (-2) means "force" was present, so the plain constructor is enough. For
    // an input of {}, mask0 stays -1 and the reflective path runs.
    if (mask0 == 0xfffffffe.toInt()) {
      return BillOrderBody(
        force = force,
      )
    }
    // The synthetic constructor takes the arguments, then the mask and a marker. Passing mask0 =
    // -1 makes Kotlin apply force's default of null.
    val localConstructor: Constructor<BillOrderBody> = this.constructorRef ?:
        BillOrderBody::class.java.getDeclaredConstructor(Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
      force,
      mask0,
      null,
    )
  }

  override fun toJson(writer: JsonWriter, value_: BillOrderBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("force")
    nullableBooleanAdapter.toJson(writer, value_.force)
    writer.endObject()
  }
}
