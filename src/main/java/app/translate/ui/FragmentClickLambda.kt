/*
 * On click, opens the input panel of the given home text translation fragment.
 */
package app.translate.ui

import android.view.View

class FragmentClickLambda(private val fragment: HomeTextTranslationFragment) : Function1<View, Unit> {

    override fun invoke(view: View) {
        HomeTextTranslationFragment.showInputPanel(fragment)
    }
}
