/*
 * Reads and writes FeedNote as a JSON object keyed id, note, created_at and created_by_user_id.
 * fromJson loops over the object's keys, reads each known one with the Long or String adapter,
 * skips unknown ones and tracks in a bitmask which keys appeared. After endObject the mask decides
 * which constructor builds the result. The defaults constructor is cached in constructorRef after
 * its first lookup.
 */
package app.albetro.feature.contacts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeedNoteJsonAdapter(moshi: Moshi) : JsonAdapter<FeedNote>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "note",
        "created_at",
        "created_by_user_id",
    )

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "note")

    @Volatile
    private var constructorRef: Constructor<FeedNote>? = null

    override fun fromJson(reader: JsonReader): FeedNote {
        reader.beginObject()
        var id: Long? = null
        var note: String? = null
        var createdAt: String? = null
        var createdByUserId: String? = null
        var mask0 = -1
        while (reader.hasNext()) {
            // A repeated key is read again, so its last value wins; its bit is already cleared.
            when (reader.selectName(options)) {
                0 -> {
                    // id
                    id = nullableLongAdapter.fromJson(reader)
                    // An explicit JSON null still clears this bit; here that yields null, the same
                    // as the default would.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    // note
                    note = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    // createdAt
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    // createdByUserId
                    createdByUserId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards a nested object or array whole, so the loop resumes at
                    // the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All four keys read means only the low four bits are clear, so the direct constructor
        // suffices.
        if (mask0 == 0xfffffff0.toInt()) {
            return FeedNote(
                id = id,
                note = note,
                createdAt = createdAt,
                createdByUserId = createdByUserId,
            )
        } else {
            // Some properties were absent: let the defaults constructor fill them in.
            val localConstructor: Constructor<FeedNote> = this.constructorRef ?: FeedNote::class.java.getDeclaredConstructor(
                Long::class.javaObjectType, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Example: a note without created_by_user_id passes mask0 0xfffffff7, with bit 3 set,
            // so that parameter takes its default; the trailing null fills the marker slot.
            return localConstructor.newInstance(
                id,
                note,
                createdAt,
                createdByUserId,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FeedNote?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null; whether a null pair survives depends
        // on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("note")
        nullableStringAdapter.toJson(writer, value_.note)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.name("created_by_user_id")
        nullableStringAdapter.toJson(writer, value_.createdByUserId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FeedNote)"
}
