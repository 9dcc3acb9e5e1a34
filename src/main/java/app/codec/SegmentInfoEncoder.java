/*
 * Implements BindingHandler for SegmentInfo with an empty bind, so any SegmentInfo, even null, is
 * accepted without changing the context or throwing anything.
 */
package app.codec;

import binding.BindingContext;
import binding.BindingHandler;

/**
 * Writes a SegmentInfo, which has no fields, so nothing goes into the context. Stateless, so INSTANCE
 * is shared.
 */
public final class SegmentInfoEncoder implements BindingHandler<SegmentInfo> {

    public static final SegmentInfoEncoder INSTANCE = new SegmentInfoEncoder();

    @Override
    public void bind(SegmentInfo value, BindingContext context) {
    }
}
