/*
 * Turns raw pay-SDK Sku lists into ProductEntity objects for purchase pages and dialogs, and
 * caches raw lists per page in mPageDataMap. Each sku's external field is parsed as SkuExternal
 * JSON and filtered by isSkuEnable against the supported pay channels and the single or multi
 * display flag. Enabled skus then have Huawei and Honor prices written into them in place.
 * mergeSkuList groups enabled skus that share a feature value into one entity holding one sku per
 * pay channel. findFirstTargetSku and createNewSkuDetail return a single entity through Ref
 * holders filled by PaySdkManager.getSkuTag callbacks.
 */
package com.base.subscribe.manager

import android.text.TextUtils
import androidx.annotation.Keep
import app.subscribe.ui.AppLog2.appLog
import app.subscribe.ui.AppLog2.appWarn
import app.subscribe.ui.ClickOrTagHandler
import app.subscribe.ui.SkuCacheUpdater
import app.subscribe.ui.SkuDetailLoader
import app.subscribe.ui.SkuFilterAction
import com.base.subscribe.PaySdkManager
import com.base.subscribe.bean.PayChanelConfig
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.bean.SkuExternal
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tools.pay.entity.Sku
import com.tools.pay.platform.honorShowPrice
import com.tools.pay.platform.honorSubPrice
import com.tools.pay.platform.honorTrialPrice
import com.tools.pay.platform.huaweiShowPrice
import com.tools.pay.platform.huaweiSubPrice
import com.tools.pay.platform.huaweiTrialPrice
import com.tools.pay.platform.isHuaweiOnTrial
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref

@Keep
object SkuDataHolder {

    private const val TAG = "SkuDataHolder"

    /**
     * Keyed by page. ConcurrentHashMap accepts neither null keys nor null values, which is why
     * saveLocalDataList skips a null list.
     */
    private val mPageDataMap = ConcurrentHashMap<String, List<Sku>>()

    /**
     * Behaves the same as findDiscountSku and findUnPayDialogSku: all three search with isSingle
     * false.
     */
    fun findExitDialogSku(page: String, paySdkSkuList: List<Sku>?, payChanelConfig: PayChanelConfig? = null) : ProductEntity? {
        return findFirstTargetSku(false, page, paySdkSkuList, payChanelConfig)
    }

    fun findDiscountSku(page: String, paySdkSkuList: List<Sku>?, payChanelConfig: PayChanelConfig? = null) : ProductEntity? {
        return findFirstTargetSku(false, page, paySdkSkuList, payChanelConfig)
    }

    fun findUnPayDialogSku(page: String, paySdkSkuList: List<Sku>?, payChanelConfig: PayChanelConfig? = null) : ProductEntity? {
        return findFirstTargetSku(false, page, paySdkSkuList, payChanelConfig)
    }

    /**
     * Two passes share defaultSkuMap and targetSku. Default-selected skus go through
     * SkuCacheUpdater first, so the map already holds them when the second pass hands over every
     * sku, including those same ones again. The result is whatever targetSku holds afterwards:
     * null for a null or empty list, or when no callback set it.
     */
    fun findFirstTargetSku(
        isSingle: Boolean = false, targetSubPage: String, paySdkSkuList: List<Sku>?,
        payChanelConfig: PayChanelConfig? = null
    ): ProductEntity? {
        appLog(TAG, "本次要查找的目标商品类型 subType = $targetSubPage")
        val targetSku = Ref.ObjectRef<ProductEntity?>()
        val defaultSkuMap = ConcurrentHashMap<String?, ProductEntity>()
        //把默认勾选的商品取出来
        paySdkSkuList?.forEach { sku ->
            if (sku.defaultSelected) {
                PaySdkManager.getSkuTag(sku, SkuCacheUpdater(defaultSkuMap, sku, targetSku, isSingle, targetSubPage, payChanelConfig))
            }
        }
        //依照上面已经保存的默认商品，进行查找
        paySdkSkuList?.forEach { sku ->
            PaySdkManager.getSkuTag(sku, SkuCacheUpdater(defaultSkuMap, sku, targetSku, isSingle, targetSubPage, payChanelConfig))
        }
        return targetSku.element
    }

    fun findSingleSku(page: String, paySdkSkuList: List<Sku>?, payChanelConfig: PayChanelConfig? = null) : ProductEntity? {
        return findFirstTargetSku(true, page, paySdkSkuList, payChanelConfig)
    }

