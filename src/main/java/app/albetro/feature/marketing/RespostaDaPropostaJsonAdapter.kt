/*
 * Reads and writes RespostaDaProposta as a JSON object with the keys success, error, proposta,
 * propostaId and impulsionar. Each key goes through a nullable adapter obtained from the Moshi
 * instance, and the two nested types use whatever adapters Moshi supplies for them. fromJson
 * tracks which keys were present in a bit mask to choose between the plain constructor and a
 * cached default-arguments constructor. toJson always writes all five keys in declaration order.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RespostaDaPropostaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RespostaDaProposta>() {
    @Volatile
    private var constructorRef: Constructor<RespostaDaProposta>? = null

    /**
     * Index i of this list pairs with mask bit 1 shl i. Reordering the keys therefore means
     * changing the when branches and the mask constants to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "error", "proposta", "propostaId", "impulsionar")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

    /**
     * This adapter is shared by error and propostaId, and both decode JSON null to null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "error")

    private val nullablePropostaDoAnuncioAdapter: JsonAdapter<PropostaDoAnuncio?> = moshi.adapter(PropostaDoAnuncio::class.java, emptySet(), "proposta")

    private val nullableVerbaDoImpulsionarAdapter: JsonAdapter<VerbaDoImpulsionar?> = moshi.adapter(VerbaDoImpulsionar::class.java, emptySet(), "impulsionar")

    override fun fromJson(reader: JsonReader): RespostaDaProposta {
        reader.beginObject()
        var success: Boolean? = null
        var error: String? = null
        var proposta: PropostaDoAnuncio? = null
        var propostaId: String? = null
        var impulsionar: VerbaDoImpulsionar? = null
        // Every bit starts set, and each key read clears its own bit. The bits left set tell the
        // constructor which parameters to fill with defaults.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    success = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    error = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    proposta = nullablePropostaDoAnuncioAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    propostaId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    impulsionar = nullableVerbaDoImpulsionarAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 has the low five bits cleared, which means every key was present. Example:
        // {"success":true,"propostaId":"p"} clears bits 1 and 8 from -1, giving 0xfffffff6. error,
        // proposta and impulsionar then fall to their null defaults through the reflective call.
        // Because every default is null, an absent key and an explicit JSON null produce the same
        // object.
        if (mask == 0xffffffe0.toInt()) {
            return RespostaDaProposta(success, error, proposta, propostaId, impulsionar)
        }
        val localConstructorRef = constructorRef
        val resultConstructor =
            if (localConstructorRef == null) {
                val constructor =
                    RespostaDaProposta::class.java.getDeclaredConstructor(
                        Boolean::class.javaObjectType,
                        String::class.java,
                        PropostaDoAnuncio::class.java,
                        String::class.java,
                        VerbaDoImpulsionar::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    )
                constructor.also { constructorRef = it }
            } else {
                localConstructorRef
            }
        return resultConstructor.newInstance(
            success,
            error,
            proposta,
            propostaId,
            impulsionar,
            mask,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: RespostaDaProposta?,
    ) {
        // Writing a null reply throws; wrap the adapter with nullSafe to allow null.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value.success)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value.error)
        writer.name("proposta")
        nullablePropostaDoAnuncioAdapter.toJson(writer, value.proposta)
        writer.name("propostaId")
        nullableStringAdapter.toJson(writer, value.propostaId)
        writer.name("impulsionar")
        nullableVerbaDoImpulsionarAdapter.toJson(writer, value.impulsionar)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RespostaDaProposta)"
}
