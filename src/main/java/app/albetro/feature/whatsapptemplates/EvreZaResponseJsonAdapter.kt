/*
 * Converts EvreZaResponse to and from a JSON object with keys "success" and "templates",
 * delegating each value to an adapter taken from the Moshi instance at construction. fromJson
 * records which keys appeared in a bit mask, then picks either the plain constructor or a defaults
 * constructor found by reflection that fills in missing values. That reflected constructor is
 * stored in constructorRef and reused on later reads. toJson writes both keys in fixed order.
 */
package app.albetro.feature.whatsapptemplates

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EvreZaResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EvreZaResponse>() {
  /**
   * Index order must match the when branches below: 0 is success, 1 is templates.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "templates")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

  private val listOfWaTemplateAdapter: JsonAdapter<List<WaTemplate>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, WaTemplate::class.java),
      emptySet(), "templates")

  @Volatile
  private var constructorRef: Constructor<EvreZaResponse>? = null

  override fun fromJson(reader: JsonReader): EvreZaResponse {
    var success: Boolean? = null
    var templates: List<WaTemplate>? = null
    // Starts with every bit set; bit 0 is cleared when success is read and bit 1 when templates is
    // read, so a bit still set marks a parameter left to its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // success
            success = nullableBooleanAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            // templates
            templates = listOfWaTemplateAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("templates", "templates", reader)
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both keys read leaves 0xfffffffc; e.g. {"success":true} leaves 0xfffffffe, so the reflective
    // path runs and templates takes its default.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return EvreZaResponse(
          success = success,
          templates = templates as List<WaTemplate>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<EvreZaResponse> = this.constructorRef ?:
          EvreZaResponse::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          success,
          templates,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: EvreZaResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value_.success)
    writer.name("templates")
    listOfWaTemplateAdapter.toJson(writer, value_.templates)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("EvreZaResponse").append(')') }
}