    /**
     * Returns null when external is empty, parses to null, or the sku is not enabled. Otherwise
     * the Huawei and Honor price updates are applied to sku itself before SkuDetailLoader gets the
     * chance to fill skuInfo.
     */
    fun createNewSkuDetail(isSingle: Boolean, targetSubPage: String,
                           sku: Sku, payChanelConfig: PayChanelConfig?): ProductEntity? {
        val skuInfo = Ref.ObjectRef<ProductEntity?>()
        if (!TextUtils.isEmpty(sku.external)) {
            Gson().fromJson<SkuExternal>(sku.external, object : TypeToken<SkuExternal>(){}.type)?.let { ext ->
                val skuEnable = isSkuEnable(isSingle, ext, sku, payChanelConfig?.supportPayChanelList)
                appLog(TAG, "${sku.name} , payChannel = ${sku.payChannel} , interval = ${ext.interval} , 是否为目标商品 = ${skuEnable}")
                if (skuEnable) {
                    trySetHuaWeiSkuInfo(sku)
                    trySetHonorSkuInfo(sku)
                    PaySdkManager.getSkuTag(sku, SkuDetailLoader(sku, targetSubPage, ext, skuInfo))
                }
            }
        }
        return skuInfo.element
    }

    /**
     * Only skus with non-empty, parseable external data that pass isSkuEnable are considered, and
     * a null input gives an empty list. Platform prices are written before the feature value is
     * built, so the grouping key uses the adjusted price.
     */
    @Keep
    fun mergeSkuList(
        pageType: String, isSingle: Boolean, paySdkSkuList: List<Sku>?,
        payChanelConfig: PayChanelConfig? = null, isRemoveCountDownProduct: Boolean = true
    ): List<ProductEntity> {
        appLog(TAG, "本次要合并的商品页面类型 pageType = $pageType")
        val targetSkuList = arrayListOf<ProductEntity>()
        paySdkSkuList?.let {
            val skuMap = ConcurrentHashMap<String, ProductEntity>()
            val isSetDefault = Ref.BooleanRef()
            it.forEach { sku ->
                if (!TextUtils.isEmpty(sku.external)) {
                    Gson().fromJson<SkuExternal>(sku.external, object : TypeToken<SkuExternal>(){}.type)?.let { ext ->
                        val skuEnable = isSkuEnable(isSingle, ext, sku, payChanelConfig?.supportPayChanelList)
                        appLog(TAG, "${sku.name} , payChannel = ${sku.payChannel} , interval = ${ext.interval} , 是否为目标商品 = ${skuEnable}")
                        if (skuEnable) {
                            trySetHuaWeiSkuInfo(sku)
                            trySetHonorSkuInfo(sku)
                            val skuFeatureVal = Ref.ObjectRef<String>()
                            // Example: name "VIP", price 1800 and skuType 2 give "VIP18002".
                            // ClickOrTagHandler receives this holder, and the key used below is
                            // whatever it holds once getSkuTag returns.
                            skuFeatureVal.element = sku.name + sku.price + sku.skuType
                            PaySdkManager.getSkuTag(sku, ClickOrTagHandler(skuFeatureVal, 0))
                            appLog(TAG, "当前sku的特征值 = ${skuFeatureVal.element}")
                            // A repeated key merges this sku into the existing entity under its
                            // payChannel instead of creating another entry.
                            if (skuMap.containsKey(skuFeatureVal.element)) {
                                val proEntity = skuMap[skuFeatureVal.element]
                                //如果已经设置默认选中，则将所有的默认选中均改为未选中
                                if (isSetDefault.element) {
                                    sku.defaultSelected = false
                                } else {
                                    //如果没选中过，则需要先进行选中
                                    if (sku.defaultSelected) {
                                        proEntity?.isDefaultSelected = true
                                    }
                                }
                                proEntity?.putPaySku(sku.payChannel, sku)
                            } else {
                                ProductEntity().apply {
                                    this.sku = sku
                                    this.external = ext
                                    putPaySku(sku.payChannel, sku)
                                    // The new entity is not put into skuMap or targetSkuList here.
                                    // Whether it is added is left to SkuFilterAction, which
                                    // receives both collections, isSetDefault and the removal
                                    // flag.
                                    PaySdkManager.getTimerTag(sku, pageType, SkuFilterAction(ext.isNotTimerSku, targetSkuList,
                                        this, skuMap, skuFeatureVal, isSetDefault, sku, isRemoveCountDownProduct, ext))
                                }
                            }
                        }
                    } ?: appLog(TAG, "${sku.name} 的 external 信息不对")
                } else {
                    appLog(TAG, "${sku.name} 的 external 信息为 null")
                }
            }
        }
        appLog(TAG, "最终查询的结果数 targetSkuList.size = ${targetSkuList.size}")
        return targetSkuList
    }

