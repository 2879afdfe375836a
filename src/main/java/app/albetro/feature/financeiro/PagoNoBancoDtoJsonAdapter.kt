/*
 * Converts PagoNoBancoDto to and from a JSON object of seven keys, using one Long adapter for both
 * required Long fields and separate adapters for the nullable ones. fromJson fills local variables
 * and clears one mask bit per key seen. With all seven present it calls the primary constructor;
 * otherwise Kotlin's default-argument constructor, looked up once and cached in constructorRef,
 * receives the mask so each bit still set takes that property's default. toJson writes all seven
 * keys in declaration order.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PagoNoBancoDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PagoNoBancoDto>() {

  private val options: JsonReader.Options = JsonReader.Options.of("bankTransactionId",
      "postedAt", "amountCents", "liquidoCents", "estornadoCents", "contraparte", "rotulo")

  /**
   * Shared by bankTransactionId and amountCents, which are both non-null Long.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "bankTransactionId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "postedAt")

  /**
   * javaObjectType gives the boxed Long, so this adapter's type admits null, unlike longAdapter.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "liquidoCents")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "contraparte")

  @Volatile
  private var constructorRef: Constructor<PagoNoBancoDto>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("PagoNoBancoDto").append(')') }

  override fun fromJson(reader: JsonReader): PagoNoBancoDto {
    // These initial values are placeholders: for a key that never appears, its mask bit stays set
    // and the constructor uses the property's default instead, so postedAt's null is never used.
    var bankTransactionId: Long? = 0L
    var postedAt: String? = null
    var amountCents: Long? = 0L
    var liquidoCents: Long? = null
    var estornadoCents: Long? = null
    var contraparte: String? = null
    var rotulo: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // Required keys reject an explicit JSON null by throwing, although an absent key is
            // accepted.
            bankTransactionId = longAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("bankTransactionId", "bankTransactionId", reader)
            mask0 = mask0 and 1.inv()
        }
        1 -> {
            postedAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postedAt",
                "postedAt", reader)
            mask0 = mask0 and 2.inv()
        }
        2 -> {
            amountCents = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amountCents",
                "amountCents", reader)
            mask0 = mask0 and 4.inv()
        }
        3 -> {
            // An explicit null is kept and still clears bit 3, so it counts as supplied rather
            // than defaulted.
            liquidoCents = nullableLongAdapter.fromJson(reader)
            mask0 = mask0 and 8.inv()
        }
        4 -> {
            estornadoCents = nullableLongAdapter.fromJson(reader)
            mask0 = mask0 and 16.inv()
        }
        5 -> {
            contraparte = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 32.inv()
        }
        6 -> {
            rotulo = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 64.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    @Suppress("UNCHECKED_CAST")
    return if (mask0 == 0xffffff80.toInt()) {
      PagoNoBancoDto(
        bankTransactionId = bankTransactionId!!,
        postedAt = postedAt!!,
        amountCents = amountCents!!,
        liquidoCents = liquidoCents,
        estornadoCents = estornadoCents,
        contraparte = contraparte,
        rotulo = rotulo
      )
    } else {
      // Parameter types follow the seven properties, then the Int mask and the marker; the lookup
      // runs once per adapter and is reused through constructorRef.
      val localConstructor: Constructor<PagoNoBancoDto> = this.constructorRef ?:
          PagoNoBancoDto::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          String::class.java, Long::class.javaPrimitiveType, Long::class.javaObjectType,
          Long::class.javaObjectType, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The trailing null fills the marker parameter, which only distinguishes this constructor's
      // signature.
      localConstructor.newInstance(
          bankTransactionId,
          postedAt,
          amountCents,
          liquidoCents,
          estornadoCents,
          contraparte,
          rotulo,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PagoNoBancoDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options, though reading does not depend on order
    // because selectName matches by name.
    writer.beginObject()
    writer.name("bankTransactionId")
    longAdapter.toJson(writer, value_.bankTransactionId)
    writer.name("postedAt")
    stringAdapter.toJson(writer, value_.postedAt)
    writer.name("amountCents")
    longAdapter.toJson(writer, value_.amountCents)
    writer.name("liquidoCents")
    nullableLongAdapter.toJson(writer, value_.liquidoCents)
    writer.name("estornadoCents")
    nullableLongAdapter.toJson(writer, value_.estornadoCents)
    writer.name("contraparte")
    nullableStringAdapter.toJson(writer, value_.contraparte)
    writer.name("rotulo")
    nullableStringAdapter.toJson(writer, value_.rotulo)
    writer.endObject()
  }
}
