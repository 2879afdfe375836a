/*
 * Renders one lazy-list item chosen by variant. Variant 0 shows a header built from the item
 * count, 1 shows the CSV problem messages, 2 shows a fixed label only when items is non-empty, and
 * any other value shows a SectionContent block. invoke casts its three arguments and passes the
 * composer and change bits to one private helper. Each helper applies the same skip test before
 * emitting anything. The first three helpers dereference items with !!, so a null list throws
 * there.
 */
package automations.state

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.text.font.FontWeight
import app.albetro.model.CsvProblem
import app.albetro.model.CsvProblemViews
import app.albetro.sections.SectionContent
import app.albetro.theme.AppColors
import java.util.ArrayList

/** Lazy list item bodies; the variant picks which item is rendered for the given list. */
class AutomationListSection(
    @JvmField val variant: Int,
    @JvmField val items: ArrayList<*>?
) : Function3<Any?, Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        p1 as LazyItemScope?
        val composer = p2 as C0.p_2
        // p3 must be a non-null Number, or the cast throws.
        val changed = (p3 as Number).toInt()
        // Values 0, 1 and 2 each select a helper; 3, a negative number or any other value falls
        // through to sectionItem.
        when (variant) {
            0 -> headerItem(composer, changed)
            1 -> problemsItem(composer, changed)
            2 -> pendingItem(composer, changed)
            else -> sectionItem(composer, changed)
        }
        return Unit
    }

    private fun headerItem(composer: C0.p_2, changed: Int) {
        // The skip test is met only when bit 16 is set, bit 1 is clear and composer.D() is true.
        // changed = 16 can skip, while 17 always renders.
        if ((changed and 17) == 16 && composer.D()) {
            composer.Q()
        } else {
            // The count is the size of items, whatever its elements are, so an empty list still
            // renders the header with size 0.
            val text = android.gov.nist.javax.sip.address.a_2.l("Automações · ", items!!.size)
            val fontSize = K5.D5_2.e(12)
            val fontWeight = FontWeight.SemiBold
            val color = AppColors.textSecondary
            y0.y5_2.b(
                text,
                androidx.compose.foundation.layout.a_2.o(O0.n_2.Y, 4f, 6f, 0.0f, 0.0f, 12),
                color,
                fontSize,
                null,
                fontWeight,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                199680,
                0,
                131024
            )
        }
    }

    private fun problemsItem(composer: C0.p_2, changed: Int) {
        if ((changed and 17) == 16 && composer.D()) {
            composer.Q()
        } else {
            val problems = items!!
            // The problem count comes first in this call's arguments, and the header comes second,
            // unlike the header item above.
            val text = android.gov.nist.javax.sip.address.a_2.j(problems.size, " PROBLEMAS NO ARQUIVO")
            val color = AppColors.error
            // Every element must be a CsvProblem or the cast throws. The messages keep the list's
            // order, and an empty list still calls problemList with count 0.
            val messages = problems.map { (it as CsvProblem).message }
            CsvProblemViews.problemList(text, color, messages, composer, 48)
        }
    }

    private fun pendingItem(composer: C0.p_2, changed: Int) {
        if ((changed and 17) == 16 && composer.D()) {
            composer.Q()
        } else if (!items!!.isEmpty()) {
            val fontSize = K5.D5_2.e(12)
            val fontWeight = FontWeight.SemiBold
            val letterSpacing = K5.D5_2.d(0.6)
            y0.y5_2.b(
                "FALTA SAIR",
                null,
                AppColors.textSecondary,
                fontSize,
                null,
                fontWeight,
                null,
                letterSpacing,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                12782982,
                0,
                130898
            )
        }
    }

    private fun sectionItem(composer: C0.p_2, changed: Int) {
        if ((changed and 17) == 16 && composer.D()) {
            composer.Q()
        } else {
            // Unlike the other helpers, items is passed on without !!, so a null list reaches
            // SectionContent.
            K5.Z4_2.g(K0.f_2.b(-1532193818, SectionContent(18, items), composer), composer, 6)
        }
    }
}