    /**
     * 判断当前商品是否可用，如果：
     * 1、商品的支付方式不在支持的支付方式中（未配置时默认微信+支付宝），返回 false
     * 2、否则返回是否开启目标商品展示
     */
    private fun isSkuEnable(isSingle: Boolean, ext: SkuExternal, sku: Sku, payChanelList: List<Int>?): Boolean {
        // A non-null list must contain the channel, so an empty list rejects every sku. A null
        // list allows only channels 0 and 1.
        payChanelList?.let {
            if (!it.contains(sku.payChannel)) {
                appWarn(TAG, "当前商品 ${sku.name} 不支持支付，PayChanel => ${sku.payChannel}")
                return false
            }
        } ?: run {
            appWarn(TAG, "使用默认支持的支付方式：微信+支付宝")
            if (!(sku.payChannel == 0 || 1 == sku.payChannel)) {
                appWarn(TAG, "当前商品 ${sku.name} 不支持支付，PayChanel => ${sku.payChannel}")
                return false
            }
        }
        // Single pages use isEnableSingleSku, all others isShowEnable.
        return if (isSingle) {
            ext.isEnableSingleSku
        } else {
            ext.isShowEnable
        }
    }

    /**
     * An empty page name or a null list leaves the cache unchanged. A second save for the same
     * page replaces the earlier list.
     */
    fun saveLocalDataList(page: String, list: List<Sku>?) {
        if (TextUtils.isEmpty(page)) {
            return
        }
        list?.let {
            mPageDataMap.put(page, list)
        }
    }

    /**
     * True only for a cached, non-empty list.
     */
    fun isLocalMultiHadData(page: String): Boolean {
        val list = getMultiProductList(page)
        if (!list.isNullOrEmpty()) {
            return true
        }
        return false
    }

    fun getMultiProductList(page: String): List<Sku>? {
        return mPageDataMap[page]
    }

    fun clearAll() {
        mPageDataMap.clear()
    }

    fun clear(page: String) {
        mPageDataMap.remove(page)
    }

    /**
     * 荣耀渠道的商品，使用荣耀的价格信息更新 sku
     */
    private fun trySetHonorSkuInfo(sku: Sku?) {
        // Mutates sku in place: price becomes the Honor show price, and subscribePrice is 0 unless
        // skuType is 2. showPrice is the Honor show price only when the sku is not on trial and
        // the Honor trial price is 0; otherwise it is the trial price. This runs after the Huawei
        // step, so for a sku that qualifies for both, its values are the ones left.
        sku?.let {
            val isHonorSku = PaySdkManager.isSupportHonorPay() && PaySdkManager.isHonorSku(sku.payChannel)
            appWarn(TAG, "trySetHonorSkuInfo() 荣耀，isHonorSku => $isHonorSku")
            if (isHonorSku) {
                appWarn(TAG, "荣耀，旧的 sku => $sku")
                sku.price = it.honorShowPrice()
                val isSubSku = it.skuType == 2
                appWarn(TAG, "荣耀，是否为订阅商品，isSubSku => $isSubSku")
                sku.subscribePrice = if (!isSubSku) {
                    0L
                } else {
                    it.honorSubPrice()
                }
                sku.showPrice = if (!sku.isOnTrial && it.honorTrialPrice() == 0L) {
                    it.honorShowPrice()
                } else {
                    appWarn(TAG, "荣耀，当前商品为试用商品 , 价格 => ${sku.honorTrialPrice()}")
                    it.honorTrialPrice()
                }
                appWarn(TAG, "荣耀，设置过的 sku => $sku")
            }
        }
    }

    private fun trySetHuaWeiSkuInfo(sku: Sku?) {
        // Same shape as the Honor step, except that the trial check uses isHuaweiOnTrial instead
        // of a zero trial price.
        sku?.let {
            val isHuaweiSku = PaySdkManager.isSupportHuaweiPay() && PaySdkManager.isHuaWeiSku(sku.payChannel)
            appWarn(TAG, "trySetHuaWeiSkuInfo() 华为，isHwSku => $isHuaweiSku")
            if (isHuaweiSku) {
                appWarn(TAG, "华为，旧的 sku => $sku")
                sku.price = it.huaweiShowPrice()
                val isSubSku = it.skuType == 2
                appWarn(TAG, "华为，是否为订阅商品，isSubSku => $isSubSku")
                sku.subscribePrice = if (!isSubSku) {
                    0L
                } else {
                    it.huaweiSubPrice()
                }
                sku.showPrice = if (!sku.isOnTrial && !it.isHuaweiOnTrial()) {
                    it.huaweiShowPrice()
                } else {
                    appWarn(TAG, "华为，当前商品为试用商品 , 价格 => ${sku.huaweiTrialPrice()}")
                    it.huaweiTrialPrice()
                }
                appWarn(TAG, "华为，设置过的 sku => $sku")
            }
        }
    }
}
