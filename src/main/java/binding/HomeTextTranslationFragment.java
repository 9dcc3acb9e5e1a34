/*
 * Holds a field's name and its raw properties map in final fields; BindingContext.write takes it
 * as the field descriptor.
 */
package binding;

import java.util.Map;

/**
 * A field's name together with its properties, keyed by their annotation class.
 */
public final class HomeTextTranslationFragment {
    public final String name;
    public final Map properties;

    public HomeTextTranslationFragment(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }
}
