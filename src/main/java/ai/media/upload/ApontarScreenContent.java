/*
 * Handles one of three fixed pieces of screen content, chosen by kind, when invoked with a
 * composer and an int value. Kind 0 passes the text "Apontamento" to d4_2.b. Kind 1 passes the
 * filled Inventory2 icon with "Pegar material" to T0_2.a. Any other kind passes a compare-arrows
 * vector with "Trocar de OP" to T0_2.a. Each branch makes its call unless the int's low two bits
 * equal 2 and composer.D() returns true, in which case it calls composer.Q() instead. Every call
 * returns B_2.a.
 */
package ai.media.upload;

import C0.b1_2;
import C0.p_2;

import I5.S6_2;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.Inventory2Kt;

import com.google.protobuf.M1_2;

import d7.B_2;

import r7.e_2;

import app.ui.T0_2;
import app.ui.d4_2;

public final class ApontarScreenContent implements e_2 {
    /**
     * Takes 0, 1 or anything else; new instances with any value other than 0 or 1 behave like kind
     * 2.
     */
    public final int kind;
    public static final ApontarScreenContent titleContent = new ApontarScreenContent(0);
    public static final ApontarScreenContent pickMaterialContent = new ApontarScreenContent(1);
    public static final ApontarScreenContent swapOrderContent = new ApontarScreenContent(2);

    public ApontarScreenContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        B_2 unit = B_2.a;
        p_2 composer = (p_2) obj;
        switch (this.kind) {
            case 0:
                // Example: an int of 6 has low bits 2, so when composer.D() is true only Q() runs.
                // An int of 7 has low bits 3 and always reaches d4_2.b.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    d4_2.b("Apontamento", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return unit;
            case 1:
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    T0_2.a(Inventory2Kt.getInventory2(Icons.Filled.INSTANCE), "Pegar material", null, 0L, composer, 48, 12);
                } else {
                    composer.Q();
                }
                return unit;
            default:
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    b1.d_2 imageVector = S6_2.a;
                    // Builds the compare-arrows icon on first use and caches it
                    if (imageVector == null) {
                        b1.c_2 imageVectorBuilder = new b1.c_2("AutoMirrored.Filled.CompareArrows", true);
                        int i = b1.A_2.a;
                        V0.S_2 solidColor = new V0.S_2(V0.t_2.b);
                        b1_2 pathBuilder = new b1_2(3);
                        pathBuilder.m(9.01f, 14.0f);
                        pathBuilder.i(2.0f);
                        pathBuilder.s(2.0f);
                        pathBuilder.j(7.01f);
                        pathBuilder.s(3.0f);
                        pathBuilder.k(13.0f, 15.0f);
                        pathBuilder.l(-3.99f, -4.0f);
                        pathBuilder.r(14.0f);
                        pathBuilder.f();
                        pathBuilder.m(14.99f, 13.0f);
                        pathBuilder.s(-3.0f);
                        pathBuilder.i(22.0f);
                        pathBuilder.r(8.0f);
                        pathBuilder.j(-7.01f);
                        pathBuilder.r(5.0f);
                        M1_2.u(pathBuilder, 11.0f, 9.0f, 14.99f, 13.0f);
                        b1.c_2.a(imageVectorBuilder, pathBuilder.Z, 0, solidColor);
                        imageVector = imageVectorBuilder.b();
                        // S6_2.a is a static slot, so every instance and every call after the
                        // first reuse this same vector.
                        S6_2.a = imageVector;
                    }
                    // Same trailing arguments as the kind 1 call; only the icon and the label
                    // differ.
                    T0_2.a(imageVector, "Trocar de OP", null, 0L, composer, 48, 12);
                } else {
                    composer.Q();
                }
                return unit;
        }
    }
}
