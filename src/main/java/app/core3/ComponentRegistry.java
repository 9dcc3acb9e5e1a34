/*
 * Stores module entries in componentMap, filled from the list passed to the constructor and from
 * any later registerComponents call; a null list adds nothing.
 */
package app.core3;

import java.util.HashMap;
import java.util.List;

import app.module.ModuleEntry;

public final class ComponentRegistry {
    public final HashMap componentMap = new HashMap();

    static {
        new HashMap();
        new HashMap();
    }

    public ComponentRegistry(List list) {
        super();
        new HashMap();
        this.registerComponents(list);
    }

    public final void registerComponents(List list) {
        if(list == null) {
            return;
        }

        // Elements are cast as they are read, so any element that is not a ModuleEntry throws.
        for(ModuleEntry entry: (List<ModuleEntry>) list) {
            this.componentMap.put(null, entry);
        }
    }
}
