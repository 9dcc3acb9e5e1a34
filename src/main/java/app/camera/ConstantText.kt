/*
 * A tab whose text is the fixed string given at construction.
 */
package app.camera

import ui.widget.TabStripView

/**
 * @desc：定义tab是常量
 */
class ConstantText(val value: String) : TabStripView.Tab {
    override fun getText(): String {
        return value
    }

}
