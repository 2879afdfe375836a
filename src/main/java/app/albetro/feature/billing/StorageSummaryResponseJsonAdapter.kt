/*
 * Converts StorageSummaryResponse to and from JSON with Moshi, handing the single overage field to
 * a nullable StorageOverage adapter. fromJson records in a bitmask whether the overage key
 * appeared. It then calls the plain constructor, or the reflective defaults constructor so that an
 * absent key gets the class's declared default. toJson names the overage key for every value it
 * writes.
 */
package app.albetro.feature.billing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class StorageSummaryResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StorageSummaryResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("overage")

  private val nullableStorageOverageAdapter: JsonAdapter<StorageOverage?> =
      moshi.adapter(StorageOverage::class.java, emptySet(), "overage")

  @Volatile
  private var constructorRef: Constructor<StorageSummaryResponse>? = null

  public override fun fromJson(reader: JsonReader): StorageSummaryResponse {
    var overage: StorageOverage? = null
    // Starts with every bit set; clearing bit 0 records that the overage key was seen, even when
    // its value is JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // overage
          overage = nullableStorageOverageAdapter.fromJson(reader)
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
    // Bit 0 cleared means overage came from the JSON, so the plain constructor can take it as
    // read.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return StorageSummaryResponse(
          overage = overage
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<StorageSummaryResponse> =
          this.constructorRef ?:
              StorageSummaryResponse::class.java.getDeclaredConstructor(
              StorageOverage::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Here mask0 is still -1, so set bit 0 tells the defaults constructor to use the declared
      // default for overage instead of the null argument.
      return localConstructor.newInstance(
          overage,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: StorageSummaryResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("overage")
    nullableStorageOverageAdapter.toJson(writer, value_.overage)
    writer.endObject()
  }

  /**
   * Capacity 44 is the exact length of GeneratedJsonAdapter(StorageSummaryResponse).
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("StorageSummaryResponse").append(')')
    }
}
