/*
 * Ties a voice item's click to the host fragment's mode and selection list, which the fragment
 * owns and this listener changes directly.
 */
package app.ui.callback

import android.view.View
import app.simultaneous.SimulVoiceEntity
import app.simultaneous.SimulVoiceFragment

class SelectClickListener(
    private val host: SimulVoiceFragment,
    private val holder: SimulVoiceFragment.ItemViewHolder,
    private val bean: SimulVoiceEntity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Any mode other than 1 or 3 ignores the click.
        when (host.mode) {
            // 模式 1 时切换到模式 3 并刷新UI
            1 -> {
                host.mode = 3
                host.refreshViews()
            }

            // 模式 3 时切换条目的选中状态
            3 -> {
                // The view's selected state drives the toggle, and bean.isSelect and the entities
                // list follow it.
                val selected = !holder.stateView.isSelected
                holder.stateView.isSelected = selected
                bean.isSelect = selected
                if (selected) {
                    host.entities.add(bean)
                } else {
                    host.entities.remove(bean)
                }
            }

            else -> {}
        }
    }
}
