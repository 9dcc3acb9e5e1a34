/*
 * Displays a batch of picked images in a ViewPager2, with left and right arrows and an "n/total"
 * counter for moving between pages. The batch lives in the companion's selectedImages, which
 * start() fills before launching the activity. The arrow handlers, the bitmap callbacks and
 * onDestroy all read that list, and fromType is kept the same way for every analytics event.
 * initView sets the language titles, starts the state-observing coroutine, and wires the pager and
 * click handlers. onDestroy reports translation-failure and load-failure counts for the batch.
 */
package album.translate.ui

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import analytics.AnalyticsTracker
import app.base.BindingActivity
import app.core.LanguageSettings
import app.databinding.CameraResultBinding
import app.media2.ClickUtils
import app.media2.StatusBarUtils
import album.ocr.CameraPermissionClick
import album.ocr.CloseButtonClick
import album.ocr.GalleryClick
import album.ocr.ObserveStateCoroutine
import album.ocr.OpenTranslateResultLambda
import album.ocr.PageSelectListener
import album.ocr.ShowImageDialogClick
import album.ocr.TranslateTaskHolder
import album.ocr.TranslateViewModel
import album.ocr.ViewClickLambda
import com.media.picker.bean.ImageMedia
import com.rentetix.translator.domain.model.ImageMediaResultBean
import com.rentetix.translator.domain.model.LoadState
import com.rentetix.translator.R
import kotlinx.coroutines.launch

/**
 * 多图翻译结果展示 Activity，支持左右切换查看每张图片。
 */
class CameraResultActivity : BindingActivity<CameraResultBinding>(R.layout.camera_result) {
    
    // ViewModel - 用于管理UI状态和数据
    val viewModel: TranslateViewModel by viewModels()
    
    // 当前显示的图片索引
    var currentIndex = 0
    
    // 翻译任务持有者
    var translator: TranslateTaskHolder? = null

    /**
     * 初始化视图组件
     */
    override fun initView() {
        // 设置状态栏样式
        StatusBarUtils.setLightStatusBar(window, false)
        
        // 设置源语言和目标语言名称
        val sourceLang = LanguageSettings.Holder.getInstance().sourceLanguageName
        val targetLang = LanguageSettings.Holder.getInstance().targetLanguageName
        // The names go straight to the two title TextViews; setTitles does nothing while binding
        // is null.
        setTitles(sourceLang, targetLang)
        
        // 初始化翻译任务持有者
        if (translator == null) {
            // The null check keeps one holder per activity instance even if initView runs again.
            translator = TranslateTaskHolder(lifecycleScope)
        }
        
        // 启动界面协程
        lifecycleScope.launch { ObserveStateCoroutine(this@CameraResultActivity).observe() }

        binding?.let { bind ->
            // 初始化 ViewPager
            val pagerAdapter = PageFragmentAdapter(this)
            bind.viewPager.adapter = pagerAdapter
            // The arrow handlers set viewPager.currentItem directly, and ViewPager2 reports those
            // changes to registered page callbacks as well.
            bind.viewPager.registerOnPageChangeCallback(PageSelectListener(this))
        }

        // currentIndex is still 0 here, so this hides the left arrow and shows 1/size before any
        // page change.
        binding?.let { bind ->
            updatePageState(bind)
        }
        
        // 绑定点击事件
        binding?.let { bind ->
            // 导出按钮
            ClickUtils.bindClick(bind.resultBtExport, ShowImageDialogClick(this))
            
            // 返回按钮
            ClickUtils.bindClick(bind.cameraResultIvBack, CloseButtonClick(this))

            ClickUtils.bindClick(bind.cameraResultIvChange, CameraPermissionClick(this))
            
            // 源语言文本
            ClickUtils.bindClick(bind.cameraResultTvSource, GalleryClick(this))
            
            // 目标语言文本
            ClickUtils.bindClick(bind.cameraResultTvTarget, ViewClickLambda(this))
            
            // 左箭头 - 查看上一张
            ClickUtils.bindClick(bind.ivLeftChoice, PrevPageClick(this))
            
            // 右箭头 - 查看下一张
            ClickUtils.bindClick(bind.ivRightChoice, NextPageClick(this))
            
            // 编辑按钮
            ClickUtils.bindClick(bind.resultIvEdit, OpenTranslateResultLambda(this))
        }
    }

