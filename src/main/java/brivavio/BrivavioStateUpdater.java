/*
 * No-arg t7.a_2 callback that reads or writes one e0_2 value, with caso selecting cases 0 to 28 or
 * the default. Most cases store a constant (false, true, null, 0 or 1), and cases 7 and 9 go
 * through ImageActions.setFlag. Four branches flip a Boolean, one increments a number, and two
 * store f7.k_2 pairs. Case 0 instead returns the item count of a CalreRoState. The caller must
 * pair each caso with a state whose value has the type that case casts to.
 */
package brivavio;

import C0.e0_2;

import app.ai.ApiScopes;
import app.ai.ImageActions;

import login.flow.ChatActions;
import login.flow.LoginSupport;

import java.util.List;

public final class BrivavioStateUpdater implements t7.a_2 {

    public final e0_2 estado;
    public final int caso;

    public BrivavioStateUpdater(e0_2 estado,int caso) {
        this.caso = caso;
        this.estado = estado;
    }

    @Override
    public final Object invoke() {
        f7.B_2 unidade = f7.B_2.a;
        e0_2 acesso = estado;
        Integer contador = 1;
        switch (this.caso) {
            case 0:
                // Returns the list size as an Integer instead of f7.B_2.a; for example, three
                // items give 3.
                var lista = ((CalreRoState) acesso.getValue()).itens;
                return lista.size();
            case 1:
                acesso.setValue(false);
                return unidade;
            case 2:
                acesso.setValue(null);
                return unidade;
            case 3:
                // Toggles unbox the stored value, so it must already be a non-null Boolean; null
                // throws NullPointerException and a non-Boolean throws ClassCastException.
                boolean modo = (boolean) acesso.getValue();
                acesso.setValue(!modo);
                return unidade;
            case 4:
                acesso.setValue(null);
                return unidade;
            case 5:
                acesso.setValue(true);
                return unidade;
            case 6:
                acesso.setValue(null);
                return unidade;
            case 7:
                // Cases 7 and 9 hand the write to ImageActions.setFlag with true and false rather
                // than calling setValue here.
                ImageActions.setFlag(acesso, true);
                return unidade;
            case 8:
                acesso.setValue(true);
                return unidade;
            case 9:
                ImageActions.setFlag(acesso,false);
                return unidade;
            case 10:
                acesso.setValue(false);
                return unidade;
            case 11:
                acesso.setValue(false);
                return unidade;
            case 12:
                acesso.setValue(false);
                return unidade;
            case 13:
                boolean estadoAtual = (boolean) acesso.getValue();
                acesso.setValue(!estadoAtual);
                return unidade;
            case 14:
                acesso.setValue(0);
                return unidade;
            case 15:
                acesso.setValue(1);
                return unidade;
            case 16:
                boolean auxiliar = (boolean) acesso.getValue();
                acesso.setValue(!auxiliar);
                return unidade;
            case 17:
                List lista2 = ApiScopes.vazia;
                // Reads through Number so any numeric value works, but an Integer is stored back:
                // 4 becomes 5, and Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
                int proxima =  ((Number) acesso.getValue()).intValue() + 1;
                acesso.setValue(proxima);
                return unidade;
            case 18:
                acesso.setValue(true);
                return unidade;
            case 19:
                acesso.setValue(false);
                return unidade;
            case 20:
                acesso.setValue(false);
                return unidade;
            case 21:
                acesso.setValue(null);
                return unidade;
            case 22:
                Boolean niente = false;
                // Stores an f7.k_2 built from false and null.
                f7.k_2 status = new f7.k_2(niente, null);
                acesso.setValue(status);
                return unidade;
            case 23:
                // Stores an f7.k_2 built from true and contador, which is 1.
                f7.k_2 decisionParameter = new f7.k_2(true, contador);
                acesso.setValue(decisionParameter);
                return unidade;
            case 24:
                acesso.setValue(true);
                return unidade;
            case 25:
                acesso.setValue(false);
                return unidade;
            case 26:
                acesso.setValue(false);
                return unidade;
            case 27:
                acesso.setValue(true);
                return unidade;
            case 28:
                // Each call stores a new value from LoginSupport.initialState().
                acesso.setValue(LoginSupport.initialState());
                return unidade;
            default:
                int uno = ChatActions.indice;
                // Any caso above 28, or a negative one, flips the Boolean in the same way as cases
                // 3, 13 and 16.
                boolean inversa = (boolean) acesso.getValue();
                acesso.setValue(!inversa);
                return unidade;
        }

    }
}
