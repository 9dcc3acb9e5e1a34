/*
 * Reacts to a finished Glide drawable load on the OCR screen. It logs an analytics load event
 * tagged with the current source and target language names. It then gives the drawable to the
 * activity at position 1 and hides the placeholder after a short delay.
 */
package app.dialog2;

import android.graphics.drawable.Drawable;

import android.view.View;

import app.core.LanguageSettings;

import app.media2.MainThreadHandler;

import app.translate.ui3.OcrActivity;

import kotlin.Lazy;

import analytics.AnalyticsTracker;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class DrawableLoadCallback implements RequestListener<Drawable> {

    public final String key;
    public final OcrActivity host;

    public DrawableLoadCallback(String str, OcrActivity activity) {
        key = str;
        host = activity;
    }

    @Override
    public boolean onResourceReady(Drawable result, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        AnalyticsTracker tracker = AnalyticsTracker.INSTANCE;
        Lazy<LanguageSettings> lazyInstance = LanguageSettings.settingsLazy;
        // Each name comes from a fresh holder lookup. The lazy reference above is read but not
        // used.
        LanguageSettings settings = LanguageSettings.Holder.getInstance();
        String sourceInfo = settings.getSourceLanguageName();
        LanguageSettings settings2 = LanguageSettings.Holder.getInstance();
        String targetInfo = settings2.getTargetLanguageName();
        // The key passed at construction identifies this load in the event, alongside the fixed
        // mode "single" and count "1".
        tracker.trackLoad(sourceInfo, targetInfo, key, "single", "1");

        OcrActivity activity = host;
        activity.setPosition(1);
        activity.setDrawable(result);
        
        // The placeholder with the original photo then gives way to the loaded result.
        MainThreadHandler.postDelayed(300L, () -> {
            // The binding is checked again when the delayed task runs, so a missing binding at
            // that moment skips the hide.
            if (activity.getBinding() != null) {
                activity.getBinding().resultPanel.placeholder.setVisibility(View.GONE);
            }
        });
        // Returning false lets Glide go on and deliver the drawable to its target as usual.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException error, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Failures are neither logged nor handled here. Returning false leaves Glide's default
        // failure handling in place.
        return false;
    }
}
