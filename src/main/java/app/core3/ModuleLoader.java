/*
 * Reads meta-data from one service entry and keeps the keys whose value is the registrar class
 * name. It turns those keys into class names ordered by priority. Each class is then loaded
 * reflectively, initialized and asked for its components, which are appended in that order. A
 * missing service, a non-numeric priority or a class that cannot be loaded is skipped rather than
 * thrown.
 */
package app.core3;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.BaseBundle;

import app.module.ComponentModule;

import com.huawei.agconnect.core.ServiceDiscovery;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ModuleLoader{
    public final Context context;

    public final ArrayList discoverModules() {
        BaseBundle metaData = null;
        ArrayList moduleClasses = new ArrayList();
        PackageManager packageManager = this.context.getPackageManager();
        if(packageManager != null) {
            try {
                // If the service is not found, the exception is caught and metaData stays null, so
                // the result is an empty list.
                ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(this.context, ServiceDiscovery.class), 128);
                if (serviceInfo != null) {
                    metaData = serviceInfo.metaData;
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.getLocalizedMessage();
            }
        }

        if(metaData != null) {
            // Maps each class name to its priority; two keys naming one class leave whichever
            // priority was read last.
            HashMap shortNameToPriority = new HashMap(10);
            for (String key : metaData.keySet()) {
                if ("com.huawei.agconnect.core.ServiceRegistrar".equals(metaData.getString(key))) {
                    // For example "x.Y:20" gives class x.Y with priority 20, "x.Y:high" is dropped
                    // by the NumberFormatException, and a key with two colons is ignored.
                    String[] schemeAndPriority = key.split(":");
                    if (schemeAndPriority.length == 2) {
                        try {
                            shortNameToPriority.put(schemeAndPriority[0], Integer.valueOf(schemeAndPriority[1]));
                        }catch (NumberFormatException e2){
                            e2.getMessage();
                        }
                    }else if(schemeAndPriority.length == 1) {
                        // A key without a priority defaults to 1000, so it follows any entry with
                        // a lower number.
                        shortNameToPriority.put(schemeAndPriority[0], 1000);
                    }
                }
            }

            ArrayList moduleClassList = new ArrayList(shortNameToPriority.entrySet());
            // Sorts by ascending priority, so an entry at 20 precedes one at 1000; entries with
            // equal priorities keep the map's iteration order.
            Collections.sort(moduleClassList, new ServiceOrderComparator());
            for(Map.Entry entry: (ArrayList<Map.Entry>) moduleClassList) {
                moduleClasses.add(entry.getKey());
            }
        }

        ArrayList components = new ArrayList();
        for(String moduleClass: (ArrayList<String>) moduleClasses) {
            ComponentModule module = null;
            try {
                Class componentModuleClass = ComponentModule.class;
                Class clazz = Class.forName(moduleClass);
                // Classes not implementing ComponentModule are skipped, and instantiation needs an
                // accessible no-argument constructor.
                if(componentModuleClass.isAssignableFrom(clazz)) {
                    module = (ComponentModule) Class.forName(moduleClass).newInstance();
                }else {
                    clazz.toString();
                }
            } catch (ClassNotFoundException e) {
                e.getMessage();
            } catch (InstantiationException e2) {
                e2.getLocalizedMessage();
            } catch (IllegalAccessException e3) {
                e3.getLocalizedMessage();
            }

            if(module == null) {
                continue;
            }
            // initialize runs before getComponents, and a null component list contributes nothing.
            module.initialize();
            List componentList = module.getComponents();
            if(componentList != null) {
                components.addAll(componentList);
            }
        }

        components.size();
        return components;
    }

    public ModuleLoader(Context context) {
        super();
        this.context = context;
    }

    public static final class ServiceOrderComparator implements Serializable, Comparator {
        @Override
        public final int compare(Object scheme1, Object scheme2) {
            // Subtracts the second priority from the first, so comparing 20 with 1000 gives -980
            // and places the first entry earlier.
            int first = ((Integer) ((Map.Entry)scheme1).getValue()).intValue();
            return first - ((Integer) ((Map.Entry)scheme2).getValue()).intValue();
        }
    }
}
