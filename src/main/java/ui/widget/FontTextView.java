/*
 * TextView that reads a font path and a font source from its XML attributes and, when the source
 * is "asset", loads that path from the app's assets as its typeface each time text is set.
 */
package ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.rentetix.translator.R;

public class FontTextView extends AppCompatTextView {
    public String fontPath;
    public String fontSource;

    public FontTextView(@NonNull Context context) {
        this(context, null);
    }

    public FontTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FontTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (null != attrs) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FontTextview);
            // Index 0 is the path and index 2 the source. TextView's own constructor calls setText
            // before these are read, so the font first applies on a later setText call.
            fontPath = ta.getString(0);
            fontSource = ta.getString(2);
            ta.recycle();
        }

    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        if (TextUtils.equals("asset", fontSource)) {
            // A new Typeface is loaded from the assets on each call.
            setTypeface(Typeface.createFromAsset(getContext().getAssets(), fontPath));
        }

        super.setText(text, type);
    }
}
