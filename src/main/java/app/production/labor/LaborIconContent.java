/*
 * Draws one of four fixed pieces of content through a p_2 composer, picking the branch from
 * variant. The text branch goes to y5_2.b, and the icon branches go to j2_2.a with a string, the
 * constants 48 and 12, and the composer. The default-branch vector is assembled from path commands
 * on the first call that finds d7.a null.
 */
package app.production.labor;

import C0.b1_2;
import C0.p_2;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.StraightenKt;
import K5.d7;

import androidx.compose.material.icons.filled.Inventory2Kt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import y0.j2_2;
import y0.y5_2;

/**
 * TITLE shows the "Apontamento" text, and MEASURE and MATERIAL show icons from Icons.Filled.Straighten and
 * Icons.Filled.Inventory2. Every other variant takes the default branch, which draws the CompareArrows icon
 * labelled "Trocar de OP".
 */
public final class LaborIconContent implements Function2 {

    public static final LaborIconContent TITLE = new LaborIconContent(0);

    public static final LaborIconContent MEASURE = new LaborIconContent(1);

    public static final LaborIconContent MATERIAL = new LaborIconContent(2);

    public static final LaborIconContent SWAP = new LaborIconContent(3);

    /**
     * SWAP's 3 matches no case label, which is how it reaches the default branch.
     */
    public final int variant;

    public LaborIconContent(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch returns this one Unit instance, whether it drew or only called
        // composer.Q().
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                p_2 composer = (p_2) obj;
                // All four branches share this test: low two bits of the Number equal to 2 plus
                // composer.D() true means only composer.Q() runs.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    y5_2.b("Apontamento", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            case 1:
                p_2 composer2 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.D()) {
                    composer2.Q();
                } else {
                    // j2_2.a receives the Straighten vector, the string "Medir peça", and the
                    // constants 48 and 12 alongside the composer.
                    j2_2.a(StraightenKt.getStraighten(Icons.Filled.INSTANCE), "Medir peça", null, 0L, composer2, 48, 12);
                }
                return unit;
            case 2:
                p_2 composer3 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.D()) {
                    composer3.Q();
                } else {
                    j2_2.a(Inventory2Kt.getInventory2(Icons.Filled.INSTANCE), "Pegar material", null, 0L, composer3, 48, 12);
                }
                return unit;
            default:
                p_2 composer4 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.D()) {
                    composer4.Q();
                } else {
                    b1.e_2 imageVector = d7.a;
                    // Builds the CompareArrows icon once and caches it
                    if (imageVector == null) {
                        // The builder takes the name string and true, and the fill is a V0.S_2
                        // built from V0.t_2.b.
                        b1.d_2 imageVectorBuilder = new b1.d_2("AutoMirrored.Filled.CompareArrows", true);
                        int fillType = b1.B_2.a;
                        V0.S_2 fill = new V0.S_2(V0.t_2.b);
                        b1_2 pathBuilder = new b1_2(1);
                        // Two runs of path commands follow on the same builder: the first ends
                        // with pathBuilder.b(), the second with the e1.a_2.u call.
                        pathBuilder.i(9.01f, 14.0f);
                        pathBuilder.e(2.0f);
                        pathBuilder.n(2.0f);
                        pathBuilder.f(7.01f);
                        pathBuilder.n(3.0f);
                        pathBuilder.g(13.0f, 15.0f);
                        pathBuilder.h(-3.99f, -4.0f);
                        pathBuilder.m(14.0f);
                        pathBuilder.b();
                        pathBuilder.i(14.99f, 13.0f);
                        pathBuilder.n(-3.0f);
                        pathBuilder.e(22.0f);
                        pathBuilder.m(8.0f);
                        pathBuilder.f(-7.01f);
                        pathBuilder.m(5.0f);
                        e1.a_2.u(pathBuilder, 11.0f, 9.0f, 14.99f, 13.0f);
                        // pathBuilder.Y is passed with 0 and the fill to b1.d_2.a on the vector
                        // builder, and only after that is b() called to produce the vector.
                        b1.d_2.a(imageVectorBuilder, pathBuilder.Y, 0, fill);
                        imageVector = imageVectorBuilder.b();
                        // Storing into the static d7.a means every later default-branch call, from
                        // any LaborIconContent instance, passes this same vector to j2_2.a.
                        d7.a = imageVector;
                    }
                    j2_2.a(imageVector, "Trocar de OP", null, 0L, composer4, 48, 12);
                }
                return unit;
        }
    }
}
