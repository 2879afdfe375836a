/*
 * Converts CorpoDoLote to and from a JSON object with the keys "ids" and "challenge". fromJson
 * reads the keys in any order and skips unknown ones. It records in a bitmask whether "challenge"
 * appeared. It then builds the object either with the plain constructor or with the
 * default-filling constructor, which is looked up once and cached. toJson always writes both keys
 * in a fixed order.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated JSON Adapter for [CorpoDoLote].
 */
class CorpoDoLoteJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CorpoDoLote>() {

    /**
     * The position of each name here is the index that selectName returns in fromJson, so 0 means
     * ids and 1 means challenge.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("ids", "challenge")

    private val listOfLongAdapter: JsonAdapter<List<Long>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
            emptySet(),
            "ids",
        )

    private val nullableChallengeAdapter: JsonAdapter<ChallengeDoCelular?> =
        moshi.adapter(ChallengeDoCelular::class.java, emptySet(), "challenge")

    /**
     * Filled on the first fromJson that needs defaults and reused afterwards. If two threads race,
     * each does the lookup and stores the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<CorpoDoLote>? = null

    override fun fromJson(reader: JsonReader): CorpoDoLote {
        var ids: List<Long>? = null
        var challenge: ChallengeDoCelular? = null
        // Bit zerado = campo com default presente no JSON.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for ids throws here. An absent ids is only caught after
                // the object ends.
                0 -> ids = listOfLongAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("ids", "ids", reader)
                1 -> {
                    challenge = nullableChallengeAdapter.fromJson(reader)
                    // Clears bit 1, which belongs to challenge. Bit 0 is never cleared because ids
                    // has no default.
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                -1 -> {
                    // Keys not listed in options are read past, so extra server fields don't fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -3 means challenge was present, so no default is needed. For example,
        // {"ids":[1],"challenge":{...}} leaves mask at -3, while {"ids":[1]} leaves it at -1 and
        // takes the else branch.
        return if (mask == -3) {
            CorpoDoLote(
                ids = ids ?: throw Util.missingProperty("ids", "ids", reader),
                challenge = challenge,
            )
        } else {
            // Looks up the constructor whose trailing Int mask marks which parameters should take
            // their declared default.
            val ctor = constructorRef ?: CorpoDoLote::class.java.getDeclaredConstructor(
                List::class.java,
                ChallengeDoCelular::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
            // The mask still has bit 1 set here, so challenge gets its default of null. The final
            // null fills the marker parameter.
            ctor.newInstance(
                ids ?: throw Util.missingProperty("ids", "ids", reader),
                challenge,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CorpoDoLote?) {
        // The adapter accepts only non-null values.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("ids")
        listOfLongAdapter.toJson(writer, value.ids)
        writer.name("challenge")
        nullableChallengeAdapter.toJson(writer, value.challenge)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CorpoDoLote)"
}
