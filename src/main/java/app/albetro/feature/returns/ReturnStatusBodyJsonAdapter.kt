/*
 * Uses Moshi to read and write ReturnStatusBody as a JSON object with keys status, inspectionNotes
 * and inspectionPhotos. fromJson collects the three values and a bit mask of which optional keys
 * appeared. It calls the plain constructor when both optional keys were present, or the reflective
 * default-argument constructor otherwise. toJson writes all three keys in that order.
 */
package app.albetro.feature.returns

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReturnStatusBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReturnStatusBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status", "inspectionNotes",
        "inspectionPhotos")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "status")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "inspectionNotes")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "inspectionPhotos")

    @Volatile
    private var lastConstructor: Constructor<ReturnStatusBody>? = null

    override fun fromJson(reader: JsonReader): ReturnStatusBody {
        var status: String? = null
        var inspectionNotes: String? = null
        var inspectionPhotos: List<String>? = null
        // Bits 1 and 2 track inspectionNotes and inspectionPhotos. Bit 0 (status) is never cleared
        // because status has no default and must be present.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for status fails here, while an absent status key fails
                // later with missingProperty.
                0 -> status = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("status", "status", reader)
                1 -> {
                    inspectionNotes = nullableStringAdapter.fromJson(reader)
                    // A present key clears its bit even when its value is null, so an explicit
                    // null is passed as given rather than replaced by the default.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    inspectionPhotos = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff9 means bits 1 and 2 were both cleared. Example:
        // {"status":"x","inspectionNotes":"n"} leaves mask0 at 0xfffffffd, so the reflective call
        // runs and bit 2 tells it to apply the default for inspectionPhotos.
        if (mask0 == 0xfffffff9.toInt()) {
            return ReturnStatusBody(
                status = status ?: throw Util.missingProperty("status", "status", reader),
                inspectionNotes = inspectionNotes,
                inspectionPhotos = inspectionPhotos,
            )
        } else {
            var localConstructor = lastConstructor
            if (localConstructor == null) {
                localConstructor =
                    ReturnStatusBody::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                            List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.lastConstructor = localConstructor
            }
            return localConstructor.newInstance(
                status ?: throw Util.missingProperty("status", "status", reader),
                inspectionNotes,
                inspectionPhotos,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ReturnStatusBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("inspectionNotes")
        nullableStringAdapter.toJson(writer, value_.inspectionNotes)
        writer.name("inspectionPhotos")
        nullableListOfStringAdapter.toJson(writer, value_.inspectionPhotos)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("ReturnStatusBody").append(')') }
}
