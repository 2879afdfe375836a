/*
 * Reads and writes PermissoesDoUsuario as a JSON object, handing each property to a Moshi adapter
 * resolved once per field. fromJson records in a bit mask which properties appeared. It then
 * either calls the constructor directly when all five were present, or passes the mask to Kotlin's
 * default-arguments constructor, looked up reflectively and cached. toJson writes all five
 * properties in a fixed order.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class PermissoesDoUsuarioJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PermissoesDoUsuario>() {
  /**
   * selectName returns the index into this list, so the order must match the when branches 0 to 4
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("role", "capabilities",
      "capabilityManaged", "permissions", "dinheiro")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "role")

  /**
   * A non-null list adapter, so a JSON null for capabilities makes fromJson throw instead of using
   * the empty default.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "capabilities")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "capabilityManaged")

  private val nullableMapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "permissions")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "dinheiro")

  /**
   * Caches the default-arguments constructor; Volatile lets other threads see a stored value, and
   * a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<PermissoesDoUsuario>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("PermissoesDoUsuario").append(')') }

  override fun fromJson(reader: JsonReader): PermissoesDoUsuario = reader.run {
    var role: String? = null
    var capabilities: List<String>? = null
    var capabilityManaged: Boolean? = null
    var permissions: Map<String, Any?>? = null
    var dinheiro: List<String>? = null
    // All bits start set; reading a property clears its bit (role 1, capabilities 2,
    // capabilityManaged 4, permissions 8, dinheiro 16), so a bit still set means absent and
    // defaulted.
    var mask0 = -1
    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        0 -> {
          role = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          capabilities = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "capabilities", "capabilities", reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          capabilityManaged = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          permissions = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          dinheiro = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          skipName()
          skipValue()
        }
      }
    }
    endObject()
    // 0xffffffe0 is -1 with the low five bits cleared, meaning every property appeared; missing
    // only dinheiro leaves 0xfffffff0 and takes the reflective path.
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return PermissoesDoUsuario(
          role = role,
          capabilities = capabilities as List<String>,
          capabilityManaged = capabilityManaged,
          permissions = permissions,
          dinheiro = dinheiro)
    }
    // The trailing Int parameter receives the mask and the marker parameter receives null, letting
    // the synthetic constructor substitute defaults for the still-set bits.
    val localConstructor: Constructor<PermissoesDoUsuario> = this@PermissoesDoUsuarioJsonAdapter.constructorRef
        ?: PermissoesDoUsuario::class.java.getDeclaredConstructor(String::class.java,
        List::class.java, Boolean::class.javaObjectType, Map::class.java, List::class.java,
        Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this@PermissoesDoUsuarioJsonAdapter.constructorRef = it }
    localConstructor.newInstance(
        role,
        capabilities,
        capabilityManaged,
        permissions,
        dinheiro,
        mask0,
        null)
  }

  /**
   * Nullable properties are written as JSON null rather than omitted, so output always contains
   * all five names.
   */
  override fun toJson(writer: JsonWriter, `value`: PermissoesDoUsuario?): Unit = writer.run {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    beginObject()
    name("role")
    nullableStringAdapter.toJson(writer, value.role)
    name("capabilities")
    listOfStringAdapter.toJson(writer, value.capabilities)
    name("capabilityManaged")
    nullableBooleanAdapter.toJson(writer, value.capabilityManaged)
    name("permissions")
    nullableMapOfStringNullableAnyAdapter.toJson(writer, value.permissions)
    name("dinheiro")
    nullableListOfStringAdapter.toJson(writer, value.dinheiro)
    endObject()
  }
}
