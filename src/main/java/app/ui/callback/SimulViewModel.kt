/*
 * Neither LiveData has a starting value, so observers fire only after a language is first set or
 * posted.
 */
package app.ui.callback

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rentetix.translator.domain.model.Language

/**
 * The source and target languages of the simultaneous voice screen.
 */
class SimulViewModel : ViewModel() {
    val sourceLanguage = MutableLiveData<Language>()
    val targetLanguage = MutableLiveData<Language>()
}
