package menu

import app.albetro.feature.menu.MenuResponse
import app.albetro.feature.menu.MenuVivoDto
import app.albetro.feature.menu.ShortcutsBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

/** Menu do usuário: itens por plataforma, o menu vivo e os atalhos. */
interface MenuApi {
    @GET("api/menu")
    suspend fun fetch(@Query("platform") platform: String): MenuResponse

    @GET("api/menu/vivo")
    suspend fun menuVivo(): MenuVivoDto

    /** Mesmo caminho que [menuVivo]. */
    @GET("api/menu/vivo")
    suspend fun fetchMenuVivo(): MenuVivoDto

    @PUT("api/menu/shortcuts")
    suspend fun saveShortcuts(@Body body: ShortcutsBody)

    /** Mesmo caminho que [saveShortcuts]. */
    @PUT("api/menu/shortcuts")
    suspend fun updateShortcuts(@Body body: ShortcutsBody)
}
