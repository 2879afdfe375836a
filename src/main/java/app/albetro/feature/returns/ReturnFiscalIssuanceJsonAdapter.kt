/*
 * Moshi adapter that maps ReturnFiscalIssuance to a JSON object with three optional boolean keys,
 * all decoded and encoded by one shared nullable Boolean adapter. fromJson clears one mask0 bit
 * for each key it meets, in option order aguardandoColeta, enqueued, skipped. It then uses the
 * primary constructor when all three keys appeared, or the cached reflective defaults constructor
 * otherwise. toJson writes the three keys in that order.
 */
package app.albetro.feature.returns

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class ReturnFiscalIssuanceJsonAdapter(moshi: Moshi) :
    JsonAdapter<ReturnFiscalIssuance>() {
  private val options: JsonReader.Options = JsonReader.Options.of("aguardandoColeta", "enqueued",
      "skipped")

  /**
   * The boxed Boolean type lets a JSON null decode to null instead of failing.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "aguardandoColeta")

  @Volatile
  private var constructorRef: Constructor<ReturnFiscalIssuance>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ReturnFiscalIssuance").append(')') }

  override fun fromJson(reader: JsonReader): ReturnFiscalIssuance {
    var aguardandoColeta: Boolean? = null
    var enqueued: Boolean? = null
    var skipped: Boolean? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          aguardandoColeta = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          enqueued = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          skipped = nullableBooleanAdapter.fromJson(reader)
          // For example, when only enqueued is present, mask0 ends as 0xfffffffd, so bits 0 and 2
          // request defaults for the other two fields.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means bits 0 to 2 are all cleared, which happens only when every key was present.
    if (mask0 == 0xfffffff8.toInt()) {
        return ReturnFiscalIssuance(
          aguardandoColeta = aguardandoColeta,
          enqueued = enqueued,
          skipped = skipped
        ) }

    @Suppress("UNCHECKED_CAST", "ZeroArgumentLambda")
    val localConstructor: Constructor<ReturnFiscalIssuance> = this.constructorRef ?:
        ReturnFiscalIssuance::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
        Boolean::class.javaObjectType, Boolean::class.javaObjectType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // mask0 follows the three values and null fills the marker slot, matching the parameter list
    // looked up above.
    return localConstructor.newInstance(
        aguardandoColeta,
        enqueued,
        skipped,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ReturnFiscalIssuance?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("aguardandoColeta")
    nullableBooleanAdapter.toJson(writer, value_.aguardandoColeta)
    writer.name("enqueued")
    nullableBooleanAdapter.toJson(writer, value_.enqueued)
    writer.name("skipped")
    nullableBooleanAdapter.toJson(writer, value_.skipped)
    writer.endObject()
  }
}
