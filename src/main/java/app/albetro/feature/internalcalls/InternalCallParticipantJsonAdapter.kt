/*
 * Converts InternalCallParticipant to and from JSON objects through Moshi, handing each value to a
 * long, int or string adapter fetched once from the Moshi instance. fromJson reads keys in any
 * order into locals and clears one mask bit per defaultable property seen. It then calls the plain
 * constructor when all seven such properties appeared, or a cached reflective default-argument
 * constructor otherwise. toJson writes all eight keys in a fixed order.
 */
package app.albetro.feature.internalcalls

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InternalCallParticipantJsonAdapter(moshi: Moshi) : JsonAdapter<InternalCallParticipant>() {
    /**
     * A name's position in this list is the branch number selectName returns below, so reordering
     * it means renumbering the when.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf<String>("id", "userId", "role", "joinedAt", "leftAt", "duration", "kind", "displayName"))
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    /**
     * Serves userId, leftAt and displayName, the only properties whose JSON null is accepted;
     * stringAdapter values are checked and null throws.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "userId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "role")
    /**
     * Looked up on the first payload that lacks a defaultable property, then reused; volatile so
     * other threads see the cached value, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<InternalCallParticipant>? = null
    override fun fromJson(reader: JsonReader): InternalCallParticipant {
        reader.beginObject()
        // Placeholder only: if duration is absent its bit stays set and the constructor applies
        // its own default instead.
        var duration: Int? = 0
        var kind: String? = null
        var id: Long? = null
        var userId: String? = null
        var role: String? = null
        var joinedAt: String? = null
        var leftAt: String? = null
        var displayName: String? = null
        // Bits are cleared for every property that was present in the JSON
        var mask0: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unlisted keys are consumed name and value together so the reader lands on
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // id clears no bit because it has no default; a missing id fails through
                    // missingProperty once the object is built, a JSON null fails here.
                    id = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    userId = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so null reaches the constructor
                    // instead of the default.
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    role = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("role", "role", reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    joinedAt = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("joinedAt", "joinedAt", reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    leftAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    duration = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("duration", "duration", reader)
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    kind = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("kind", "kind", reader)
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    displayName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
            }
        }
        reader.endObject()
        // Bit 0 is never cleared, so 0xffffff01 means bits 1 to 7 are all cleared and every
        // defaultable key appeared. A payload lacking only leftAt leaves 0x10 set, giving
        // 0xffffff11 and the else branch.
        return if (mask0 == 0xffffff01.toInt()) {
            InternalCallParticipant(
                id ?: throw Util.missingProperty("id", "id", reader),
                userId,
                role as String,
                joinedAt as String,
                leftAt,
                duration as Int,
                kind as String,
                displayName
            )
        } else {
            val localConstructor: Constructor<InternalCallParticipant> =
                this.constructorRef ?: InternalCallParticipant::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The constructor substitutes its default for each parameter whose mask bit is still
            // set; the trailing null fills the marker slot.
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                userId,
                role,
                joinedAt,
                leftAt,
                duration,
                kind,
                displayName,
                mask0,
                null
            )
        }
    }

    /**
     * A null participant throws instead of producing JSON null; wrapping the adapter with
     * nullSafe() is the way to allow it.
     */
    override fun toJson(writer: JsonWriter, participant: InternalCallParticipant?) {
        val localParticipant: InternalCallParticipant =
            participant ?: throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, localParticipant.id)
        writer.name("userId")
        nullableStringAdapter.toJson(writer, localParticipant.userId)
        writer.name("role")
        stringAdapter.toJson(writer, localParticipant.role)
        writer.name("joinedAt")
        stringAdapter.toJson(writer, localParticipant.joinedAt)
        writer.name("leftAt")
        nullableStringAdapter.toJson(writer, localParticipant.leftAt)
        writer.name("duration")
        intAdapter.toJson(writer, localParticipant.duration)
        writer.name("kind")
        stringAdapter.toJson(writer, localParticipant.kind)
        writer.name("displayName")
        nullableStringAdapter.toJson(writer, localParticipant.displayName)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(InternalCallParticipant)"
    }
}
