/*
 * Draws one of three action rows for a media item, chosen by caseId: "Publicar na vitrine",
 * "Trocar capa do anúncio" or "Arquivar". Each row casts uiState.value to MediaActionsUiState and
 * builds three things from it: a subtitle, a note that is set when no e-commerce product is
 * linked, and a disabled flag that is true while executando names that row's action. Its click
 * action is a DestinationAction built from host, onAction and the row's index. That action is
 * rebuilt when either composer check on host or onAction returns true, or when the composer
 * returns the empty marker. The storefront icon is built from path data the first time it is
 * needed and kept in a static field.
 */
package app.albetro.ui3

import app.albetro.feature.marketing.DestinoCapa
import app.albetro.feature.marketing.DestinoVitrine
import app.albetro.feature.marketing.DestinosDaPeca
import app.albetro.ui4.InfoRow
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Image
import androidx.compose.material.icons.filled.Archive

/**
 * host and onAction are passed unchanged into every DestinationAction, uiState is read on each
 * call, and caseId selects the row. Because the class implements Function3, an instance can be
 * handed on as a three-argument lambda taking scope, composer and changed.
 */
class MarketplaceItemContent(
    val host: ActionOwner,
    val onAction: () -> Unit,
    val uiState: C0.e0_2,
    val caseId: Int,
) : Function3<h0.b_2, C0.p_2, Int, Unit> {
    /**
     * scope is never read. Only composer and changed decide whether the row is built.
     */
    override fun invoke(scope: h0.b_2, composer: C0.p_2, changed: Int) {
        // Compared by identity below with the value returned by composer.M(). A match forces a new
        // action to be created.
        val empty = C0.l_2.a
        // 0 is the vitrine row, 1 is the cover row, and any other value, negative ones included,
        // is the archive row.
        when (caseId) {
            0 -> {
                // With changed = 0x10, masking with 0x11 gives 16, so the row is skipped and
                // composer.Q() runs if composer.D() is also true. With changed = 0x11 the mask
                // gives 17, and the row is always built.
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // Builds and caches the storefront icon on first use
                    var icon = I5.y0_2.a
                    // Checked on every call. Only while the field is null is the path below
                    // rebuilt.
                    if (icon == null) {
                        val builder = b1.c_2("Filled.Storefront", false)
                        val fillType = b1.A_2.a
                        val fill = V0.S_2(V0.t_2.b)
                        val pathBuilder =
                            com.google.protobuf.M1_2.e(21.9f, 8.89f, -1.05f, -4.37f)
                        pathBuilder.h(-0.22f, -0.9f, -1.0f, -1.52f, -1.91f, -1.52f)
                        pathBuilder.i(5.05f)
                        pathBuilder.g(4.15f, 3.0f, 3.36f, 3.63f, 3.15f, 4.52f)
                        pathBuilder.k(2.1f, 8.89f)
                        pathBuilder.h(-0.24f, 1.02f, -0.02f, 2.06f, 0.62f, 2.88f)
                        pathBuilder.g(2.8f, 11.88f, 2.91f, 11.96f, 3.0f, 12.06f)
                        pathBuilder.r(19.0f)
                        pathBuilder.h(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        pathBuilder.j(14.0f)
                        pathBuilder.h(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        pathBuilder.s(-6.94f)
                        pathBuilder.h(0.09f, -0.09f, 0.2f, -0.18f, 0.28f, -0.28f)
                        pathBuilder.g(21.92f, 10.96f, 22.15f, 9.91f, 21.9f, 8.89f)
                        pathBuilder.f()
                        pathBuilder.m(18.91f, 4.99f)
                        pathBuilder.l(1.05f, 4.37f)
                        pathBuilder.h(0.1f, 0.42f, 0.01f, 0.84f, -0.25f, 1.17f)
                        pathBuilder.g(19.57f, 10.71f, 19.27f, 11.0f, 18.77f, 11.0f)
                        pathBuilder.h(-0.61f, 0.0f, -1.14f, -0.49f, -1.21f, -1.14f)
                        com.google.protobuf.M1_2.u(pathBuilder, 16.98f, 5.0f, 18.91f, 4.99f)
                        pathBuilder.m(13.0f, 5.0f)
                        pathBuilder.j(1.96f)
                        pathBuilder.l(0.54f, 4.52f)
                        pathBuilder.h(0.05f, 0.39f, -0.07f, 0.78f, -0.33f, 1.07f)
                        pathBuilder.g(14.95f, 10.85f, 14.63f, 11.0f, 14.22f, 11.0f)
                        pathBuilder.g(13.55f, 11.0f, 13.0f, 10.41f, 13.0f, 9.69f)
                        pathBuilder.r(5.0f)
                        pathBuilder.f()
                        pathBuilder.m(8.49f, 9.52f)
                        pathBuilder.k(9.04f, 5.0f)
                        pathBuilder.i(11.0f)
                        pathBuilder.s(4.69f)
                        pathBuilder.g(11.0f, 10.41f, 10.45f, 11.0f, 9.71f, 11.0f)
                        pathBuilder.h(-0.34f, 0.0f, -0.65f, -0.15f, -0.89f, -0.41f)
                        pathBuilder.g(8.57f, 10.3f, 8.45f, 9.91f, 8.49f, 9.52f)
                        t0.a_2.g(pathBuilder, 4.04f, 9.36f, 5.05f, 5.0f)
                        pathBuilder.j(1.97f)
                        pathBuilder.k(6.44f, 9.86f)
                        pathBuilder.g(6.36f, 10.51f, 5.84f, 11.0f, 5.23f, 11.0f)
                        pathBuilder.h(-0.49f, 0.0f, -0.8f, -0.29f, -0.93f, -0.47f)
                        pathBuilder.g(4.03f, 10.21f, 3.94f, 9.78f, 4.04f, 9.36f)
                        pathBuilder.f()
                        pathBuilder.m(5.0f, 19.0f)
                        pathBuilder.s(-6.03f)
                        pathBuilder.g(5.08f, 12.98f, 5.15f, 13.0f, 5.23f, 13.0f)
                        pathBuilder.h(0.87f, 0.0f, 1.66f, -0.36f, 2.24f, -0.95f)
                        pathBuilder.h(0.6f, 0.6f, 1.4f, 0.95f, 2.31f, 0.95f)
                        pathBuilder.h(0.87f, 0.0f, 1.65f, -0.36f, 2.23f, -0.93f)
                        pathBuilder.h(0.59f, 0.57f, 1.39f, 0.93f, 2.29f, 0.93f)
                        pathBuilder.h(0.84f, 0.0f, 1.64f, -0.35f, 2.24f, -0.95f)
                        pathBuilder.h(0.58f, 0.59f, 1.37f, 0.95f, 2.24f, 0.95f)
                        pathBuilder.h(0.08f, 0.0f, 0.15f, -0.02f, 0.23f, -0.03f)
                        pathBuilder.r(19.0f)
                        pathBuilder.i(5.0f)
                        pathBuilder.f()
                        b1.c_2.a(builder, pathBuilder.Z, 0, fill)
                        icon = builder.b()
                        // The result is written back to the same field checked above, so later
                        // calls skip the path construction.
                        I5.y0_2.a = icon
                    }
                    val marketplaces = MarketplaceCatalog.marketplaces
                    // The cast throws ClassCastException if the state holds any other type. The
                    // same cast is repeated for each field read below.
                    val destinos: DestinosDaPeca? = (uiState.value as MediaActionsUiState).destinos
                    val vitrine: DestinoVitrine? = destinos?.vitrine
                    val subtitle: String?
                    if (vitrine != null) {
                        val publicadaEm = vitrine.publicadaEm
                        // publicadaEm = 3 gives "já em 3 produto(s)". A value of 0 or any negative
                        // count gives the gallery text instead.
                        subtitle = if (publicadaEm > 0) {
                            "já em $publicadaEm produto(s)"
                        } else {
                            "galeria da página do produto"
                        }
                    } else {
                        subtitle = null
                    }
                    // The note is set only when sourceEcommerceProductIds() is empty. With at
                    // least one id it is null.
                    val spread4 = if ((uiState.value as MediaActionsUiState).sourceEcommerceProductIds().isEmpty()) {
                        "precisa de um produto vinculado"
                    } else {
                        null
                    }
                    // Plain string equality, so the row reads as disabled only while executando is
                    // exactly "vitrine".
                    val disabled = (uiState.value as MediaActionsUiState).executando == "vitrine"
                    composer.W(469370936)
                    // Kotlin's Boolean or is not short-circuit, so both composer checks always
                    // run, even when the first returns true.
                    val invalid = composer.i(host) or composer.g(onAction)
                    var remembered = composer.M()
                    // A new action is made when either check is true or when nothing but the empty
                    // marker was returned. Otherwise the earlier instance is reused.
                    if (invalid || remembered === empty) {
                        // Index 0 tells DestinationAction this is the vitrine row. The other
                        // branches pass 1 and 2.
                        remembered = DestinationAction(host, onAction, 0)
                        composer.g0(remembered)
                    }
                    // Unchecked cast: whatever object was returned is assumed to be a no-argument
                    // function.
                    val action = remembered as () -> Unit
                    composer.q(false)
                    // Arguments in order are the title, icon, subtitle, product-link note, false,
                    // disabled and action, then the composer and the integers 6 and 16. The cover
                    // row passes the same two integers.
                    InfoRow(
                        "Publicar na vitrine",
                        icon,
                        subtitle,
                        spread4,
                        false,
                        disabled,
                        action,
                        composer,
                        6,
                        16,
                    )
                }
            }
            1 -> {
                // Same 0x11 mask and composer.D() test as the vitrine row.
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // A stock Material icon, so no caching is needed here, unlike the storefront
                    // icon.
                    val coverIcon = Icons.Filled.Image
                    val marketplaces = MarketplaceCatalog.marketplaces
                    val destinos: DestinosDaPeca? = (uiState.value as MediaActionsUiState).destinos
                    val subtitle: String?
                    if (destinos != null) {
                        val capa: DestinoCapa? = destinos.capa
                        if (capa != null) {
                            // ativaEm = 2 gives "já é capa de 2". A positive count takes priority
                            // over listing channels.
                            if (capa.ativaEm > 0) {
                                subtitle = "já é capa de ${capa.ativaEm}"
                            } else {
                                // Each channel id is looked up in the marketplace map, and an id
                                // with no entry keeps its raw form. For example, ids "x" and "y"
                                // where only "x" maps to "X" become ["X", "y"].
                                val canais = capa.canais.map { canal ->
                                    (MarketplaceCatalog.marketplaces as Map<String, String>)[canal] ?: canal
                                }
                                // When capa has no channels, a fixed text is shown instead of an
                                // empty string.
                                subtitle = if (canais.isEmpty()) {
                                    "nenhum marketplace conectado"
                                } else {
                                    // Only the first three names are joined with " · ". Five
                                    // channels therefore show three, and the other two are dropped
                                    // without any marker.
                                    canais.take(3).joinToString(" · ")
                                }
                            }
                        } else {
                            subtitle = null
                        }
                    } else {
                        subtitle = null
                    }
                    // Same product-link note rule as the vitrine row.
                    val spread5 = if ((uiState.value as MediaActionsUiState).sourceEcommerceProductIds().isEmpty()) {
                        "precisa de um produto vinculado"
                    } else {
                        null
                    }
                    // Disabled only while executando equals "capa".
                    val disabled = (uiState.value as MediaActionsUiState).executando == "capa"
                    composer.W(469385201)
                    val invalid = composer.i(host) or composer.g(onAction)
                    var remembered = composer.M()
                    if (invalid || remembered === empty) {
                        // Index 1 marks the cover row for DestinationAction.
                        remembered = DestinationAction(host, onAction, 1)
                        composer.g0(remembered)
                    }
                    val action = remembered as () -> Unit
                    composer.q(false)
                    InfoRow(
                        "Trocar capa do anúncio",
                        coverIcon,
                        subtitle,
                        spread5,
                        false,
                        disabled,
                        action,
                        composer,
                        6,
                        16,
                    )
                }
            }
            else -> {
                // Same 0x11 mask and composer.D() test as the other rows.
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    val archiveIcon = Icons.Filled.Archive
                    // Disabled only while executando equals "arquivo". This row has no
                    // product-link check, so it is never given a note.
                    val disabled = (uiState.value as MediaActionsUiState).executando == "arquivo"
                    composer.W(469449391)
                    val invalid = composer.i(host) or composer.g(onAction)
                    var remembered = composer.M()
                    if (invalid || remembered === empty) {
                        // Index 2 marks the archive row for DestinationAction.
                        remembered = DestinationAction(host, onAction, 2)
                        composer.g0(remembered)
                    }
                    val action = remembered as () -> Unit
                    composer.q(false)
                    // A fixed subtitle and a null note are used here, and the trailing integers
                    // are 390 and 24 rather than the 6 and 16 used by the other two rows.
                    InfoRow(
                        "Arquivar",
                        archiveIcon,
                        "sai da lista sem apagar o arquivo",
                        null,
                        false,
                        disabled,
                        action,
                        composer,
                        390,
                        24,
                    )
                }
            }
        }
    }
}
