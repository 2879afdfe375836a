/*
 * Reads and writes ReturnApproveResponse as a JSON object whose only known key is fiscalIssuance,
 * handing the nested value to the adapter Moshi supplies for ReturnFiscalIssuance. Unknown keys
 * are skipped. A mask records whether fiscalIssuance appeared, so an absent key falls back to the
 * constructor's default through a reflectively found, cached defaults constructor.
 */
package app.albetro.feature.returns

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class ReturnApproveResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ReturnApproveResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("fiscalIssuance")

  private val nullableReturnFiscalIssuanceAdapter: JsonAdapter<ReturnFiscalIssuance?> =
      moshi.adapter(ReturnFiscalIssuance::class.java, emptySet(), "fiscalIssuance")

  @Volatile
  private var constructorRef: Constructor<ReturnApproveResponse>? = null

  /**
   * Capacity 43 fits the 21 characters of the prefix, the 21 of the class name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ReturnApproveResponse").append(')') }

  override fun fromJson(reader: JsonReader): ReturnApproveResponse {
    var fiscalIssuance: ReturnFiscalIssuance? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          fiscalIssuance = nullableReturnFiscalIssuanceAdapter.fromJson(reader)
          // Clearing bit 0 marks fiscalIssuance as supplied, even when the JSON value is null.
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
    // An empty object {} leaves mask0 at -1, so this test fails and the defaults path runs.
    if (mask0 == 0xfffffffe.toInt()) {
        return ReturnApproveResponse(
          fiscalIssuance = fiscalIssuance
        ) }

    @Suppress("UNCHECKED_CAST", "ZeroArgumentLambda")
    val localConstructor: Constructor<ReturnApproveResponse> = this.constructorRef ?:
        ReturnApproveResponse::class.java.getDeclaredConstructor(ReturnFiscalIssuance::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // mask0 has bit 0 set here, which makes the synthetic constructor use fiscalIssuance's
    // default; the trailing null fills the marker slot.
    return localConstructor.newInstance(
        fiscalIssuance,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ReturnApproveResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("fiscalIssuance")
    nullableReturnFiscalIssuanceAdapter.toJson(writer, value_.fiscalIssuance)
    writer.endObject()
  }
}
