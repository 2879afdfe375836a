/*
 * Declares the expedition permission keys and a map from each key to its label.
 */
package ui.composable.lambda;

import kotlin.collections.MapsKt;

import kotlin.Pair;

import java.util.List;

public final class ExpeditionPermissions {
    public static final ExpeditionPermissions instance = new ExpeditionPermissions();
    public static final List permissionKeys;
    /**
     * Typed as Object, so it can be used as a Map only after a cast; its keys must stay the same
     * strings as permissionKeys, so add any new permission to both.
     */
    public static final Object permissionLabels;

    static {
        permissionKeys = java.util.Arrays.asList(new String[]{"expedition:settings", "expedition:approve"});
        permissionLabels = MapsKt.mapOf(new Pair("expedition:settings", "Configurar expedição (estações, frota, zonas de frete, transportadoras)"), new Pair("expedition:approve", "Aprovar checklists do galpão (passo de supervisor)"));
    }
}
