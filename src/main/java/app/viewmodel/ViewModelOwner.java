package app.viewmodel;

import H5.w_2;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.S_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.a0_2;

/**
 * Keeps its own ViewModelStore. It borrows the default factory and creation extras from an
 * optional delegate.
 */
public final class ViewModelOwner
        implements ViewModelStoreOwner,
        HasDefaultViewModelProviderFactory {
    public final SessionKey owner;
    /**
     * Volatile so a delegate set on one thread is seen by others. Each method reads it once into a
     * local.
     */
    public volatile HasDefaultViewModelProviderFactory delegate;
    public final ViewModelStore store;

    public ViewModelOwner(SessionKey sessionKey) {
        this.owner = sessionKey;
        this.store = new ViewModelStore();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        HasDefaultViewModelProviderFactory current = this.delegate;
        ViewModelProvider.Factory factory;
        // Falls back to a new a0_2 when there is no delegate or the delegate gives no factory.
        if (current != null) {
            factory = current.getDefaultViewModelProviderFactory();
            if (factory != null) {
                return factory;
            }
        }
        factory = new a0_2();
        return factory;
    }

    @Override
    public final ViewModelStore getViewModelStore() {
        return this.store;
    }

    @Override
    public final u2.d_2 getDefaultViewModelCreationExtras() {
        HasDefaultViewModelProviderFactory current = this.delegate;
        // With no delegate, the extras start from u2.a_2.b.
        u2.b_2 extras = current != null ? current.getDefaultViewModelCreationExtras() : u2.a_2.b;
        u2.d_2 mutableExtras = new u2.d_2(extras);
        w_2 key = S_2.b;
        // Puts this owner under S_2.b, replacing any value the delegate's extras held for that
        // key.
        mutableExtras.a.put(key, this);
        return mutableExtras;
    }
}
