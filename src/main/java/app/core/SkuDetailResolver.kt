/*
 * Turns a Sku into a SkuDetail for one page. It parses the sku's external JSON and checks whether
 * the sku applies to the given page. It then formats the price through nested callbacks, builds a
 * cache key and hands it to SkuCountdownAction, which may fill detailRef. The method returns
 * detailRef as it stands once formatPrice returns, so only a value set during that call is
 * returned; in every other case it returns null.
 */
package app.core

import android.text.TextUtils
import com.tools.pay.entity.Sku
import com.rentetix.translator.domain.model.sub.SkuDetail
import com.rentetix.translator.domain.model.sub.SkuDetailExternal
import kotlin.jvm.internal.Ref
import app.util2.JsonUtils

object SkuDetailResolver {

    private val logTag: String = SkuDetailResolver::class.java.simpleName

    fun resolveDetail(pageTag: String, sku: Sku): SkuDetail? {
        val detailRef = Ref.ObjectRef<SkuDetail>()

        // A null or empty external field, or JSON that parses to null, skips all the work and
        // returns null.
        if (!TextUtils.isEmpty(sku.external)) {
            val external = JsonUtils.fromJson(sku.external, SkuDetailExternal::class.java) as SkuDetailExternal?
            external?.let {
                if (isCurPageSku(pageTag, it)) {
                    PriceFormatter.formatPrice(sku,
                        SkuTitleFormatter(sku) { _ ->
                            PriceFormatter.formatPrice(sku) { price ->
                                // Cache key: "<name><price>,<skuType>,<page>"
                                updateSkuCache("${sku.name}$price,${sku.skuType},$pageTag", detailRef, it, sku, pageTag)
                            }
                        }
                    )
                }
            }
        }
        return detailRef.element
    }

    private fun isCurPageSku(curPage: String, external: SkuDetailExternal): Boolean {
        // Each page checks a different flag: page1 and page2 use isShowEnable, page3 uses
        // isCanCountdown and page4 asks isEnableSingleSku. Any other tag means the sku does not
        // belong to the page.
        return when (curPage) {
            "page1" -> external.isShowEnable
            "page2" -> external.isShowEnable
            "page3" -> external.isCanCountdown
            "page4" -> external.isEnableSingleSku(curPage)
            else -> false
        }
    }

    /**
     * Passes the key and the shared detailRef to SkuCountdownAction, which decides whether
     * detailRef gets a value.
     */
    private fun updateSkuCache(key: String, detailRef: Ref.ObjectRef<SkuDetail>, external: SkuDetailExternal, sku: Sku, pageTag: String) =
        SkuCountdownAction(sku, external, pageTag, detailRef).invoke(key)
}
