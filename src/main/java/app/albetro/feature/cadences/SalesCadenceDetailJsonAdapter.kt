/*
 * Converts SalesCadenceDetail objects to and from JSON objects with the keys id, name and steps,
 * using a Moshi adapter for each field's type. fromJson accepts the keys in any order. It records
 * in a bit mask whether steps appeared, then builds the object with either the plain constructor
 * or a cached constructor that fills in the default for steps. toJson writes all three keys in a
 * fixed order.
 */
package app.albetro.feature.cadences

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [SalesCadenceDetail].
 */
class SalesCadenceDetailJsonAdapter(moshi: Moshi) : JsonAdapter<SalesCadenceDetail>() {
    /**
     * selectName returns an index into this list, so the branches in fromJson depend on this key
     * order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "name", "steps")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(), "id",
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "name",
    )
    private val nullableListSalesCadenceStepAdapter:
        JsonAdapter<List<SalesCadenceStep>?> = moshi.adapter(
            Types.newParameterizedType(List::class.java, SalesCadenceStep::class.java),
            emptySet(), "steps",
        )

    /**
     * The constructor is looked up on the first object that lacks steps and reused after that;
     * volatile lets other threads see the cached value.
     */
    @Volatile private var constructorRef: Constructor<SalesCadenceDetail>? = null

    override fun fromJson(reader: JsonReader): SalesCadenceDetail {
        var id: Int? = null
        var name: String? = null
        var steps: List<SalesCadenceStep>? = null
        var _set = -1 // bit 2 is cleared once "steps" has been read

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for id or name fails here at once, while steps accepts null.
                0 -> { id = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader) }
                1 -> { name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader) }
                2 -> { steps = nullableListSalesCadenceStepAdapter.fromJson(reader); _set = _set and 0xFFFFFFFB.toInt() }
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields don't stop
                    // parsing.
                    reader.skipName(); reader.skipValue(); continue
                }
            }
        }
        reader.endObject()

        // Every defaulted param was present: use the primary constructor.
        if (_set == 0xFFFFFFFB.toInt()) {
            // Absent id or name keys are reported as missing properties, which is a separate
            // failure from an explicit null.
            if (id == null) throw Util.missingProperty("id", "id", reader)
            if (name == null) throw Util.missingProperty("name", "name", reader)
            return SalesCadenceDetail(
                id = id,
                name = name,
                steps = steps,
            )
        }

        // Reached when steps was absent. For {"id":1,"name":"a"}, _set stays -1 with bit 2 set, so
        // steps gets its default. "steps":null would have cleared the bit and taken the branch
        // above, keeping null.
        var ctr = constructorRef
        if (ctr == null) {
            ctr = SalesCadenceDetail::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        }

        if (id == null) throw Util.missingProperty("id", "id", reader)
        if (name == null) throw Util.missingProperty("name", "name", reader)

        // The last two arguments are the mask, whose set bits mark parameters to default, and the
        // null marker that selects the defaulting constructor.
        @Suppress("UNCHECKED_CAST")
        return ctr.newInstance(
            id,
            name,
            steps,
            _set,
            null,
        ) as SalesCadenceDetail
    }

    override fun toJson(writer: JsonWriter, value_: SalesCadenceDetail?) {
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values.",
        )
        writer.beginObject()
        writer.name("id"); intAdapter.toJson(writer, value_.id)
        writer.name("name"); stringAdapter.toJson(writer, value_.name)
        // steps goes through the nullable list adapter, so a null list is handed to the writer
        // instead of throwing.
        writer.name("steps"); nullableListSalesCadenceStepAdapter.toJson(writer, value_.steps)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(SalesCadenceDetail)"
}
