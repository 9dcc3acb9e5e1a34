/*
 * Starts StandInServer and runs TranslationRepository.translate inside runBlocking, so the
 * suspending call has finished before the assertion. The success callback stores the target text,
 * and the failure callback stores the code and message, so a failure shows in the assertion's
 * message. The server answers with the target language in brackets before the source text.
 */
package language

import com.rentetix.translator.domain.model.TextTranslatorRequestParams
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer

/** The app's client reaches the back end the settings name: the stand-in translates. */
@RunWith(RobolectricTestRunner::class)
class TranslationRepositoryTest {

    @Test
    fun textTranslationComesBackFromTheBackEnd() {
        StandInServer.start()
        var result = ""
        runBlocking {
            TranslationRepository().translate(TextTranslatorRequestParams("en", "de", "Good morning"),
                { result = it.targetContent }, { code, message -> result = "error $code $message" })
        }
        assertEquals("[de] Good morning", result)
    }
}
