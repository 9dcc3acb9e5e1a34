/*
 * Inline icon span that reserves 30 dp of width in the text and draws its drawable as a 20 dp
 * square, centred vertically on the text line.
 */
package ui.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

import app.media2.DensityUtil;
import payment.flow.VipPayActivity;

public final class IconImageSpan extends ImageSpan {

      @Override
      public final int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
         // fm is left untouched, so the span does not change the line's height.
         return DensityUtil.dpToPx(30.0F);
      }

      @Override
      public final void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
         Drawable drawable = this.getDrawable();
         drawable.setBounds(0, 0, DensityUtil.dpToPx(20.0F), DensityUtil.dpToPx(20.0F));
         Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
         // Text middle is y + (ascent + descent) / 2, minus half the icon: y 100, ascent -40,
         // descent 10 and a 60 px icon give 85 - 30 = 55.
         int transY = (y + fontMetrics.descent + y + fontMetrics.ascent) / 2 - drawable.getBounds().bottom / 2;
         canvas.save();
         canvas.translate(x, (float)transY);
         drawable.draw(canvas);
         canvas.restore();
      }

      public IconImageSpan(@NonNull VipPayActivity activity) {
         super(activity, 2131166011);
      }
   }
