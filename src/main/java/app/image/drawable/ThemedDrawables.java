/*
 * Loads a drawable by id. It tries AppCompatResources first, under an optional theme, and falls
 * back to ResourcesCompat. A shared volatile flag turns the AppCompat path off for all later calls
 * once its classes are found missing.
 */
package app.image.drawable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

public final class ThemedDrawables {
    public static volatile boolean useResourcesCompat = true;

    @Nullable
    public static Drawable loadDrawable(Context context, Context resources, @DrawableRes int id, @Nullable Resources.Theme theme) {
        try {
            if (useResourcesCompat) {
                return loadAppCompatDrawable(resources, id, theme);
            }
        } catch (NoClassDefFoundError e) {
            // Nothing here sets the flag back, so later calls skip AppCompat unless other code
            // changes it.
            useResourcesCompat = false;
        } catch (IllegalStateException e) {
            if (context.getPackageName().equals(resources.getPackageName())) {
                throw e;
            }
            return ContextCompat.getDrawable(resources, id);
        } catch (Resources.NotFoundException e) {
        }
        if (theme == null) {
            theme = resources.getTheme();
        }
        return ResourcesCompat.getDrawable(resources.getResources(), id, theme);
    }

    @Nullable
    public static Drawable loadAppCompatDrawable(Context context, @DrawableRes int id, @Nullable Resources.Theme theme) {
        Context wrapperContext;
        if (theme != null) {
            // Wraps the context so AppCompat resolves attributes from the given theme, and applies
            // that theme's resource configuration so qualifiers match it.
            ContextThemeWrapper themedContext = new ContextThemeWrapper(context, theme);
            themedContext.applyOverrideConfiguration(theme.getResources().getConfiguration());
            wrapperContext = themedContext;
        } else {
            wrapperContext = context;
        }
        return AppCompatResources.getDrawable(wrapperContext, id);
    }
}
