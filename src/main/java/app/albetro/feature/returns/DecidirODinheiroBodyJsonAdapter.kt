/*
 * Converts DecidirODinheiroBody to and from a JSON object with the keys valor and motivo. Decoding
 * reads the object once, matches names against options, and records in mask0 whether the defaulted
 * motivo was read. It then builds the instance either directly or through a reflectively found
 * Kotlin defaults constructor cached in constructorRef. Encoding writes both keys in a fixed
 * order.
 */
package app.albetro.feature.returns

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class DecidirODinheiroBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<DecidirODinheiroBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("valor", "motivo")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "valor")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "motivo")

  /**
   * Concurrent first decodes may each look up the constructor; whichever one is stored is reused
   * by later decodes.
   */
  @Volatile
  private var constructorRef: Constructor<DecidirODinheiroBody>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("DecidirODinheiroBody").append(')') }

  override fun fromJson(reader: JsonReader): DecidirODinheiroBody {
    var valor: Double? = null
    var motivo: String? = null
    // All bits start set; bit 1 is cleared when motivo is read, and any bit still set tells the
    // defaults constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          valor = doubleAdapter.fromJson(reader)
          // A literal null for valor is rejected here, while an absent valor is only caught after
          // the object ends.
          if (valor == null) {
              throw Util.unexpectedNull("valor", "valor", reader) }
        }
        1 -> {
          motivo = nullableStringAdapter.fromJson(reader)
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
    // Equality holds only when motivo appeared, so no default is needed and the plain constructor
    // is called.
    if (mask0 == 0xfffffffd.toInt()) {
        return DecidirODinheiroBody(
          valor = valor ?: throw Util.missingProperty("valor", "valor", reader),
          motivo = motivo
        ) }

    @Suppress("UNCHECKED_CAST", "ZeroArgumentLambda")
    val localConstructor: Constructor<DecidirODinheiroBody> = this.constructorRef ?:
        DecidirODinheiroBody::class.java.getDeclaredConstructor(Double::class.javaPrimitiveType,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // The trailing null fills the DefaultConstructorMarker slot of the synthetic constructor.
    return localConstructor.newInstance(
        valor ?: throw Util.missingProperty("valor", "valor", reader),
        motivo,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: DecidirODinheiroBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("valor")
    doubleAdapter.toJson(writer, value_.valor)
    writer.name("motivo")
    nullableStringAdapter.toJson(writer, value_.motivo)
    writer.endObject()
  }
}
