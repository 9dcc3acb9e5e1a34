/*
 * Creates and caches service instances, one per options identifier. initializeInstance registers
 * two config handlers and discovers modules once into the static moduleNames. It then forces a
 * fresh instance for the given options, sets instanceId and notifies every finish listener. Each
 * instance builds one registry from moduleNames and another from a BindingWrapper config's
 * modules.
 */
package app.core3;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import app.binding.BindingWrapper;
import app.instance.ConfigHandlers;
import app.instance.InstanceCallbacks;
import app.instance.InstanceOptions;
import app.instance.ServiceInstance;
import app.options.AppOptions;

public final class InstanceManager extends ServiceInstance {

    public final InstanceOptions config;
    private final ComponentRegistry componentRegistry;
    private final ComponentRegistry wrapperRegistry;
    public static String instanceId;
    public static ArrayList moduleNames;
    public static final HashMap instances;

    static {
        instances = new HashMap();
    }

    public InstanceManager(InstanceOptions config) {
        super();
        this.config = config;
        ArrayList names = InstanceManager.moduleNames;
        config.getContext();
        this.componentRegistry = new ComponentRegistry(names);
        config.getContext();
        // The second registry starts empty and gets entries only when the config is a
        // BindingWrapper.
        ComponentRegistry registry = new ComponentRegistry(null);
        this.wrapperRegistry = registry;
        if (config instanceof BindingWrapper) {
            BindingWrapper wrapper = (BindingWrapper) config;
            config.getContext();
            registry.registerComponents(wrapper.modules);
        }
    }

    /**
     * Returns the cached instance for the identifier unless none exists or forceNew is set, in
     * which case a new instance replaces the cached entry.
     */
    public static synchronized ServiceInstance getInstance(InstanceOptions options, boolean forceNew) {
        HashMap map = InstanceManager.instances;
        ServiceInstance instance = (ServiceInstance) map.get(options.getIdentifier());
        if (instance == null || forceNew) {
            instance = new InstanceManager(options);
            map.put(options.getIdentifier(), instance);
        }

        return instance;
    }

    @Override
    public final Context getContext() {
        return this.config.getContext();
    }

    @Override
    public final InstanceOptions getOptions() {
        return this.config;
    }

    public static synchronized void initializeInstance(Context context, AppOptions options) {
        // Falls back to the given context when it reports no application context.
        Context appContext = context.getApplicationContext();
        if (appContext == null) {
            appContext = context;
        }

        PrivacyCheckClickListener urlHandler = new PrivacyCheckClickListener();
        HashMap handlers = ConfigHandlers.HANDLERS;
        handlers.put("/agcgw/url", urlHandler);
        handlers.put("/agcgw/backurl", new NonBlankTextWatcher());
        // Discovery runs only on the first call, and later calls reuse the stored list.
        if (InstanceManager.moduleNames == null) {
            InstanceManager.moduleNames = new ModuleLoader(appContext).discoverModules();
        }

        InstanceManager.getInstance(options, true);
        InstanceManager.instanceId = "DEFAULT_INSTANCE";
        // Listeners run on the calling thread with the class lock held, iterating a snapshot of
        // the copy-on-write list.
        Iterator<InstanceCallbacks.FinishListener> iterator =
                ((CopyOnWriteArrayList<InstanceCallbacks.FinishListener>) InitCallbacks.listeners).iterator();
        while(iterator.hasNext()) {
            iterator.next().onFinish();
        }
    }
}
