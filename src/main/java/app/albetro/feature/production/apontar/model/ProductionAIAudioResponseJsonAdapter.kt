/*
 * Converts ProductionAIAudioResponse to and from JSON objects for Moshi. fromJson reads fields by
 * name into locals and records in a bit mask which defaulted constructor parameters were present.
 * It then calls the primary constructor when all were present, or otherwise the Kotlin
 * default-argument constructor, which is found by reflection and cached in constructorRef. toJson
 * writes all four fields in a fixed order through the same per-type adapters.
 */
package app.albetro.feature.production.apontar.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductionAIAudioResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ProductionAIAudioResponse>() {
  /**
   * The index order here sets the selectName results handled in fromJson: 0 transcription, 1
   * extraction, 2 laborId, 3 avisoDaBaixa.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("transcription", "extraction",
      "laborId", "avisoDaBaixa")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "transcription")

  private val productionAIAudioExtractionAdapter: JsonAdapter<ProductionAIAudioExtraction> =
      moshi.adapter(ProductionAIAudioExtraction::class.java, emptySet(), "extraction")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "laborId")
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "laborId")

  private val nullableAvisoDaBaixaAdapter: JsonAdapter<AvisoDaBaixa?> =
      moshi.adapter(AvisoDaBaixa::class.java, emptySet(), "avisoDaBaixa")

  /**
   * Filled by the first fromJson call that needs defaults and reused afterwards; volatile makes a
   * stored reference visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<ProductionAIAudioResponse>? = null

  override fun fromJson(reader: JsonReader): ProductionAIAudioResponse {
    var transcription: String? = null
    var extraction: ProductionAIAudioExtraction? = null
    var laborId: Int? = null
    var avisoDaBaixa: AvisoDaBaixa? = null
    // All bits start set. Bit 2 is cleared when laborId is read and bit 3 when avisoDaBaixa is
    // read, so a bit still set means that parameter takes its declared default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          transcription = stringAdapter.fromJson(reader)
          if (transcription == null) {
            throw Util.unexpectedNull("transcription", "transcription", reader)
          }
        }
        1 -> {
          extraction = productionAIAudioExtractionAdapter.fromJson(reader)
          if (extraction == null) {
            throw Util.unexpectedNull("extraction", "extraction", reader)
          }
        }
        2 -> {
          // An explicit JSON null is accepted and still clears the bit, so the field becomes null
          // instead of its default.
          laborId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          avisoDaBaixa = nullableAvisoDaBaixaAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        -1 -> {
          // Unknown names and their values, nested objects included, are skipped instead of
          // failing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff3 is -1 with bits 2 and 3 cleared, so both optional fields appeared. For example,
    // omitting avisoDaBaixa leaves mask0 at 0xfffffffb, which sends the call to the reflective
    // constructor.
    if (mask0 == 0xfffffff3.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return ProductionAIAudioResponse(
        transcription = transcription ?: throw Util.missingProperty("transcription",
            "transcription", reader),
        extraction = extraction ?: throw Util.missingProperty("extraction", "extraction", reader),
        laborId = laborId,
        avisoDaBaixa = avisoDaBaixa
      )
    }
    // These parameter types must match the synthetic constructor of ProductionAIAudioResponse
    // exactly, four fields then the int mask and the marker, or getDeclaredConstructor throws
    // NoSuchMethodException.
    val localConstructor: Constructor<ProductionAIAudioResponse> = this.constructorRef ?:
        ProductionAIAudioResponse::class.java.getDeclaredConstructor(String::class.java,
        ProductionAIAudioExtraction::class.java, Int::class.javaObjectType, AvisoDaBaixa::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
        transcription ?: throw Util.missingProperty("transcription", "transcription", reader),
        extraction ?: throw Util.missingProperty("extraction", "extraction", reader),
        laborId,
        avisoDaBaixa,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProductionAIAudioResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("transcription")
    stringAdapter.toJson(writer, value_.transcription)
    writer.name("extraction")
    productionAIAudioExtractionAdapter.toJson(writer, value_.extraction)
    writer.name("laborId")
    nullableIntAdapter.toJson(writer, value_.laborId)
    writer.name("avisoDaBaixa")
    nullableAvisoDaBaixaAdapter.toJson(writer, value_.avisoDaBaixa)
    writer.endObject()
  }

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ProductionAIAudioResponse").append(')') }
}
