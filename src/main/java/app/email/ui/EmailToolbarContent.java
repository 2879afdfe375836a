/*
 * Draws the small pieces of content used in the mail toolbars and input fields. Ten shared
 * instances each fix a kind, and invoke switches on it to draw either an icon through T0_2.a or a
 * placeholder text through d4_2.b, using the composer passed as the first argument. In every case,
 * the drawing is skipped and composer.Q() is called instead when the low two bits of the second
 * argument equal 2 and composer.D() returns true. The reply and reply-all icons are built from
 * path data on first use and kept in static fields, so later draws reuse them.
 */
package app.email.ui;

import C0.b1_2;

import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import I5.c7_2;
import I5.d7_2;
import androidx.compose.material.icons.filled.SearchKt;
import androidx.compose.material.icons.automirrored.filled.ForwardKt;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.EditKt;

import V0.S_2;

import com.google.protobuf.M1_2;

import java.util.ArrayList;

import app.albetro.theme.AppColors;

import app.ui.T0_2;
import app.ui.d4_2;
import androidx.compose.material.icons.filled.CloseKt;

public final class EmailToolbarContent implements r7.e_2 {
    /**
     * Each instance's number is the case it selects in invoke. Any kind of 9 or above, or below 0,
     * ends in the reply-all branch.
     */
    public static final EmailToolbarContent newMessage = new EmailToolbarContent(0);
    public static final EmailToolbarContent forward = new EmailToolbarContent(1);
    public static final EmailToolbarContent cancel = new EmailToolbarContent(2);
    public static final EmailToolbarContent composeHint = new EmailToolbarContent(3);
    public static final EmailToolbarContent searchHint = new EmailToolbarContent(4);
    public static final EmailToolbarContent searchIcon = new EmailToolbarContent(5);
    public static final EmailToolbarContent clearSearch = new EmailToolbarContent(6);
    public static final EmailToolbarContent back = new EmailToolbarContent(7);
    public static final EmailToolbarContent reply = new EmailToolbarContent(8);
    public static final EmailToolbarContent replyAll = new EmailToolbarContent(9);
    public final int kind;

