/*
 * Reads and writes TordaVelBoardCard as a JSON object, matching each key by its position in a
 * fixed name table and handing values to adapters obtained from the Moshi instance. fromJson fills
 * locals and records in a bit mask which defaulted fields appeared. It then calls the constructor
 * directly or, when any such field was absent, the Kotlin defaults constructor found by reflection
 * and cached in constructorRef. toJson writes all eight fields in the same order.
 */
package app.albetro.feature.tordavel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TordaVelBoardCardJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TordaVelBoardCard>() {
    /**
     * Index order here must match the when branches in fromJson; inserting a name shifts every
     * later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "chatId",
        "name",
        "state",
        "lastHumanMsg",
        "lugar",
        "ordem",
        "dona",
        "canalDeAlertas",
    )

    /**
     * chatId is the only property read with a non-nullable adapter and the only one without a
     * default.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "chatId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "ordem")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "dona")

    /**
     * Caches the reflected defaults constructor; concurrent first calls may each look it up, and
     * every lookup stores the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<TordaVelBoardCard>? = null

    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("TordaVelBoardCard").append(')')
        }

    override fun fromJson(reader: JsonReader): TordaVelBoardCard {
        // Locals start null so a missing chatId can be told apart from one that was read when the
        // object is built.
        var chatId: Long? = null
        var name: String? = null
        var state: String? = null
        var lastHumanMsg: String? = null
        var lugar: String? = null
        var ordem: Int? = null
        var dona: Boolean? = null
        var canalDeAlertas: Boolean? = null
        // A cleared bit marks a parameter with a default that was read.
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for chatId fails here, while an absent chatId fails later
                // with missingProperty.
                0 -> chatId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chatId",
                    "chatId", reader)
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    // Bit n stands for constructor parameter n; bit 0 (chatId) is never cleared
                    // because it has no default. A duplicate key overwrites the value and clears
                    // the same bit again.
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    state = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    lastHumanMsg = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    lugar = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    ordem = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    dona = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    canalDeAlertas = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -255 is -1 with bits 1 through 7 cleared (254), so it holds only when all seven
        // defaulted fields were present; an explicit null still counts as present. For
        // {"chatId":5,"name":"A"} the mask is -3 and the reflective path runs.
        if (mask0 == -255) {
            // All parameters with defaults are set, invoke the constructor directly.
            return TordaVelBoardCard(
                chatId = chatId ?: throw Util.missingProperty("chatId", "chatId", reader),
                name = name,
                state = state,
                lastHumanMsg = lastHumanMsg,
                lugar = lugar,
                ordem = ordem,
                dona = dona,
                canalDeAlertas = canalDeAlertas,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            val localConstructor: Constructor<TordaVelBoardCard> = this.constructorRef
                ?: TordaVelBoardCard::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The trailing mask tells the defaults constructor which parameters to replace with
            // their defaults; the final null fills the marker parameter.
            return localConstructor.newInstance(
                chatId ?: throw Util.missingProperty("chatId", "chatId", reader),
                name,
                state,
                lastHumanMsg,
                lugar,
                ordem,
                dona,
                canalDeAlertas,
                mask0,
                null,
            )
        }
    }

    /**
     * Null values of the nullable fields go to their adapters like any other value, so whether
     * they appear in the output is left to those adapters and the writer.
     */
    override fun toJson(writer: JsonWriter, value_: TordaVelBoardCard?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("chatId")
        longAdapter.toJson(writer, value_.chatId)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value_.state)
        writer.name("lastHumanMsg")
        nullableStringAdapter.toJson(writer, value_.lastHumanMsg)
        writer.name("lugar")
        nullableStringAdapter.toJson(writer, value_.lugar)
        writer.name("ordem")
        nullableIntAdapter.toJson(writer, value_.ordem)
        writer.name("dona")
        nullableBooleanAdapter.toJson(writer, value_.dona)
        writer.name("canalDeAlertas")
        nullableBooleanAdapter.toJson(writer, value_.canalDeAlertas)
        writer.endObject()
    }
}