    /**
     * 获取当前显示的 Fragment
     * @return 当前 Fragment 实例，如果不存在则返回 null
     */
    fun getCurrentFragment(): AlbumTranslateFragment? {
        // FragmentStateAdapter adds each page fragment under the tag "f" plus its item id, so this
        // lookup rebuilds that tag for currentIndex. It returns null if that page's fragment
        // doesn't exist yet or isn't an AlbumTranslateFragment.
        val adapter = binding?.viewPager?.adapter as FragmentStateAdapter
        return supportFragmentManager.findFragmentByTag("f${adapter.getItemId(currentIndex)}") as? AlbumTranslateFragment
    }

    /**
     * 设置源语言和目标语言文本
     */
    fun setTitles(sourceLang: String?, targetLang: String?) {
        binding?.let { b ->
            b.cameraResultTvSource.setText(sourceLang)
            b.cameraResultTvTarget.setText(targetLang)
        }
    }

    /**
     * Activity 销毁时调用，进行数据统计
     */
    override fun onDestroy() {
        super.onDestroy()
        
        // 统计各种状态的图片数量
        var errorCount = 0 // 翻译失败数量
        var startCount = 0 // 开始处理数量
        var loadErrorCount = 0 // 加载失败数量

        // selectedImages is the shared companion list, so the counts cover whatever batch it holds
        // when this activity is destroyed.
        val images = selectedImages
        
        // The three checks are independent, so one image can count in several totals. For example,
        // 5 images with 4 started, 2 failed translations and 1 failed load report "2/4/5" and
        // "1/4/5".
        for (image in images) {
            // 统计翻译失败的图片
            if (image.mState == LoadState.LOAD_FAIL) {
                errorCount++
            }
            // 统计已开始处理的图片
            if (image.mState != LoadState.NO_START_LOAD) {
                startCount++
            }
            // 统计加载失败的图片
            if (!image.isLoadSuccess) {
                loadErrorCount++
            }
        }
        
        // 上报翻译失败统计
        if (errorCount > 0) {
            val sourceLang = LanguageSettings.Holder.getInstance().sourceLanguageName
            val targetLang = LanguageSettings.Holder.getInstance().targetLanguageName
            AnalyticsTracker.trackTranslateError(
                sourceLang,
                targetLang,
                fromType,
                "multi pic Trans Error",
                "multiple",
                "$errorCount/$startCount/${images.size}"
            )
        }
        
        // 上报加载失败统计
        if (loadErrorCount > 0) {
            val sourceLang = LanguageSettings.Holder.getInstance().sourceLanguageName
            val targetLang = LanguageSettings.Holder.getInstance().targetLanguageName
            // The total is sent on its own as well as inside the failures/started/total string.
            AnalyticsTracker.trackLoadError(
                sourceLang,
                targetLang,
                fromType,
                "multi pic Load Error",
                "multiple",
                images.size.toString(),
                "$loadErrorCount/$startCount/${images.size}"
            )
        }
    }

    /**
     * 根据当前索引更新左右箭头与页码显示
     */
    fun updatePageState(bind: CameraResultBinding) {
        // 第一张时隐藏左箭头
        bind.ivLeftChoice.visibility = if (currentIndex == 0) View.INVISIBLE else View.VISIBLE
        // 最后一张时隐藏右箭头
        bind.ivRightChoice.visibility =
            if (currentIndex >= selectedImages.size - 1) View.INVISIBLE else View.VISIBLE
        // 更新页码显示
        bind.tvPageIndex.text = "${currentIndex + 1}/${selectedImages.size}"
    }

    /**
     * These fields are static and outlive any one activity; the bitmap callbacks and arrow
     * handlers read them directly.
     */
    companion object {
        // 已选择的图片列表
        @JvmField
        val selectedImages = ArrayList<ImageMediaResultBean>()
        
        // 图片来源类型，用于统计上报
        var fromType = "takePhoto"

        /**
         * 以给定图片列表打开结果页
         */
        fun start(context: Context, fromType: String, images: ArrayList<ImageMedia>) {
            // Set before launch, so every analytics event from this batch carries the new source
            // type.
            this.fromType = fromType
            // Clearing the same list object, rather than replacing it, drops the previous batch
            // while keeping the reference other classes hold valid.
            selectedImages.clear()
            for (media in images) {
                val bean = ImageMediaResultBean()
                bean.mImageMedia = media
                // Every bean starts unstarted with an empty target path. onDestroy treats any
                // state other than NO_START_LOAD as started, and BitmapSaveCallback fills
                // mTargetPath after a successful write.
                bean.mState = LoadState.NO_START_LOAD
                bean.mTargetPath = ""
                selectedImages.add(bean)
            }
            // The Intent carries no extras, so the activity gets its images only through
            // selectedImages.
            ContextCompat.startActivity(context, Intent(context, CameraResultActivity::class.java), null)
        }
    }
}
