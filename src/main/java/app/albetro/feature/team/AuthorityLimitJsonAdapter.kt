/*
 * Converts AuthorityLimit objects to and from JSON objects with Moshi. fromJson reads the object's
 * keys once and matches each against the options table by index. It stores each value in a local
 * and records in a bitmask which of the six nullable fields appeared. If all six appeared, it
 * calls the plain constructor; otherwise it calls a default-argument constructor, found by
 * reflection, that fills the rest with their defaults. toJson writes every property back under the
 * same key names in a fixed order, and the cached constructor is the only state kept between
 * calls.
 */
package app.albetro.feature.team

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AuthorityLimitJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AuthorityLimit>() {
    /**
     * The order of names here sets the indices returned by selectName, so the case numbers in
     * fromJson and the mask bits (bit n for index n) depend on it; reordering entries breaks both.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "organizationId",
            "subjectType",
            "subjectId",
            "kind",
            "maxValue",
            "maxPct",
            "requiresApprovalAbove",
            "currency",
            "createdAt",
            "updatedAt",
        )

    /**
     * Reads and writes the two required numeric fields, id and organizationId; a JSON null yields
     * null, which fromJson turns into an exception.
     */
    private val intAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "subjectType")

    /**
     * Shared by all six optional text fields; unlike stringAdapter, a JSON null here is kept as
     * null and still counts as present.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "maxValue")

    /**
     * Filled on the first fromJson call that lacks any optional key, then reused; volatile so a
     * reference written by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<AuthorityLimit>? = null

    override fun fromJson(reader: JsonReader): AuthorityLimit {
        // Each bit cleared here marks a defaulted parameter that was present in the JSON.
        var mask0 = -1
        // Locals stay null until their key is read; for required fields null later means missing,
        // while for optional fields the mask, not null, tells a missing key from an explicit null.
        var id: Long? = null
        var organizationId: Long? = null
        var subjectType: String? = null
        var subjectId: String? = null
        var kind: String? = null
        var maxValue: String? = null
        var maxPct: String? = null
        var approvalAbove: String? = null
        var currency: String? = null
        var createdAt: String? = null
        var updatedAt: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key repeated in the input is read again, and the later value replaces the earlier
            // one.
            when (reader.selectName(options)) {
                0 ->
                    {
                        // An explicit null for a required field throws at once through
                        // Util.unexpectedNull, before the rest of the object is read.
                        id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    }
                1 ->
                    {
                        organizationId =
                            intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                "organizationId",
                                "organizationId",
                                reader,
                            )
                    }
                2 ->
                    {
                        subjectType =
                            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                "subjectType",
                                "subjectType",
                                reader,
                            )
                    }
                3 ->
                    {
                        subjectId =
                            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                "subjectId",
                                "subjectId",
                                reader,
                            )
                    }
                4 ->
                    {
                        kind = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kind", "kind", reader)
                    }
                5 -> {
                    maxValue = nullableStringAdapter.fromJson(reader)
                    // Clears bit 5 (0x20), matching index 5 of options, even when the value read
                    // is null.
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    maxPct = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    approvalAbove = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    currency = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    updatedAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                -1 -> {
                    // selectName returns -1 for a key not in options; skipping both name and value
                    // keeps the reader on the next key, so unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffff81f is -1 with bits 5 through 10 (0x7E0) cleared, reached only when all six
        // optional keys appeared. Example: JSON with every key but currency leaves bit 8 (0x100)
        // set, giving 0xfffff91f, so the reflective path below is taken.
        if (mask0 == 0xfffff81f.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly.
            return AuthorityLimit(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                organizationId = organizationId ?: throw Util.missingProperty("organizationId", "organizationId", reader),
                subjectType = subjectType ?: throw Util.missingProperty("subjectType", "subjectType", reader),
                subjectId = subjectId ?: throw Util.missingProperty("subjectId", "subjectId", reader),
                kind = kind ?: throw Util.missingProperty("kind", "kind", reader),
                maxValue = maxValue,
                maxPct = maxPct,
                requiresApprovalAbove = approvalAbove,
                currency = currency,
                createdAt = createdAt,
                updatedAt = updatedAt,
            )
        }
        // Kotlin's default-argument constructor takes the eleven properties, then the int mask,
        // then a marker; a set bit in the mask makes it use the declared default for that
        // parameter and ignore the value passed.
        val localConstructor: Constructor<AuthorityLimit> =
            constructorRef ?: AuthorityLimit::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        // Required fields still missing throw here; optional fields whose bit is still set are
        // passed as null and replaced by their defaults. The trailing null fills the marker
        // parameter.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            organizationId ?: throw Util.missingProperty("organizationId", "organizationId", reader),
            subjectType ?: throw Util.missingProperty("subjectType", "subjectType", reader),
            subjectId ?: throw Util.missingProperty("subjectId", "subjectId", reader),
            kind ?: throw Util.missingProperty("kind", "kind", reader),
            maxValue,
            maxPct,
            approvalAbove,
            currency,
            createdAt,
            updatedAt,
            mask0,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: AuthorityLimit?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eleven keys are written in options order with the same adapters fromJson uses, so
        // the output reads back with the same field mapping; null optional fields go through
        // nullableStringAdapter as JSON null.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("organizationId")
        intAdapter.toJson(writer, value_.organizationId)
        writer.name("subjectType")
        stringAdapter.toJson(writer, value_.subjectType)
        writer.name("subjectId")
        stringAdapter.toJson(writer, value_.subjectId)
        writer.name("kind")
        stringAdapter.toJson(writer, value_.kind)
        writer.name("maxValue")
        nullableStringAdapter.toJson(writer, value_.maxValue)
        writer.name("maxPct")
        nullableStringAdapter.toJson(writer, value_.maxPct)
        writer.name("requiresApprovalAbove")
        nullableStringAdapter.toJson(writer, value_.requiresApprovalAbove)
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value_.currency)
        writer.name("createdAt")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.name("updatedAt")
        nullableStringAdapter.toJson(writer, value_.updatedAt)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the adapted type.
     */
    override fun toString(): String = "GeneratedJsonAdapter(AuthorityLimit)"
}
