/*
 * A two-argument callback that calls AutomationsScreens.TaskRouter with the captured tarefaId, the
 * composer, and flags made from changed | 1 through C0.d_2.c0. The constructor and invoke both
 * branch on variant, but every branch does identical work, so all variants behave the same. The
 * second argument is only checked for null.
 */
package automations.state;

import screens.AutomationsScreens;

public final class TaskAction implements t7.e_2 {
    public final int variant;
    public final long tarefaId;
    public final int changed;

    public TaskAction(long tarefaId, int changed, int variant) {
        this.variant = variant;
        switch (variant) {
            case 1:
                {
                    TipoAutomacao tipo = TipoAutomacao.TAREFA;
                    this.tarefaId = tarefaId;
                    this.changed = changed;
                    return;
                }
            default:
                {
                    TipoAutomacao tipo = TipoAutomacao.TAREFA;
                    this.tarefaId = tarefaId;
                    this.changed = changed;
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        f7.B_2 unit = f7.B_2.a;
        long tarefaId = this.tarefaId;
        int changed = this.changed;
        int variant = this.variant;
        C0.p_2 composer = (C0.p_2) o;
        ((Integer) o1).getClass();
        switch (variant) {
            case 0:
                {
                    // changed | 1 sets the low bit; for example, changed 0 is passed to C0.d_2.c0
                    // as 1.
                    int flags = C0.d_2.c0(changed | 1);
                    TipoAutomacao tipo = TipoAutomacao.TAREFA;
                    AutomationsScreens.TaskRouter(tarefaId, composer, flags);
                    return unit;
                }
            default:
                {
                    int flags = C0.d_2.c0(changed | 1);
                    TipoAutomacao tipo = TipoAutomacao.TAREFA;
                    AutomationsScreens.TaskRouter(tarefaId, composer, flags);
                    return unit;
                }
        }
    }
}
