/*
 * Shows a screen with text taken from the intent's "content" extra. BlockFlags.showing is true
 * from onCreate until onDestroy. The ok button's ExitClickListener is the way out.
 */
package com.milavia.report.sdk;

import app.report.BlockFlags;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.milavia.app.report.sdk.R;

public class AppStatusActivity extends Activity {

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fun_report_app_status_activity);
        TextView tv = findViewById(R.id.content);

        String extra = getIntent().getStringExtra("content");

        // A missing or empty extra leaves whatever text the layout already has.
        if (!TextUtils.isEmpty(extra)) {
            tv.setText(extra);
        }

        findViewById(R.id.ok).setOnClickListener(new ExitClickListener());
        BlockFlags.showing = true;
    }

    @Override
    public final void onBackPressed() {
        // back is ignored; the screen is left only through the ok button
    }

    @Override
    public final void onDestroy() {
        // The flag is cleared whenever the activity is destroyed, even if the ok button was never
        // pressed.
        BlockFlags.showing = false;
        super.onDestroy();
    }
}
