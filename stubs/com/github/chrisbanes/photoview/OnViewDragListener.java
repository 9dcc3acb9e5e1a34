// Stand-in for PhotoView (com.github.chrisbanes:PhotoView), which no registry here serves.
package com.github.chrisbanes.photoview;

public interface OnViewDragListener {
    void onDrag(float dx, float dy);
}
