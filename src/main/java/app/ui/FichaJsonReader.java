/*
 * Turns either of two FichaDoPedidoJsonAdapter read routines into a one-argument t7.c_2 function;
 * variant decides which routine runs on the JsonReader passed to invoke.
 */
package app.ui;

import app.albetro.feature.orders.FichaDoPedidoJsonAdapter;

import com.squareup.moshi.JsonReader;

public final class FichaJsonReader implements t7.c_2 {
    public final int variant;
    public final FichaDoPedidoJsonAdapter adapter;
    
    public FichaJsonReader(final FichaDoPedidoJsonAdapter adapter, final int variant) {
        this.variant = variant;
        this.adapter = adapter;
    }
    
    @Override
    public final Object invoke(final Object o) {
        switch (this.variant) {
            case 0: {
                return FichaDoPedidoJsonAdapter.readDetalhe(this.adapter, (JsonReader) o);
            }
            // Every variant other than 0, not just 1, reads with readFormato.
            default: {
                return FichaDoPedidoJsonAdapter.readFormato(this.adapter, (JsonReader) o);
            }
        }
    }
}