    public EmailToolbarContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object invoke;
        Object obj3 = d7.B_2.a;
        switch (this.kind) {
            case 0:
                C0.p_2 composer = (C0.p_2) obj;
                // Worked example: flags 6 (binary 110) give 6 & 3 == 2, so drawing is skipped if
                // composer.D() is true. Flags 7 give 3, and the icon is always drawn.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    T0_2.a(EditKt.getEdit(Icons.Filled.INSTANCE), "Nova mensagem", null, AppColors.iconTint, composer, 3120, 4);
                }
                invoke = obj3;
                break;
            case 1:
                C0.p_2 composer2 = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.D()) {
                    composer2.Q();
                } else {
                    // The icon comes from the auto-mirrored set, so it flips in right-to-left
                    // layouts.
                    T0_2.a(ForwardKt.getForward(Icons.AutoMirrored.Filled.INSTANCE), "Encaminhar", null, AppColors.iconTint, composer2, 3120, 4);
                }
                invoke = obj3;
                break;
            case 2:
                C0.p_2 composer3 = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.D()) {
                    composer3.Q();
                } else {
                    // Cancel and clear-search draw the same close icon with the secondary tint and
                    // differ only in their description text.
                    T0_2.a(CloseKt.getClose(Icons.Filled.INSTANCE), "Cancelar", null, AppColors.secondaryIconTint, composer3, 3120, 4);
                }
                invoke = obj3;
                break;
            case 3:
                C0.p_2 composer4 = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.D()) {
                    composer4.Q();
                } else {
                    // Placeholder text for the compose field. It differs from the search hint only
                    // in its string and composer, while every other argument has the same literal
                    // value in both.
                    d4_2.b("Mensagem…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer4, 6, 0, 131070);
                }
                invoke = obj3;
                break;
            case 4:
                C0.p_2 composer5 = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.D()) {
                    composer5.Q();
                } else {
                    d4_2.b("Buscar emails...", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer5, 6, 0, 131070);
                }
                invoke = obj3;
                break;
            case 5:
                C0.p_2 composer6 = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.D()) {
                    composer6.Q();
                } else {
                    // This is the only icon here drawn with a null description.
                    T0_2.a(SearchKt.getSearch(Icons.Filled.INSTANCE), null, null, AppColors.secondaryIconTint, composer6, 3120, 4);
                }
                invoke = obj3;
                break;
            case 6:
                C0.p_2 composer7 = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer7.D()) {
                    composer7.Q();
                } else {
                    T0_2.a(CloseKt.getClose(Icons.Filled.INSTANCE), "Limpar busca", null, AppColors.secondaryIconTint, composer7, 3120, 4);
                }
                invoke = obj3;
                break;
            case 7:
                C0.p_2 composer8 = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer8.D()) {
                    composer8.Q();
                } else {
                    // The auto-mirrored back arrow flips in right-to-left layouts.
                    T0_2.a(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Voltar", null, AppColors.iconTint, composer8, 3120, 4);
                }
                invoke = obj3;
                break;
            case 8:
                C0.p_2 composer9 = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer9.D()) {
                    composer9.Q();
                } else {
                    // Build the reply icon once and cache it.
                    b1.d_2 imageVector = d7_2.a;
                    // The static field starts null, so only the first draw pays for building the
                    // vector, and every later draw uses the stored one.
                    if (imageVector == null) {
                        b1.c_2 imageVectorBuilder = new b1.c_2("AutoMirrored.Filled.Reply", true);
                        int i = b1.A_2.a;
                        S_2 solidColor = new S_2(V0.t_2.b);
                        // Path nodes are appended in drawing order to a list sized for 32 entries.
                        // The finished list, together with the solid color, goes to the builder
                        // before b() produces the vector.
                        ArrayList arrayList = new ArrayList<>(32);
                        arrayList.add(new b1.l_2(10.0f, 9.0f));
                        arrayList.add(new b1.u_2(5.0f));
                        arrayList.add(new b1.q_2(-7.0f, 7.0f));
                        arrayList.add(new b1.q_2(7.0f, 7.0f));
                        arrayList.add(new b1.t_2(-4.1f));
                        arrayList.add(new b1.o_2(5.0f, 0.0f, 8.5f, 1.6f, 11.0f, 5.1f));
                        arrayList.add(new b1.o_2(-1.0f, -5.0f, -4.0f, -10.0f, -11.0f, -11.0f));
                        arrayList.add(b1.h_2.b);
                        b1.c_2.a(imageVectorBuilder, arrayList, 0, solidColor);
                        imageVector = imageVectorBuilder.b();
                        // Stored so the reply branch does not rebuild the vector on later draws.
                        d7_2.a = imageVector;
                    }
                    T0_2.a(imageVector, "Responder", null, AppColors.iconTint, composer9, 3120, 4);
                }
                invoke = obj3;
                break;
            default:
                C0.p_2 composer10 = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer10.D()) {
                    composer10.Q();
                } else {
                    // Build the reply-all icon once and cache it.
                    b1.d_2 imageVector2 = c7_2.a;
                    if (imageVector2 == null) {
                        b1.c_2 imageVectorBuilder2 = new b1.c_2("AutoMirrored.Filled.ReplyAll", true);
                        int i2 = b1.A_2.a;
                        S_2 solidColor2 = new S_2(V0.t_2.b);
                        // The first sub-path starts from the four values given to M1_2.t, and f()
                        // after it separates the two shapes.
                        b1_2 pathBuilder = M1_2.t(7.0f, 8.0f, 7.0f, 5.0f);
                        pathBuilder.l(-7.0f, 7.0f);
                        pathBuilder.l(7.0f, 7.0f);
                        pathBuilder.s(-3.0f);
                        pathBuilder.l(-4.0f, -4.0f);
                        pathBuilder.l(4.0f, -4.0f);
                        pathBuilder.f();
                        // The second sub-path reuses the reply path's line and curve values, with
                        // 13 where the reply path starts at 10.
                        pathBuilder.m(13.0f, 9.0f);
                        pathBuilder.k(13.0f, 5.0f);
                        pathBuilder.l(-7.0f, 7.0f);
                        pathBuilder.l(7.0f, 7.0f);
                        pathBuilder.s(-4.1f);
                        pathBuilder.h(5.0f, 0.0f, 8.5f, 1.6f, 11.0f, 5.1f);
                        pathBuilder.h(-1.0f, -5.0f, -4.0f, -10.0f, -11.0f, -11.0f);
                        pathBuilder.f();
                        // pathBuilder.Z holds the nodes the calls above accumulated, and it is
                        // passed just as the reply branch passes its list.
                        b1.c_2.a(imageVectorBuilder2, pathBuilder.Z, 0, solidColor2);
                        imageVector2 = imageVectorBuilder2.b();
                        c7_2.a = imageVector2;
                    }
                    T0_2.a(imageVector2, "Responder a todos", null, AppColors.iconTint, composer10, 3120, 4);
                }
                invoke = obj3;
                break;
        }
        // Each branch sets the same unit value, so the result never depends on kind.
        return invoke;
    }
}
