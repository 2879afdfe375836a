package app.albetro.feature.production.apontar

import app.albetro.feature.production.apontar.model.ProductionAIAudioExtraction
import app.albetro.feature.production.apontar.model.ProductionAIClassification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class RecusaDoApontamentoDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RecusaDoApontamentoDto>() {
    /**
     * The index returned by selectName follows this order, and each index owns one bit of the mask
     * below; reordering names means renumbering both.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("code", "error", "classification", "transcription", "extraction")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "code")

    private val nullableProductionAIClassificationAdapter: JsonAdapter<ProductionAIClassification?> =
        moshi.adapter(ProductionAIClassification::class.java, emptySet(), "classification")

    private val nullableProductionAIAudioExtractionAdapter: JsonAdapter<ProductionAIAudioExtraction?> =
        moshi.adapter(ProductionAIAudioExtraction::class.java, emptySet(), "extraction")

    override fun fromJson(reader: JsonReader): RecusaDoApontamentoDto {
        var code: String? = null
        var error: String? = null
        var classification: ProductionAIClassification? = null
        var transcription: String? = null
        var extraction: ProductionAIAudioExtraction? = null
        // Cada bit zerado marca um campo presente no JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys not in options give -1 and are skipped with their value, so extra fields in the
            // envelope never fail parsing.
            when (reader.selectName(options)) {
                0 -> { code = nullableStringAdapter.fromJson(reader); mask = mask and 0xfffffffe.toInt() }
                1 -> { error = nullableStringAdapter.fromJson(reader); mask = mask and 0xfffffffd.toInt() }
                2 -> { classification = nullableProductionAIClassificationAdapter.fromJson(reader); mask = mask and 0xfffffffb.toInt() }
                3 -> { transcription = nullableStringAdapter.fromJson(reader); mask = mask and 0xfffffff7.toInt() }
                4 -> { extraction = nullableProductionAIAudioExtractionAdapter.fromJson(reader); mask = mask and 0xffffffef.toInt() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // All five low bits cleared means every field came in the JSON, even as explicit null: -1
        // with bits 0 to 4 cleared is 0xffffffe0.
        if (mask == 0xffffffe0.toInt()) {
            return RecusaDoApontamentoDto(
                code = code,
                error = error,
                classification = classification,
                transcription = transcription,
                extraction = extraction,
            )
        }
        // When any field is missing, the synthetic defaults constructor is used: set bits in the
        // mask select the declared default for that parameter, and the trailing marker argument is
        // passed as null. It is looked up once and cached.
        val constructor = this.constructorRef ?: RecusaDoApontamentoDto::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            ProductionAIClassification::class.java,
            String::class.java,
            ProductionAIAudioExtraction::class.java,
            Int::class.java,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
        return constructor.newInstance(code, error, classification, transcription, extraction, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: RecusaDoApontamentoDto?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("code"); nullableStringAdapter.toJson(writer, value.code)
        writer.name("error"); nullableStringAdapter.toJson(writer, value.error)
        writer.name("classification"); nullableProductionAIClassificationAdapter.toJson(writer, value.classification)
        writer.name("transcription"); nullableStringAdapter.toJson(writer, value.transcription)
        writer.name("extraction"); nullableProductionAIAudioExtractionAdapter.toJson(writer, value.extraction)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RecusaDoApontamentoDto)"

    @Volatile
    private var constructorRef: Constructor<RecusaDoApontamentoDto>? = null
}
