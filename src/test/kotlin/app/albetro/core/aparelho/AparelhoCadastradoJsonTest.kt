/*
 * Pins how Moshi reads a registered device. Unknown fields are ignored, absent ones take their
 * defaults, and a missing or null id is refused.
 */
package app.albetro.core.aparelho

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class AparelhoCadastradoJsonTest {
    private val adapter = Moshi.Builder().build().adapter(AparelhoCadastrado::class.java)

    @Test
    fun readsADeviceAndLeavesAbsentFieldsAtTheirDefaults() {
        val aparelho = adapter.fromJson("""{"id": 7, "deviceLabel": "Pixel", "attestationVerified": true, "extra": 1}""")!!
        assertEquals(AparelhoCadastrado(id = 7, deviceLabel = "Pixel", attestationVerified = true), aparelho)
        assertNull(aparelho.status)
    }

    @Test
    fun refusesADeviceWithoutItsId() {
        val missing = assertThrows(JsonDataException::class.java) { adapter.fromJson("""{"deviceLabel": "Pixel"}""") }
        // The exact message comes from Moshi, with $ as the root path.
        assertEquals("Required value 'id' missing at $", missing.message)
        // An explicit null id throws too, not only a missing one.
        assertThrows(JsonDataException::class.java) { adapter.fromJson("""{"id": null}""") }
    }
}
