/*
 * Stream stage whose T0 chooses how to wrap the downstream sink based on the kind fixed at
 * construction. Kind 0 passes the sink through unchanged, kind 1 wraps it in X, and any other kind
 * wraps it in i0.
 */
package j$.util.stream;

final class z_2 extends C {
    public final int t;

    public z_2(c upstream, int flags, int kind) {
        super(upstream, flags);
        this.t = kind;
    }

    @Override
    final q2 T0(int flags, q2 sink) {
        switch (this.t) {
            case 0:
                return sink;
            case 1:
                return new X(this, sink, 3);
            default:
                return new i0(this, sink, 1);
        }
    }
}
