/*
 * Click listener built on DebouncedClickListener. It passes interval to that superclass and keeps
 * the click function in block, unchecked-cast from its wildcard type.
 */
package app.media2;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewClickHandler extends DebouncedClickListener {

    public final Function1<View, Unit> block;

    public ViewClickHandler(long interval, Function1<? super View, Unit> onClick) {
        super(interval);
        this.block = (Function1<View, Unit>) onClick;
    }
}
