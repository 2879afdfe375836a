/*
 * Draws the booking lists as one Function2 whose kind picks the source. Kind 0 walks the services
 * in the shared BookingUiState and draws a ServiceCard for each; any other kind walks the staff
 * and draws StaffProfileDetails. For each entry, every handler object is taken from composer.M()
 * and replaced through g0 only when the composer's checks on the view model or the entry return
 * true. A SectionDivider follows every entry except the last.
 */
package app.booking.ui;

import C0.c1_2;
import C0.e0_2;
import C0.l_2;
import C0.p_2;

import app.albetro.feature.booking.BookingService;
import app.albetro.feature.booking.BookingStaffProfile;
import app.albetro.hashing.ScreenActionLambda;
import app.pelverix.ui.BookingScreenKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.Iterator;

/**
 * Composable content of the service list (kind 0) and the staff list (other kinds),
 * with a divider between consecutive entries.
 */
public final class BookingListContent implements Function2 {
    public final int kind;

    public final BookingViewModel viewModel;

    public final e0_2 state;

    public BookingListContent(e0_2 state, BookingViewModel viewModel, int kind) {
        this.kind = kind;
        this.state = state;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                final c1_2 state = this.state;
                // Renders unless the low two bits of changed are 2 and D() returns true; in that
                // case Q() is called and no entry is drawn.
                if ((((Number) changed).intValue() & 3) != 2 || !((p_2) composer).D()) {
                    Iterator it = ((BookingUiState) state.getValue()).services.iterator();
                    int index = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        final int i = index + 1;
                        // The running index is an int; if it ever wraps to a negative value,
                        // throwIndexOverflow ends the loop with an exception instead of letting
                        // the bad index be used.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        BookingService element = (BookingService) next;
                        ((p_2) composer).W(24033639);
                        final BookingViewModel viewModel = this.viewModel;
                        boolean ci = ((p_2) composer).i(viewModel) | ((p_2) composer).g(element);
                        Object rememberedValue = ((p_2) composer).M();
                        // A new runner is created when i(viewModel) or g(element) returns true, or
                        // when M() yields l_2.a; otherwise the object returned by M() is reused as
                        // the first ServiceCard callback.
                        if (ci || rememberedValue == l_2.a) {
                            rememberedValue = new BookingActionRunner(viewModel, element, 0);
                            ((p_2) composer).g0(rememberedValue);
                        }
                        Function0 function0 = (Function0) rememberedValue;
                        ((p_2) composer).q(false);
                        ((p_2) composer).W(24036321);
                        boolean ci2 = ((p_2) composer).i(viewModel) | ((p_2) composer).g(element);
                        Object rememberedValue2 = ((p_2) composer).M();
                        if (ci2 || rememberedValue2 == l_2.a) {
                            // The same check with kind 1 produces the second callback, so each
                            // card gets runners 0 and 1 bound to the same view model and service.
                            rememberedValue2 = new BookingActionRunner(viewModel, element, 1);
                            ((p_2) composer).g0(rememberedValue2);
                        }
                        ((p_2) composer).q(false);
                        BookingScreenKt.ServiceCard(element, function0, (Function0) rememberedValue2, (p_2) composer, 0);
                        ((p_2) composer).W(1182225431);
                        // The divider test reads the services list from state again. With three
                        // services, dividers appear after indexes 0 and 1 but not after 2, and an
                        // empty list draws nothing.
                        if (index < CollectionsKt.getLastIndex(((BookingUiState) state.getValue()).services)) {
                            BookingScreenKt.SectionDivider(0, (p_2) composer);
                        }
                        ((p_2) composer).q(false);
                        index = i;
                    }
                } else {
                    ((p_2) composer).Q();
                }
                return Unit.INSTANCE;
            }
            default: {
                final c1_2 state = this.state;
                if ((((Number) changed).intValue() & 3) != 2 || !((p_2) composer).D()) {
                    Iterator it = ((BookingUiState) state.getValue()).staff.iterator();
                    int index = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        final int i = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        BookingStaffProfile element = (BookingStaffProfile) next;
                        ((p_2) composer).W(24062087);
                        final BookingViewModel viewModel = this.viewModel;
                        boolean ci = ((p_2) composer).i(viewModel) | ((p_2) composer).i(element);
                        Object rememberedValue = ((p_2) composer).M();
                        if (ci || rememberedValue == l_2.a) {
                            // Each staff entry gets one handler, a ScreenActionLambda built from
                            // the view model, the value 25 and the profile, which is passed to
                            // StaffProfileDetails.
                            rememberedValue = new ScreenActionLambda(viewModel, 25, element);
                            ((p_2) composer).g0(rememberedValue);
                        }
                        Function0 function0 = (Function0) rememberedValue;
                        ((p_2) composer).q(false);
                        BookingScreenKt.StaffProfileDetails(element, function0, (p_2) composer, 0);
                        ((p_2) composer).W(1182250132);
                        // Same last-index rule as for services, so a single staff profile draws no
                        // divider.
                        if (index < CollectionsKt.getLastIndex(((BookingUiState) state.getValue()).staff)) {
                            BookingScreenKt.SectionDivider(0, (p_2) composer);
                        }
                        ((p_2) composer).q(false);
                        index = i;
                    }
                } else {
                    ((p_2) composer).Q();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
