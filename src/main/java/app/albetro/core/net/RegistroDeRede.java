package app.albetro.core.net;

import okhttp3.logging.HttpLoggingInterceptor.Level;

public final class RegistroDeRede {
	public static final int $stable = 0;
	public static final RegistroDeRede INSTANCE = new RegistroDeRede();

	private RegistroDeRede() {
	}

	/**
	 * Returns BASIC when emDebug is true and NONE otherwise, so nothing is logged unless emDebug
	 * is set.
	 */
	public static final Level nivel(boolean emDebug) {
		return emDebug ? Level.BASIC : Level.NONE;
	}
}
