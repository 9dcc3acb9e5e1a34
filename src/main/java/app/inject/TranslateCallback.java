package app.inject;

import app.provider.Provider;

/** A provider the hand-written factories implement raw: each get() hands out an instance. */
public interface TranslateCallback<T> extends Provider<T> {
}
