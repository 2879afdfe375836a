package app.notifications;

import java.util.Set;

public abstract class ActionKeys {
   public static final Set COMMERCIAL_KEYS = kotlin.collections.SetsKt.setOf(new String[]{"commercial_gate", "conhecimento_observacao", "fato_sem_fonte", "fato_n3_maquina"});
}
