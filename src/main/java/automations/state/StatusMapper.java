/*
 * Translates EstadoAviso values for display. findByValue finds a state by its value string, and
 * statusOf, labelRes and descriptionRes map a state by ordinal to a Severity and to two resource
 * ids. The three mappers switch on ordinal, so they depend on six constants in declaration order.
 * Reordering or adding a constant changes the mapping or makes it throw.
 */
package automations.state;

import app.albetro.ui3.ComposeHelpersKt;
import status.Severity;

public final class StatusMapper {
    public static final StatusMapper INSTANCE = new StatusMapper();

    /**
     * Scans entries in declaration order and returns the first whose value equals key, or null if
     * none match. A null key also gives null.
     */
    public static EstadoAviso findByValue(String key) {
        Object candidate;
        kotlin.enums.EnumEntries entries = EstadoAviso.entries;
        f7.s_2 it = ComposeHelpersKt.g(entries, entries);
        while (true) {
            if (!it.hasNext()) {
                candidate = null;
                break;
            }
            candidate = it.next();
            EstadoAviso estado = (EstadoAviso) candidate;
            if (estado.value.equals(key)) {
                break;
            }
        }
        return (EstadoAviso) candidate;
    }

    /**
     * Ordinals 2 and 4 both give OK, so severity alone cannot tell those two states apart.
     */
    public static Severity statusOf(EstadoAviso estadoAviso) {
        switch (estadoAviso.ordinal()) {
            case 0:
                return Severity.FEITO;
            case 1:
                return Severity.ERRO;
            case 2:
            case 4:
                return Severity.OK;
            case 3:
                return Severity.NEUTRO;
            case 5:
                return Severity.ATENCAO;
            default:
                throw new A2.c_2();
        }
    }

    // String resource ids, one per state.
    public static int labelRes(EstadoAviso estadoAviso) {
        switch (estadoAviso.ordinal()) {
            case 0:
                return 2131755059;
            case 1:
                return 2131755058;
            case 2:
                return 2131755055;
            case 3:
                return 2131755056;
            case 4:
                return 2131755054;
            case 5:
                return 2131755057;
            default:
                throw new A2.c_2();
        }
    }

    // String resource ids, one per state.
    public static int descriptionRes(EstadoAviso estadoAviso) {
        // Uses the same ordinal order as labelRes; change both switches together.
        switch (estadoAviso.ordinal()) {
            case 0:
                return 2131755068;
            case 1:
                return 2131755067;
            case 2:
                return 2131755064;
            case 3:
                return 2131755065;
            case 4:
                return 2131755063;
            case 5:
                return 2131755066;
            default:
                throw new A2.c_2();
        }
    }
}
