/*
 * Converts PreviewPix to and from JSON objects with Moshi, handing each property to a per-type
 * adapter that is fetched once when this adapter is built. Reading matches names against a fixed
 * Options table and records in a bitmask which of the nine properties appeared. It then calls
 * either the primary constructor or a reflective defaults constructor, which is cached in a
 * volatile field. Writing emits all nine names in a fixed order.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [PreviewPix].
 */
public class PreviewPixJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PreviewPix>() {
  /**
   * The index of each name here is what selectName returns, so the case numbers in fromJson and
   * the bit positions in mask0 must follow this order. Inserting a name shifts every later index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("beneficiaryLabel",
      "profileCard", "pinTrusted", "level", "instantEligible", "reason", "chaveNaoConfirmada",
      "gesto", "motivoDoIncluir")

  /**
   * One adapter serves all five nullable String properties, so it is requested once, under the
   * first property's name.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "beneficiaryLabel")

  private val nullablePerfilDePagamentoPixAdapter: JsonAdapter<PerfilDePagamentoPix?> =
      moshi.adapter(PerfilDePagamentoPix::class.java, emptySet(), "profileCard")

  /**
   * One adapter serves both non-null Boolean properties. fromJson still checks each result for
   * null and fails with the property name.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "pinTrusted")

  private val nullableRecusaDaChaveAdapter: JsonAdapter<RecusaDaChave?> = moshi.adapter(RecusaDaChave::class.java,
      emptySet(), "chaveNaoConfirmada")

  @Volatile
  private var constructorRef: Constructor<PreviewPix>? = null

  public override fun fromJson(reader: JsonReader): PreviewPix {
    var beneficiaryLabel: String? = null
    var profileCard: PerfilDePagamentoPix? = null
    // false is only a placeholder. If the property is absent, its bit stays set and the defaults
    // constructor uses the declared default instead.
    var pinTrusted: Boolean? = false
    var level: String? = null
    var instantEligible: Boolean? = false
    var reason: String? = null
    var chaveNaoConfirmada: RecusaDaChave? = null
    var gesto: String? = null
    var motivoDoIncluir: String? = null
    // Each cleared bit marks a property read from JSON; set bits take the constructor default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          beneficiaryLabel = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null replaces any
          // declared default.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          profileCard = nullablePerfilDePagamentoPixAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          pinTrusted = booleanAdapter.fromJson(reader)
          if (pinTrusted == null) {
            // A JSON null is rejected for this non-null property, with an error naming the
            // property and the reader position.
            throw Util.unexpectedNull("pinTrusted", "pinTrusted", reader)
          }
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          level = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          instantEligible = booleanAdapter.fromJson(reader)
          if (instantEligible == null) {
            throw Util.unexpectedNull("instantEligible", "instantEligible", reader)
          }
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          reason = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          chaveNaoConfirmada = nullableRecusaDaChaveAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          gesto = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          motivoDoIncluir = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested object or array, so the loop
          // resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Starting from -1 (all ones) and clearing bits 0–8 leaves -512. For example, JSON missing
    // only "gesto" leaves bit 0x80 set, giving -384, which takes the reflective path.
    if (mask0 == -512) {
      // All properties were present, invoke the constructor directly
      return PreviewPix(
        beneficiaryLabel = beneficiaryLabel,
        profileCard = profileCard,
        pinTrusted = pinTrusted as Boolean,
        level = level,
        instantEligible = instantEligible as Boolean,
        reason = reason,
        chaveNaoConfirmada = chaveNaoConfirmada,
        gesto = gesto,
        motivoDoIncluir = motivoDoIncluir,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<PreviewPix> = this.constructorRef
          ?: PreviewPix::class.java.getDeclaredConstructor(String::class.java,
              PerfilDePagamentoPix::class.java, Boolean::class.javaPrimitiveType, String::class.java,
              Boolean::class.javaPrimitiveType, String::class.java, RecusaDaChave::class.java,
              String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments follow the constructor signature: the nine values, then mask0, where each
      // still-set bit selects that parameter's default, then null for the marker parameter.
      return localConstructor.newInstance(
        beneficiaryLabel,
        profileCard,
        pinTrusted,
        level,
        instantEligible,
        reason,
        chaveNaoConfirmada,
        gesto,
        motivoDoIncluir,
        mask0,
        null,
      )
    }
  }

  public override fun toJson(writer: JsonWriter, `value`: PreviewPix?) {
    if (`value` == null) {
      // Only non-null values are accepted here; wrapping the adapter with nullSafe handles null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("beneficiaryLabel")
    nullableStringAdapter.toJson(writer, `value`.beneficiaryLabel)
    writer.name("profileCard")
    nullablePerfilDePagamentoPixAdapter.toJson(writer, `value`.profileCard)
    writer.name("pinTrusted")
    booleanAdapter.toJson(writer, `value`.pinTrusted)
    writer.name("level")
    nullableStringAdapter.toJson(writer, `value`.level)
    writer.name("instantEligible")
    booleanAdapter.toJson(writer, `value`.instantEligible)
    writer.name("reason")
    nullableStringAdapter.toJson(writer, `value`.reason)
    writer.name("chaveNaoConfirmada")
    nullableRecusaDaChaveAdapter.toJson(writer, `value`.chaveNaoConfirmada)
    writer.name("gesto")
    nullableStringAdapter.toJson(writer, `value`.gesto)
    writer.name("motivoDoIncluir")
    nullableStringAdapter.toJson(writer, `value`.motivoDoIncluir)
    writer.endObject()
  }

  /**
   * Returns a fixed label and never includes property values.
   */
  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("PreviewPix").append(')')
  }
}
