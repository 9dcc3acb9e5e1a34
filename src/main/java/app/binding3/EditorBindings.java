/*
 * Gives callers sixteen views of one layout as public final fields: a title, two edit texts, a
 * submit button, an image, an input layout, four cards and six icons. Nothing is bound by
 * expression. The subclass finds the views, and this class only stores them, once, in its
 * constructor.
 */
package app.binding3;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class EditorBindings extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleText;
    /**
     * inputText and emailText share a type, so only the slot the subclass picks for each tells
     * them apart.
     */
    @NonNull
    public final AppCompatEditText inputText;
    @NonNull
    public final ImageView icon5;
    @NonNull
    public final AppCompatButton submitButton;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final ConstraintLayout inputLayout;
    @NonNull
    public final CardView cardView5;
    @NonNull
    public final CardView cardView3;
    @NonNull
    public final ImageView icon3;
    @NonNull
    public final AppCompatEditText emailText;
    @NonNull
    public final ImageView icon4;
    @NonNull
    public final ImageView icon2;
    @NonNull
    public final ImageView icon6;
    @NonNull
    public final CardView cardView2;
    @NonNull
    public final CardView cardView1;
    @NonNull
    public final ImageView icon1;

    /**
     * Arguments are matched by position, and the parameter order differs from the field order.
     * With four CardView, six ImageView and two AppCompatEditText parameters, swapping two
     * arguments of one type still compiles and wires the wrong view.
     */
    public EditorBindings(Object _bindingComponent, View _root,
                          AppCompatImageView imageView, AppCompatButton submitButton, CardView cardView5,
                          CardView cardView1, CardView cardView2, CardView cardView3, ImageView icon2,
                          ImageView icon4, ImageView icon6, ImageView icon1, ImageView icon3, ImageView icon5,
                          AppCompatEditText inputText, AppCompatEditText emailText, ConstraintLayout inputLayout,
                          AppCompatTextView titleText) {
        // Zero observed local fields, as nothing here is watched for changes.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.submitButton = submitButton;
        this.cardView5 = cardView5;
        this.cardView1 = cardView1;
        this.cardView2 = cardView2;
        this.cardView3 = cardView3;
        this.icon2 = icon2;
        this.icon4 = icon4;
        this.icon6 = icon6;
        this.icon1 = icon1;
        this.icon3 = icon3;
        this.icon5 = icon5;
        this.inputText = inputText;
        this.emailText = emailText;
        this.inputLayout = inputLayout;
        this.titleText = titleText;
    }
}
