package app.viewmodel;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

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
        // Falls back to a new NewInstanceFactory when there is no delegate or the delegate gives no factory.
        if (current != null) {
            factory = current.getDefaultViewModelProviderFactory();
            if (factory != null) {
                return factory;
            }
        }
        factory = new ViewModelProvider.NewInstanceFactory();
        return factory;
    }

    @Override
    public final ViewModelStore getViewModelStore() {
        return this.store;
    }

    @Override
    public final CreationExtras getDefaultViewModelCreationExtras() {
        HasDefaultViewModelProviderFactory current = this.delegate;
        // With no delegate, the extras start from CreationExtras.Empty.
        CreationExtras extras = current != null ? current.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        MutableCreationExtras mutableExtras = new MutableCreationExtras(extras);
        CreationExtras.Key key = SavedStateHandleSupport.VIEW_MODEL_STORE_OWNER_KEY;
        // Puts this owner under VIEW_MODEL_STORE_OWNER_KEY, replacing any value the delegate's extras held for that
        // key.
        mutableExtras.set(key, this);
        return mutableExtras;
    }
}
