package app.albetro.core.net

import app.albetro.feature.tags.CreateTagRequest
import app.albetro.stubserver.StubServer
import app.tags.TagApi
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** AuthApi e TagApi contra o servidor de apoio, com o cookie de sessão do WebViewCookieJar. */
@RunWith(RobolectricTestRunner::class)
class ApiNoServidorTest {
    private val server = StubServer().start(0)
    private lateinit var auth: AuthApi
    private lateinit var tags: TagApi

    @Before
    fun setUp() {
        server.addAccount(mapOf("email" to "ana@exemplo.com", "password" to "segredo", "firstName" to "Ana"))
        val client = OkHttpClient.Builder()
            .cookieJar(WebViewCookieJar())
            .addInterceptor(SessionExpiryInterceptor {})
            .build()
        val retrofit = Retrofit.Builder()
            .baseUrl(server.url())
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
            .build()
        auth = retrofit.create(AuthApi::class.java)
        tags = retrofit.create(TagApi::class.java)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun entraCriaUmaEtiquetaELeDeVolta() = runBlocking {
        val sessao = auth.login(LoginRequest("ana@exemplo.com", "segredo"))
        assertEquals("Ana", sessao.toUserOrNull()?.firstName)

        val criada = tags.createTag(CreateTagRequest("VIP", "#ff0000"))
        val lidas = tags.listTags()

        assertEquals(listOf(criada.id), lidas.map { it.id })
        assertEquals("VIP", lidas.single().name)
    }

    @Test
    fun senhaErradaViraAFraseDoStatus() = runBlocking {
        val erro = runCatching { auth.login(LoginRequest("ana@exemplo.com", "errada")) }.exceptionOrNull()!!

        assertEquals("Não foi possível entrar. Credenciais inválidas. (HTTP 401)", PorQueFalhou.descrever(erro, "entrar"))
    }
}
