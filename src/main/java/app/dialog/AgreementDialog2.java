/*
 * Shows a dialog whose message embeds two bracketed titles as tappable links, each opening the web
 * page screen with a URL and title from string resources. onCreate inflates the layout and finds
 * the three text views. onStart runs after it: it formats the message, attaches the link spans and
 * gives the two buttons DialogClickListener handlers bound to this dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import app.profile.WebPageScreen;
import app.subscribe.ui3.DialogClickListener;

import com.mobile.auth.R;

import ui.widget.LinkClickableSpan;

/**
 * 协议弹窗
 */
public final class AgreementDialog2 extends Dialog {

    public AppCompatTextView messageView;
    public AppCompatTextView policyView;
    public AppCompatTextView termsView;
    public Callback callback;

    public AgreementDialog2(@NonNull Context context) {
        // The second argument is the theme resource id. With both cancel flags turned off, neither
        // a tap outside nor the back key dismisses the dialog.
        super(context, 2131886473);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131493155);

        messageView = (AppCompatTextView) findViewById(R.id.content);
        policyView = (AppCompatTextView) findViewById(R.id.agreement_button);
        termsView = (AppCompatTextView) findViewById(R.id.denial_button);
    }

    @Override
    public final void onStart() {
        // onStart runs on every show, so the text, spans and click listeners are rebuilt each time
        // the dialog appears.
        super.onStart();
        String policy = "《" + getContext().getString(2131820827) + "》";
        String terms = "《" + getContext().getString(2131821592) + "》";
        String message = getContext().getString(2131821205, policy, terms);
        SpannableString span = new SpannableString(message);

        // The formatted message must contain both bracketed titles, because a -1 index makes
        // setSpan throw. Example: "Read 《P》 and 《T》" gives index1 5 and index2 13, so the spans
        // cover 5 to 8 and 13 to 16.
        int index1 = message.indexOf(policy);
        int index2 = message.indexOf(terms);

        LinkClickableSpan policySpan = new LinkClickableSpan() {
            @Override
            public final void onClick(@NonNull View view) {
                Bundle bundle = new Bundle();
                bundle.putString("url", getContext().getResources().getString(2131820770));
                bundle.putString("title", getContext().getString(2131820827));
                WebPageScreen.WebPageLauncher.INSTANCE.start(getContext(), bundle);
            }
        };

        LinkClickableSpan userSpan = new LinkClickableSpan() {
            @Override
            public final void onClick(@NonNull View view) {
                Bundle bundle = new Bundle();
                bundle.putString("url", getContext().getResources().getString(2131820681));
                bundle.putString("title", getContext().getString(2131821592));
                WebPageScreen.WebPageLauncher.INSTANCE.start(getContext(), bundle);
            }
        };

        span.setSpan(policySpan, index1, index1 + policy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(userSpan, index2, index2 + terms.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        messageView.setText(span);
        // Without this movement method the text view does not pass taps to the spans, so the links
        // would not open.
        messageView.setMovementMethod(LinkMovementMethod.getInstance());

        policyView.setOnClickListener(new DialogClickListener(this, 5));
        termsView.setOnClickListener(new DialogClickListener(this, 6));

    }

    public interface Callback {
        void onPolicyClick();

        void onUserClick();
    }


}
