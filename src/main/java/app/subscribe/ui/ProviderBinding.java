/*
 * Serves two unrelated roles through four Object fields. As a ViewBinding it holds a LinearLayout
 * root, an icon, a content layout and a title; as a provider it holds the sources for a
 * ProgressController. The constructor used decides the role, and each method casts the fields back
 * to the types it expects.
 */
package app.subscribe.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import java.util.concurrent.Executor;

import app.inject.TranslateCallback;
import app.factory.StorageFactory;
import app.progress.ProgressController;
import app.progress.ProgressStorage;
import app.provider.Provider;
import app.storage.EventStore;
import app.transaction.TransactionRunner;

public final class ProviderBinding implements ViewBinding, TranslateCallback {
    public final Object rootLayout;
    public final Object listLayout;
    public final Object imageView;
    public final Object titleView;

    /**
     * View constructor: parent becomes the root and content the inner layout; only getRoot is
     * usable on such an instance.
     */
    public ProviderBinding(LinearLayout parent, AppCompatImageView icon, LinearLayout content, AppCompatTextView _titleView) {
        this.rootLayout = parent;
        this.imageView = icon;
        this.listLayout = content;
        this.titleView = _titleView;
    }


    @Override
    public final View getRoot() {
        // Throws ClassCastException on an instance built with the provider constructor.
        return (LinearLayout) rootLayout;
    }

    /**
     * Provider constructor: the four sources fill the fields in order, so only get is usable on
     * such an instance.
     */
    public ProviderBinding(Provider<Executor> factoryProvider, Provider<EventStore> providerInstance, StorageFactory storageFactory, Provider<TransactionRunner> transactionProvider) {
        this.rootLayout = factoryProvider;
        this.listLayout = providerInstance;
        this.imageView = storageFactory;
        this.titleView = transactionProvider;

    }

    @Override
    public final Object get() {
        // Each call asks the executor, store, storage and runner providers once, in that order,
        // and builds a new ProgressController from the results.
        Executor backgroundExecutor = ((Provider<Executor>) rootLayout).get();
        EventStore store = ((Provider<EventStore>) listLayout).get();
        ProgressStorage storage = ((Provider<ProgressStorage>) imageView).get();
        TransactionRunner runner = ((Provider<TransactionRunner>) titleView).get();
        return new ProgressController(backgroundExecutor, store, storage, runner);

    }
}
