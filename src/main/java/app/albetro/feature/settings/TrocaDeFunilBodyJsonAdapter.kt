/*
 * Converts TrocaDeFunilBody to and from JSON with Moshi, using the same flow as the other
 * generated adapter. fromJson reads both keys and tracks whether defaultColumnId was present in a
 * mask. When that key is absent, it builds the object through a cached defaults constructor so the
 * column id takes its declared default. toJson always writes both names.
 */
package app.albetro.feature.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TrocaDeFunilBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TrocaDeFunilBody>() {
    /**
     * Index 0 and 1 here correspond to the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("defaultPipelineId",
        "defaultColumnId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "defaultPipelineId")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "defaultColumnId")

    @Volatile
    private var constructorRef: Constructor<TrocaDeFunilBody>? = null

    /**
     * The capacity 38 equals the length of "GeneratedJsonAdapter(TrocaDeFunilBody)".
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("TrocaDeFunilBody").append(')')
    }

    override fun fromJson(reader: JsonReader): TrocaDeFunilBody {
        var defaultPipelineId: Int? = null
        var defaultColumnId: Int? = null
        // Only bit 1 is meaningful. It stays set while defaultColumnId is absent.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null is rejected here, whereas an absent defaultPipelineId is reported
                // after the loop.
                0 -> defaultPipelineId = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("defaultPipelineId",
                        "defaultPipelineId", reader)
                1 -> {
                    defaultColumnId = nullableIntAdapter.fromJson(reader)
                    // A direct assignment works because defaultColumnId is the only optional
                    // property, so clearing bit 1 from -1 gives this exact value.
                    mask = 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // For example, {"defaultPipelineId":3,"defaultColumnId":null} matches here and keeps the
        // explicit null. {"defaultPipelineId":3} leaves mask at -1 and falls through to the
        // defaults constructor.
        if (mask == 0xfffffffd.toInt()) {
            return TrocaDeFunilBody(
                defaultPipelineId = defaultPipelineId ?:
                        throw Util.missingProperty("defaultPipelineId", "defaultPipelineId",
                        reader),
                defaultColumnId = defaultColumnId,
            )
        }
        // The lookup is cached after the first use; concurrent first calls may each perform it
        // before one stored value wins.
        val localConstructor: Constructor<TrocaDeFunilBody> = this.constructorRef ?:
        TrocaDeFunilBody::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also {
                this.constructorRef = it
            }
        // The still-set bit 1 in mask makes the constructor use the declared default for
        // defaultColumnId instead of the null passed here.
        return localConstructor.newInstance(
            defaultPipelineId ?: throw Util.missingProperty("defaultPipelineId", "defaultPipelineId",
                reader),
            defaultColumnId,
            mask,
            /* DefaultConstructorMarker */ null
        )
    }

    override fun toJson(writer: JsonWriter, value_: TrocaDeFunilBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("defaultPipelineId")
        intAdapter.toJson(writer, value_.defaultPipelineId)
        writer.name("defaultColumnId")
        nullableIntAdapter.toJson(writer, value_.defaultColumnId)
        writer.endObject()
    }
}
