/*
 * Drives per-page effects in a looping pager: each scroll event updates the current page and its
 * wrap-around successor, then resets pages passed since the previous event. The two position
 * fields carry that previous state between calls.
 */
package banner;

import java.util.Iterator;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * 处理页面滚动(进度)的类，方便处理轮播的内容
 */
public abstract class PageScrollHandler {
    public int currentPosition = -1;

    public int nextPosition = -1;

    public abstract int getItemCount();

    public abstract void updatePage(int position, float positionOffset, int nextPosition);

    public abstract void resetPage(int position);

    public final void onPageScrolled(float positionOffset, int position) {

        // 最后一页时稍微减小偏移量
        if (position == getItemCount() - 1) {
            positionOffset -= 0.0001F;
        }

        // With 5 items, position 4 wraps to 0; an empty adapter gives 0 rather than dividing by
        // zero.
        int nextPosition = getItemCount() == 0 ? 0 : ((position + 1) % getItemCount());
        // Negative positions return before either field is stored.
        if (position < 0) {
            return;
        }
        updatePage(position, positionOffset, nextPosition);

        // reset all item changed
        if (this.currentPosition != -1) {
            if (position > this.currentPosition) {
                Iterator iterator = RangesKt.until(this.currentPosition, position).iterator();
                while (iterator.hasNext()) {
                    resetPage(((IntIterator) iterator).nextInt());
                }
            }

            // E.g. with 5 items, moving from 3 to 1 drops next from 4 to 2, resetting page 4 and
            // then 3..4; moving from 3 to 4 makes next 0, resetting 0..3.
            if (nextPosition < this.nextPosition) {
                if (nextPosition == 0) {
                    Iterator iterator = RangesKt.until(0, this.nextPosition).iterator();
                    while (iterator.hasNext()) {
                        resetPage(((IntIterator) iterator).nextInt());
                    }
                } else {
                    resetPage(this.nextPosition);
                    Iterator iterator = new IntRange(nextPosition + 1, this.nextPosition).iterator();
                    while (iterator.hasNext()) {
                        resetPage(((IntIterator) iterator).nextInt());
                    }
                }
            }
        }

        this.currentPosition = position;
        this.nextPosition = nextPosition;
    }
}
