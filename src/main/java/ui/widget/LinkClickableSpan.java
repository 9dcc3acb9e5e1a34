/*
 * Abstract clickable span that colours its text a fixed blue with no underline; subclasses supply
 * onClick.
 */
package ui.widget;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

import androidx.annotation.NonNull;

/**
 * Linked clickable span
 */
public abstract class LinkClickableSpan extends ClickableSpan {

    @Override
    public final void updateDrawState(@NonNull TextPaint ds) {
        // Runs first so the colour and underline set below override the parent's.
        super.updateDrawState(ds);
        ds.setColor(Color.parseColor("#4C84FC"));
        ds.setUnderlineText(false);
    }
}
