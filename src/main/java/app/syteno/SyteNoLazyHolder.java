package app.syteno;

import app.pelverix.ui.LazyFactory;

import app.albetro.ui6.IconProvider;

/** Valor lazy da recuperação de carrinhos. */
public abstract class SyteNoLazyHolder {

    /**
     * Static, so one lazy value serves every caller in the process. Its creation is left to
     * LazyFactory.
     */
    public static final d7.p_2 syteNoLazy = LazyFactory.createUnsafeLazy(new IconProvider(22));
}
