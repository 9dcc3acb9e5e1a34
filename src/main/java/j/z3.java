/*
 * Long-valued spliterator over a stream pipeline's output. It is driven through the helper held in
 * b_3. When advanced element by element, tryAdvance reads each element by index from the X2 buffer
 * kept in h, which d() creates. A forEachRemaining call made before any buffering pushes all
 * elements straight through the helper's E0 instead. Boxed Consumer calls are delegated to
 * j$.util.b.
 */
package j$.util.stream;

import j$.util.Objects;
import j$.util.Spliterator;

import java.util.function.Consumer;
import java.util.function.LongConsumer;

final class z3 extends h3 implements j$.util.I {
    z3(y0 helper, a supplier, boolean parallel) {
        super(helper, supplier, parallel);
    }

    z3(y0 helper, Spliterator spliterator, boolean parallel) {
        super(helper, spliterator, parallel);
    }

    @Override
    final void d() {
        X2 buffer = new X2();
        this.h = buffer;
        this.e = this.b_3.F0(new y3(buffer, 0));
        this.f = new a(this, 5);
    }

    @Override
    final h3 e(Spliterator spliterator) {
        // A split reuses this instance's helper and parallel flag around the new spliterator.
        return new z3(this.b_3, spliterator, this.a);
    }

    @Override
    public final void forEachRemaining(Consumer consumer) {
        j$.util.b.c(this, consumer);
    }

    @Override
    public final void forEachRemaining(LongConsumer longConsumer) {
        // The direct path applies only while no buffer exists and it has not already run. Setting
        // i afterwards stops a second call from sending the elements again.
        if (this.h == null && !this.i) {
            Objects.requireNonNull(longConsumer);
            c();
            Objects.requireNonNull(longConsumer);
            this.b_3.E0(this.d, new y3(longConsumer, 1));
            this.i = true;
            return;
        }
        // Once buffering has begun, the remaining elements are drained one by one until tryAdvance
        // reports none left.
        do {
        } while (tryAdvance(longConsumer));
    }

    @Override
    public final boolean tryAdvance(Consumer consumer) {
        return j$.util.b.j(this, consumer);
    }

    @Override
    public final boolean tryAdvance(LongConsumer longConsumer) {
        Objects.requireNonNull(longConsumer);
        // When a() returns true, g holds the index of the next element to read from the buffer.
        boolean advanced = a();
        if (advanced) {
            X2 buffer = (X2) this.h;
            long index = this.g;
            // q maps the index to the number of the chunk that holds it.
            int chunk = buffer.q(index);
            // Element comes from the first array while no chunks exist, otherwise from the chunk holding the index.
            longConsumer.accept(buffer.c == 0 && chunk == 0 ? ((long[]) buffer.e)[(int) index] : ((long[][]) buffer.f)[chunk][(int) (index - buffer.d[chunk])]);
        }
        return advanced;
    }

    @Override
    public final j$.util.I trySplit() {
        return (j$.util.I) super.trySplit();
    }
}
