/*
 * Keeps the document screen's state in LiveData: the chosen source and target languages, the file
 * set by ImportDocument, and the history list. saveLanguage updates the matching LiveData and also
 * stores the language as JSON in preferences under a fixed key. loadAllHistory reads the database
 * on the IO dispatcher and hands the result back with postValue. The companion holds the cursor
 * columns and allowed extensions that ImportDocument reads.
 */
package app.dialog3

import android.provider.MediaStore
import android.provider.OpenableColumns
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.media2.AppContextHolder
import com.rentetix.translator.data.source.local.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.util2.JsonUtils
import app.prefs2.DocTransLangPrefs
import com.rentetix.translator.data.source.local.database.bean.DocumentTransHistoryBean
import com.rentetix.translator.domain.model.Language
import com.rentetix.translator.domain.model.SAFFileInfo

/**
 * 文档ViewModel
 */
class DocumentViewModel : ViewModel() {

    val sourceLanguage = MutableLiveData<Language?>()
    val targetLanguage = MutableLiveData<Language?>()
    val selectedFile = MutableLiveData<SAFFileInfo?>()
    val historyList = MutableLiveData<List<DocumentTransHistoryBean>>()

    /**
     * 保存选择的语言
     */
    fun saveLanguage(language: Language?, isSource: Boolean) {
        // A null language is ignored, so neither the LiveData nor the stored preference changes.
        language ?: return
        if (isSource) {
            sourceLanguage.value = language
            DocTransLangPrefs.instance.putString(
                "doc_source_language",
                JsonUtils.bean2Json(language)
            )
        } else {
            targetLanguage.value = language
            DocTransLangPrefs.instance.putString(
                "doc_target_language",
                JsonUtils.bean2Json(language)
            )
        }
    }

    /**
     * Reads every stored document translation, newest first, into historyList.
     */
    fun loadAllHistory() {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is used because this runs on an IO thread, where setting value directly is
            // not allowed.
            historyList.postValue(AppDatabase.getDatabase(AppContextHolder.getContext()).documentTransHistoryDao().getAll())
        }
    }

    fun getCurrentFile(): SAFFileInfo? = selectedFile.value

    companion object {
        val QUERY_COLUMNS = arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE, MediaStore.Files.FileColumns.MIME_TYPE)
        val SUPPORTED_EXTENSIONS = arrayListOf("doc", "docx", "pdf")
    }
}
