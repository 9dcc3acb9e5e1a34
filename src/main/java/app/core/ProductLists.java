/*
 * Builds three static lists of Android resource ids once at class load: plain icon ids, VIP
 * features and purchasable goods. Each VipFeatureBean pairs an icon with one string resource, and
 * each UerGoodBean pairs an icon with two string resources. The lists are mutable and shared by
 * every caller, so a change made through one reference is seen everywhere, and each list keeps the
 * order written here.
 */
package app.core;

import com.rentetix.translator.R;
import com.rentetix.translator.domain.model.UerGoodBean;
import com.rentetix.translator.domain.model.VipFeatureBean;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ProductLists {
    public static final List<Integer> iconIds;
    public static final List<VipFeatureBean> vipFeatures;
    public static final List<UerGoodBean> goods;

    public ProductLists() {
    }

    static {
        iconIds = CollectionsKt.mutableListOf(new Integer[]{R.mipmap.mht_voice_pro_cloud,
                R.mipmap.mht_voice_pro_en, R.mipmap.mht_voice_pro_trumpet, R.mipmap.mht_voice_pro_oct});
        vipFeatures = CollectionsKt.mutableListOf(new VipFeatureBean[]{
                new VipFeatureBean(R.mipmap.mht_voice_pro_all, R.string.all_lang_limit),
                new VipFeatureBean(R.mipmap.mht_voice_pro_online, R.string.net_lang),
                new VipFeatureBean(R.mipmap.mht_voice_pro_cs, R.string.cs),
                new VipFeatureBean(R.mipmap.mht_voice_pro_snu, R.string.snu),
                new VipFeatureBean(R.mipmap.mht_voice_pro_dis, R.string.dpl),
                new VipFeatureBean(R.mipmap.mht_voice_pro_dj, R.string.dj_mode)});
        // Goods keep the written order (month, forever, year, remove), so any code that picks a
        // good by index depends on this order.
        goods = CollectionsKt.mutableListOf(new UerGoodBean[]{
                new UerGoodBean(R.mipmap.mht_voice_pro_month, R.string.subscribe_pro_month, R.string.base_on_s),
                new UerGoodBean(R.mipmap.mht_voice_pro_forever, R.string.subscribe_pro_forever, R.string.custom_str),
                new UerGoodBean(R.mipmap.mht_voice_pro_year, R.string.subscribe_pro_year, R.string.custom_str2),
                new UerGoodBean(R.mipmap.mht_voice_pro_remove, R.string.custom_str3, R.string.custom_str4)
        });
    }
}
