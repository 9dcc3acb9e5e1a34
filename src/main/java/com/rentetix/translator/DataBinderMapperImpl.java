/*
 * Picks and builds the binding object for an inflated layout, using three lookup tables that
 * static initializers fill. A caller passes a layout resource id. INTERNAL_LAYOUT_ID_LOOKUP
 * reduces that id to an index from 1 to 73, and a switch on the index checks that the root view's
 * tag is exactly "layout/<name>_0" before constructing the matching binding class; ids not in the
 * table give null. getLayoutId works the other way, from such a tag string back to the resource id
 * through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. The tag strings in the
 * switches and the keys in InnerLayoutIdLookup must stay identical for the two directions to
 * agree.
 */
package com.rentetix.translator;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import databinding.LayoutBinding2131493078;
import databinding.LayoutBinding2131493080;
import databinding.LayoutBinding2131493081;
import app.binding3.TitleBarBindingImpl;
import databinding.LayoutBinding2131493086;
import databinding.LayoutBinding2131493103;
import databinding.LayoutBinding2131493104;
import databinding.LayoutBinding2131493105;
import databinding.LayoutBinding2131493108;
import databinding.LayoutBinding2131493109;
import databinding.LayoutBinding2131493110;
import databinding.LayoutBinding2131493111;
import databinding.LayoutBinding2131493117;
import databinding.LayoutBinding2131493140;
import databinding.LayoutBinding2131493150;
import app.binding3.ContentBindingImpl;
import databinding.LayoutBinding2131493156;
import databinding.LayoutBinding2131493158;
import databinding.LayoutBinding2131493159;
import databinding.LayoutBinding2131493160;
import databinding.LayoutBinding2131493162;
import databinding.LayoutBinding2131493168;
import databinding.LayoutBinding2131493169;
import databinding.LayoutBinding2131493170;
import databinding.LayoutBinding2131493172;
import databinding.LayoutBinding2131493173;
import databinding.LayoutBinding2131493174;
import databinding.LayoutBinding2131493175;
import databinding.LayoutBinding2131493178;
import app.binding3.ImageGridBindingImpl;
import databinding.LayoutBinding2131493182;
import databinding.LayoutBinding2131493184;
import com.rentetix.translator.LayoutBinding2131492904;
import databinding.LayoutBinding2131492905;
import databinding.LayoutBinding2131492909;
import databinding.LayoutBinding2131492910;
import databinding.LayoutBinding2131492912;
import databinding.LayoutBinding2131492913;
import databinding.LayoutBinding2131492915;
import databinding.LayoutBinding2131492919;
import databinding.LayoutBinding2131492921;
import databinding.LayoutBinding2131492922;
import databinding.LayoutBinding2131492925;
import app.binding3.ItemHeaderBindingImpl;
import databinding.LayoutBinding2131492951;
import databinding.LayoutBinding2131492954;
import databinding.LayoutBinding2131492955;
import databinding.LayoutBinding2131492956;
import databinding.LayoutBinding2131492960;
import databinding.LayoutBinding2131492961;
import databinding.LayoutBinding2131492973;
import databinding.LayoutBinding2131492975;
import databinding.LayoutBinding2131492976;
import databinding.LayoutBinding2131492978;
import databinding.LayoutBinding2131492980;
import databinding.LayoutBinding2131492982;
import databinding.LayoutBinding2131492983;
import databinding.LayoutBinding2131492985;
import app.binding3.CancelCloseBindingImpl;
import databinding.LayoutBinding2131492989;
import databinding.LayoutBinding2131492991;
import databinding.LayoutBinding2131492992;
import databinding.LayoutBinding2131492993;
import databinding.LayoutBinding2131493008;
import databinding.LayoutBinding2131493010;
import databinding.LayoutBinding2131493014;
import databinding.LayoutBinding2131493029;
import databinding.LayoutBinding2131493030;
import databinding.LayoutBinding2131493031;
import databinding.LayoutBinding2131493033;
import app.binding3.LayoutBinding2131493069;
import app.binding3.LayoutBinding2131493070;
import app.binding3.LayoutBinding2131493077;

/**
 * Subclass of the data-binding library's DataBinderMapper, so the library reaches this class only
 * through its overridden methods. Every override is final, and the class has no instance fields,
 * so all instances behave the same and share the static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The indices run from 1 to 73 without gaps, in the alphabetical order of the layout names.
     * Zero is never assigned because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder reads 0 as "layout not handled here".
     */
    private static final int LAYOUT_AEQOO = 1;

    private static final int LAYOUT_AMJDW = 2;

    private static final int LAYOUT_BAFSN = 3;

    /**
     * Each constant is used in two places: as the value stored for its layout in the static block
     * below, and as a case label in getDataBinder. Changing a number without changing both breaks
     * the link between id and binding.
     */
    private static final int LAYOUT_BFMWX = 4;

    private static final int LAYOUT_BQTDK = 5;

    private static final int LAYOUT_BTQTX = 6;

    private static final int LAYOUT_BXKTD = 7;

    private static final int LAYOUT_CMCUO = 8;

    private static final int LAYOUT_CSLKO = 9;

    private static final int LAYOUT_CSWBS = 10;

    private static final int LAYOUT_DAMTT = 11;

    /**
     * Its case builds ItemHeaderBindingImpl from app.binding3, not a class from the databinding
     * package. It still takes the same (view, component) arguments.
     */
    private static final int LAYOUT_DEWDQ = 12;

    private static final int LAYOUT_DRAVQ = 13;

    private static final int LAYOUT_DZSAY = 14;

    private static final int LAYOUT_EAOPJ = 15;

    private static final int LAYOUT_EAQBX = 16;

    private static final int LAYOUT_EWCJE = 17;

    private static final int LAYOUT_FHHNB = 18;

    private static final int LAYOUT_FVXDM = 19;

    private static final int LAYOUT_GGUJF = 20;

    private static final int LAYOUT_GQYIB = 21;

    private static final int LAYOUT_HBRSJ = 22;

    private static final int LAYOUT_HNIYN = 23;

    private static final int LAYOUT_IHSUX = 24;

    private static final int LAYOUT_IIPOC = 25;

    private static final int LAYOUT_IMQQK = 26;

    /**
     * Its case builds CancelCloseBindingImpl, one of the few classes in the first switch that
     * comes from app.binding3.
     */
    private static final int LAYOUT_IQLIY = 27;

    private static final int LAYOUT_IWKPK = 28;

    private static final int LAYOUT_JKJZG = 29;

    private static final int LAYOUT_JSQPU = 30;

    private static final int LAYOUT_KIZFX = 31;

    private static final int LAYOUT_LILCY = 32;

    private static final int LAYOUT_LVOQR = 33;

    private static final int LAYOUT_MANL = 34;

    private static final int LAYOUT_MFKRP = 35;

    private static final int LAYOUT_MFZBG = 36;

    private static final int LAYOUT_MKCBR = 37;

    private static final int LAYOUT_MOPEX = 38;

    /**
     * This index and the next two (nkndu, nsnne) map to LayoutBinding classes imported from
     * app.binding3, even though their names follow the same pattern as the databinding-package
     * classes.
     */
    private static final int LAYOUT_NIZGT = 39;

    /**
     * One of only two indices that the View[] overload of getDataBinder also handles. Its binding
     * class is built from a view array, not a single view.
     */
    private static final int LAYOUT_NKNDU = 40;

    private static final int LAYOUT_NSNNE = 41;

    private static final int LAYOUT_NSQLW = 42;

    private static final int LAYOUT_ODZIP = 43;

    private static final int LAYOUT_OFJTY = 44;

    /**
     * Its case builds TitleBarBindingImpl from app.binding3.
     */
    private static final int LAYOUT_OUOCU = 45;

    private static final int LAYOUT_OYXDW = 46;

    private static final int LAYOUT_PNJVX = 47;

    private static final int LAYOUT_PNUXR = 48;

    private static final int LAYOUT_QAZXA = 49;

    /**
     * 50 is the last index that the first switch in the single-view getDataBinder handles.
     * Renumbering a layout across the 50/51 boundary means moving its case to the other block as
     * well, or the lookup ends in return null.
     */
    private static final int LAYOUT_QRFEN = 50;

    /**
     * 51 is the first index served by the second block of getDataBinder, which is entered only
     * when the index is above 50.
     */
    private static final int LAYOUT_QXYWZ = 51;

    private static final int LAYOUT_RKYPP = 52;

    private static final int LAYOUT_ROJKR = 53;

    private static final int LAYOUT_SHVTY = 54;

    private static final int LAYOUT_TFCUV = 55;

    private static final int LAYOUT_UWPDZ = 56;

    /**
     * Its case builds ContentBindingImpl from app.binding3, inside the second block.
     */
    private static final int LAYOUT_VEOHU = 57;

    private static final int LAYOUT_VKHSF = 58;

    private static final int LAYOUT_VTOEF = 59;

    private static final int LAYOUT_VXHPN = 60;

    private static final int LAYOUT_WCZOI = 61;

    private static final int LAYOUT_WFGRE = 62;

    private static final int LAYOUT_WOEMK = 63;

    private static final int LAYOUT_WPXLX = 64;

    private static final int LAYOUT_WYZKV = 65;

    private static final int LAYOUT_XJCSB = 66;

    private static final int LAYOUT_XRZFC = 67;

    private static final int LAYOUT_XXTYK = 68;

    private static final int LAYOUT_XXXZZ = 69;

    private static final int LAYOUT_YKGJZ = 70;

    /**
     * The second index with a View[] constructor. Both getDataBinder overloads build
     * ImageGridBindingImpl for it.
     */
    private static final int LAYOUT_YNWKE = 71;

    private static final int LAYOUT_ZRWZE = 72;

    /**
     * 73 is the highest index and matches the capacity hints given to INTERNAL_LAYOUT_ID_LOOKUP
     * and InnerLayoutIdLookup.sKeys. Adding a layout means a new constant, a put here, a case in a
     * switch, and a tag entry in InnerLayoutIdLookup.
     */
    private static final int LAYOUT_ZZHYN = 73;

    // Maps a layout resource id to its local index (1..73) used by the switches below.
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(73);

    static {
        // Each put links one R.layout id to its index. The ids are used here only as opaque keys.
        // If two layouts ever had the same id, the later put would overwrite the earlier index and
        // the first layout would resolve to the wrong case. Example: getDataBinder given
        // R.layout.aeqoo reads 1 back and selects case LAYOUT_AEQOO.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rentetix.translator.R.layout.aeqoo, LAYOUT_AEQOO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rentetix.translator.R.layout.amjdw, LAYOUT_AMJDW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rentetix.translator.R.layout.bafsn, LAYOUT_BAFSN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rentetix.translator.R.layout.bfmwx, LAYOUT_BFMWX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rentetix.translator.R.layout.bqtdk, LAYOUT_BQTDK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rentetix.translator.R.layout.btqtx, LAYOUT_BTQTX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rentetix.translator.R.layout.bxktd, LAYOUT_BXKTD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rentetix.translator.R.layout.cmcuo, LAYOUT_CMCUO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rentetix.translator.R.layout.cslko, LAYOUT_CSLKO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rentetix.translator.R.layout.cswbs, LAYOUT_CSWBS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rentetix.translator.R.layout.damtt, LAYOUT_DAMTT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rentetix.translator.R.layout.dewdq, LAYOUT_DEWDQ);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rentetix.translator.R.layout.dravq, LAYOUT_DRAVQ);
        // Example: R.layout.dzsay maps to 14, and getDataBinder then expects the tag
        // "layout/dzsay_0".
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rentetix.translator.R.layout.dzsay, LAYOUT_DZSAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rentetix.translator.R.layout.eaopj, LAYOUT_EAOPJ);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rentetix.translator.R.layout.eaqbx, LAYOUT_EAQBX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rentetix.translator.R.layout.ewcje, LAYOUT_EWCJE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rentetix.translator.R.layout.fhhnb, LAYOUT_FHHNB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rentetix.translator.R.layout.fvxdm, LAYOUT_FVXDM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rentetix.translator.R.layout.ggujf, LAYOUT_GGUJF);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rentetix.translator.R.layout.gqyib, LAYOUT_GQYIB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rentetix.translator.R.layout.hbrsj, LAYOUT_HBRSJ);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rentetix.translator.R.layout.hniyn, LAYOUT_HNIYN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rentetix.translator.R.layout.ihsux, LAYOUT_IHSUX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rentetix.translator.R.layout.iipoc, LAYOUT_IIPOC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rentetix.translator.R.layout.imqqk, LAYOUT_IMQQK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rentetix.translator.R.layout.iqliy, LAYOUT_IQLIY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rentetix.translator.R.layout.iwkpk, LAYOUT_IWKPK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rentetix.translator.R.layout.jkjzg, LAYOUT_JKJZG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rentetix.translator.R.layout.jsqpu, LAYOUT_JSQPU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rentetix.translator.R.layout.kizfx, LAYOUT_KIZFX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rentetix.translator.R.layout.lilcy, LAYOUT_LILCY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rentetix.translator.R.layout.lvoqr, LAYOUT_LVOQR);
        // The only four-letter layout name. Its tag is "layout/manl_0" and follows the same
        // pattern as the others.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rentetix.translator.R.layout.manl, LAYOUT_MANL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rentetix.translator.R.layout.mfkrp, LAYOUT_MFKRP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rentetix.translator.R.layout.mfzbg, LAYOUT_MFZBG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rentetix.translator.R.layout.mkcbr, LAYOUT_MKCBR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rentetix.translator.R.layout.mopex, LAYOUT_MOPEX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rentetix.translator.R.layout.nizgt, LAYOUT_NIZGT);
        // The index stored here, 40, is matched in both getDataBinder overloads.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rentetix.translator.R.layout.nkndu, LAYOUT_NKNDU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rentetix.translator.R.layout.nsnne, LAYOUT_NSNNE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rentetix.translator.R.layout.nsqlw, LAYOUT_NSQLW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rentetix.translator.R.layout.odzip, LAYOUT_ODZIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rentetix.translator.R.layout.ofjty, LAYOUT_OFJTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rentetix.translator.R.layout.ouocu, LAYOUT_OUOCU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rentetix.translator.R.layout.oyxdw, LAYOUT_OYXDW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rentetix.translator.R.layout.pnjvx, LAYOUT_PNJVX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rentetix.translator.R.layout.pnuxr, LAYOUT_PNUXR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rentetix.translator.R.layout.qazxa, LAYOUT_QAZXA);
        // The last put whose index falls in the first switch.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rentetix.translator.R.layout.qrfen, LAYOUT_QRFEN);
        // From here on, the stored indices (51 and up) are resolved only in the second block of
        // the single-view getDataBinder.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rentetix.translator.R.layout.qxywz, LAYOUT_QXYWZ);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rentetix.translator.R.layout.rkypp, LAYOUT_RKYPP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rentetix.translator.R.layout.rojkr, LAYOUT_ROJKR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rentetix.translator.R.layout.shvty, LAYOUT_SHVTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rentetix.translator.R.layout.tfcuv, LAYOUT_TFCUV);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rentetix.translator.R.layout.uwpdz, LAYOUT_UWPDZ);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rentetix.translator.R.layout.veohu, LAYOUT_VEOHU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rentetix.translator.R.layout.vkhsf, LAYOUT_VKHSF);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rentetix.translator.R.layout.vtoef, LAYOUT_VTOEF);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rentetix.translator.R.layout.vxhpn, LAYOUT_VXHPN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rentetix.translator.R.layout.wczoi, LAYOUT_WCZOI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rentetix.translator.R.layout.wfgre, LAYOUT_WFGRE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rentetix.translator.R.layout.woemk, LAYOUT_WOEMK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rentetix.translator.R.layout.wpxlx, LAYOUT_WPXLX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rentetix.translator.R.layout.wyzkv, LAYOUT_WYZKV);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rentetix.translator.R.layout.xjcsb, LAYOUT_XJCSB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rentetix.translator.R.layout.xrzfc, LAYOUT_XRZFC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rentetix.translator.R.layout.xxtyk, LAYOUT_XXTYK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rentetix.translator.R.layout.xxxzz, LAYOUT_XXXZZ);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rentetix.translator.R.layout.ykgjz, LAYOUT_YKGJZ);
        // The index stored here, 71, is matched in both getDataBinder overloads.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rentetix.translator.R.layout.ynwke, LAYOUT_YNWKE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rentetix.translator.R.layout.zrwze, LAYOUT_ZRWZE);
        // The last entry. After this block the table holds 73 keys, one per constant above.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rentetix.translator.R.layout.zzhyn, LAYOUT_ZZHYN);
    }

    /**
     * Returns the other mappers this one depends on: a fresh one-element list holding the
     * base-adapters mapper from androidx.databinding. A new list and a new mapper are created on
     * every call, with nothing kept between calls.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 1 matches the single mapper added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // Fully qualified because it has the same simple name, DataBinderMapperImpl, as this
        // class.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for one inflated root view. The resource id is first reduced to an index.
     * If the id is unknown, the index is 0, both range tests fail, and the method returns null. If
     * the id is known, the root view's tag must be non-null and must equal that layout's
     * "layout/<name>_0" string, or the method throws. A match constructs a new binding object;
     * nothing is cached, so two calls with the same view produce two objects.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        // Example: an id that was never put gives 0. Since no constant is 0, neither the > 0 test
        // nor the > 50 test passes, and control goes straight to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // A positive index only proves the id is known. A missing or wrong tag still throws below
        // instead of returning null.
        if(localizedLayoutId > 0) {
            // The tag is read once, before the switch, and the null check covers every case in
            // this block. Indices 51 to 73 also pass the > 0 test, so their tags are checked here
            // too, before control reaches the second block.
            final Object tag = view.getTag();
            if(tag == null) {
                // For a known layout, a null tag is an error, not a "not handled" result, so the
                // caller gets an exception, not null.
                throw new RuntimeException("view must have a tag");
            }
            // Handles indices 1 to 50. For indices 51 to 73 no case label matches, the switch ends
            // without returning, and execution continues to the second block below.
            switch(localizedLayoutId) {
                case  LAYOUT_AEQOO: {
                    // equals is called on the string literal, so a tag that is not a String just
                    // fails the comparison and leads to the IllegalArgumentException, not a
                    // ClassCastException. The match is exact, including the "_0" suffix, with no
                    // case folding or trimming.
                    if ("layout/aeqoo_0".equals(tag)) {
                        // LayoutBinding2131492904 is the only binding class imported from this
                        // same package. The others come from databinding or app.binding3.
                        return new LayoutBinding2131492904(view, bindingComponent);
                    }
                    // Every case has this shape: return on an exact tag match, otherwise throw
                    // with the received tag in the message. So a case never falls through to the
                    // next label.
                    throw new IllegalArgumentException("The tag for aeqoo is invalid. Received: " + tag);
                }
                // Example: R.layout.amjdw gives index 2, the tag must read "layout/amjdw_0", and a
                // new LayoutBinding2131492905 wraps that view.
                case  LAYOUT_AMJDW: {
                    if ("layout/amjdw_0".equals(tag)) {
                        return new LayoutBinding2131492905(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for amjdw is invalid. Received: " + tag);
                }
                case  LAYOUT_BAFSN: {
                    if ("layout/bafsn_0".equals(tag)) {
                        return new LayoutBinding2131492909(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for bafsn is invalid. Received: " + tag);
                }
                case  LAYOUT_BFMWX: {
                    if ("layout/bfmwx_0".equals(tag)) {
                        return new LayoutBinding2131492910(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for bfmwx is invalid. Received: " + tag);
                }
                case  LAYOUT_BQTDK: {
                    if ("layout/bqtdk_0".equals(tag)) {
                        return new LayoutBinding2131492912(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for bqtdk is invalid. Received: " + tag);
                }
                case  LAYOUT_BTQTX: {
                    if ("layout/btqtx_0".equals(tag)) {
                        return new LayoutBinding2131492913(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for btqtx is invalid. Received: " + tag);
                }
                case  LAYOUT_BXKTD: {
                    if ("layout/bxktd_0".equals(tag)) {
                        return new LayoutBinding2131492915(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for bxktd is invalid. Received: " + tag);
                }
                case  LAYOUT_CMCUO: {
                    if ("layout/cmcuo_0".equals(tag)) {
                        return new LayoutBinding2131492919(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for cmcuo is invalid. Received: " + tag);
                }
                case  LAYOUT_CSLKO: {
                    if ("layout/cslko_0".equals(tag)) {
                        return new LayoutBinding2131492921(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for cslko is invalid. Received: " + tag);
                }
                case  LAYOUT_CSWBS: {
                    if ("layout/cswbs_0".equals(tag)) {
                        return new LayoutBinding2131492922(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for cswbs is invalid. Received: " + tag);
                }
                case  LAYOUT_DAMTT: {
                    if ("layout/damtt_0".equals(tag)) {
                        return new LayoutBinding2131492925(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for damtt is invalid. Received: " + tag);
                }
                case  LAYOUT_DEWDQ: {
                    if ("layout/dewdq_0".equals(tag)) {
                        // The class from app.binding3 is built with the same argument order as the
                        // databinding-package classes, view first and component second.
                        return new ItemHeaderBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for dewdq is invalid. Received: " + tag);
                }
                case  LAYOUT_DRAVQ: {
                    if ("layout/dravq_0".equals(tag)) {
                        return new LayoutBinding2131492951(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for dravq is invalid. Received: " + tag);
                }
                case  LAYOUT_DZSAY: {
                    if ("layout/dzsay_0".equals(tag)) {
                        return new LayoutBinding2131492954(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for dzsay is invalid. Received: " + tag);
                }
                case  LAYOUT_EAOPJ: {
                    if ("layout/eaopj_0".equals(tag)) {
                        return new LayoutBinding2131492955(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for eaopj is invalid. Received: " + tag);
                }
                case  LAYOUT_EAQBX: {
                    if ("layout/eaqbx_0".equals(tag)) {
                        return new LayoutBinding2131492956(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for eaqbx is invalid. Received: " + tag);
                }
                case  LAYOUT_EWCJE: {
                    if ("layout/ewcje_0".equals(tag)) {
                        return new LayoutBinding2131492960(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for ewcje is invalid. Received: " + tag);
                }
                case  LAYOUT_FHHNB: {
                    if ("layout/fhhnb_0".equals(tag)) {
                        return new LayoutBinding2131492961(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fhhnb is invalid. Received: " + tag);
                }
                case  LAYOUT_FVXDM: {
                    if ("layout/fvxdm_0".equals(tag)) {
                        return new LayoutBinding2131492973(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fvxdm is invalid. Received: " + tag);
                }
                case  LAYOUT_GGUJF: {
                    if ("layout/ggujf_0".equals(tag)) {
                        return new LayoutBinding2131492975(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for ggujf is invalid. Received: " + tag);
                }
                case  LAYOUT_GQYIB: {
                    if ("layout/gqyib_0".equals(tag)) {
                        return new LayoutBinding2131492976(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for gqyib is invalid. Received: " + tag);
                }
                case  LAYOUT_HBRSJ: {
                    if ("layout/hbrsj_0".equals(tag)) {
                        return new LayoutBinding2131492978(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for hbrsj is invalid. Received: " + tag);
                }
                case  LAYOUT_HNIYN: {
                    if ("layout/hniyn_0".equals(tag)) {
                        return new LayoutBinding2131492980(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for hniyn is invalid. Received: " + tag);
                }
                case  LAYOUT_IHSUX: {
                    if ("layout/ihsux_0".equals(tag)) {
                        return new LayoutBinding2131492982(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for ihsux is invalid. Received: " + tag);
                }
                case  LAYOUT_IIPOC: {
                    if ("layout/iipoc_0".equals(tag)) {
                        return new LayoutBinding2131492983(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for iipoc is invalid. Received: " + tag);
                }
                case  LAYOUT_IMQQK: {
                    if ("layout/imqqk_0".equals(tag)) {
                        return new LayoutBinding2131492985(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for imqqk is invalid. Received: " + tag);
                }
                case  LAYOUT_IQLIY: {
                    if ("layout/iqliy_0".equals(tag)) {
                        // Same pattern. The constructed class comes from app.binding3, through the
                        // CancelCloseBindingImpl import.
                        return new CancelCloseBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for iqliy is invalid. Received: " + tag);
                }
                case  LAYOUT_IWKPK: {
                    if ("layout/iwkpk_0".equals(tag)) {
                        return new LayoutBinding2131492989(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for iwkpk is invalid. Received: " + tag);
                }
                case  LAYOUT_JKJZG: {
                    if ("layout/jkjzg_0".equals(tag)) {
                        return new LayoutBinding2131492991(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for jkjzg is invalid. Received: " + tag);
                }
                case  LAYOUT_JSQPU: {
                    if ("layout/jsqpu_0".equals(tag)) {
                        return new LayoutBinding2131492992(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for jsqpu is invalid. Received: " + tag);
                }
                case  LAYOUT_KIZFX: {
                    if ("layout/kizfx_0".equals(tag)) {
                        return new LayoutBinding2131492993(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for kizfx is invalid. Received: " + tag);
                }
                case  LAYOUT_LILCY: {
                    if ("layout/lilcy_0".equals(tag)) {
                        return new LayoutBinding2131493008(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for lilcy is invalid. Received: " + tag);
                }
                case  LAYOUT_LVOQR: {
                    if ("layout/lvoqr_0".equals(tag)) {
                        return new LayoutBinding2131493010(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for lvoqr is invalid. Received: " + tag);
                }
                case  LAYOUT_MANL: {
                    if ("layout/manl_0".equals(tag)) {
                        return new LayoutBinding2131493014(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for manl is invalid. Received: " + tag);
                }
                case  LAYOUT_MFKRP: {
                    if ("layout/mfkrp_0".equals(tag)) {
                        return new LayoutBinding2131493029(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for mfkrp is invalid. Received: " + tag);
                }
                case  LAYOUT_MFZBG: {
                    if ("layout/mfzbg_0".equals(tag)) {
                        return new LayoutBinding2131493030(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for mfzbg is invalid. Received: " + tag);
                }
                case  LAYOUT_MKCBR: {
                    if ("layout/mkcbr_0".equals(tag)) {
                        return new LayoutBinding2131493031(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for mkcbr is invalid. Received: " + tag);
                }
                case  LAYOUT_MOPEX: {
                    if ("layout/mopex_0".equals(tag)) {
                        return new LayoutBinding2131493033(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for mopex is invalid. Received: " + tag);
                }
                case  LAYOUT_NIZGT: {
                    if ("layout/nizgt_0".equals(tag)) {
                        // This LayoutBinding2131493069 resolves to the class imported from
                        // app.binding3. The databinding package uses the same naming pattern, so
                        // the import decides which class is built.
                        return new LayoutBinding2131493069(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for nizgt is invalid. Received: " + tag);
                }
                case  LAYOUT_NKNDU: {
                    if ("layout/nkndu_0".equals(tag)) {
                        // This constructor takes the component first and an array of views, so the
                        // single root view is wrapped in a one-element array. The View[] overload
                        // builds the same class from the caller's whole array.
                        return new LayoutBinding2131493070(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for nkndu is invalid. Received: " + tag);
                }
                case  LAYOUT_NSNNE: {
                    if ("layout/nsnne_0".equals(tag)) {
                        // Also imported from app.binding3, and built with the usual (view,
                        // component) arguments.
                        return new LayoutBinding2131493077(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for nsnne is invalid. Received: " + tag);
                }
                case  LAYOUT_NSQLW: {
                    if ("layout/nsqlw_0".equals(tag)) {
                        return new LayoutBinding2131493078(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for nsqlw is invalid. Received: " + tag);
                }
                case  LAYOUT_ODZIP: {
                    if ("layout/odzip_0".equals(tag)) {
                        return new LayoutBinding2131493080(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for odzip is invalid. Received: " + tag);
                }
                case  LAYOUT_OFJTY: {
                    if ("layout/ofjty_0".equals(tag)) {
                        return new LayoutBinding2131493081(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for ofjty is invalid. Received: " + tag);
                }
                case  LAYOUT_OUOCU: {
                    if ("layout/ouocu_0".equals(tag)) {
                        // TitleBarBindingImpl, from app.binding3, is constructed for this layout.
                        return new TitleBarBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for ouocu is invalid. Received: " + tag);
                }
                case  LAYOUT_OYXDW: {
                    if ("layout/oyxdw_0".equals(tag)) {
                        return new LayoutBinding2131493086(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for oyxdw is invalid. Received: " + tag);
                }
                case  LAYOUT_PNJVX: {
                    if ("layout/pnjvx_0".equals(tag)) {
                        return new LayoutBinding2131493103(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for pnjvx is invalid. Received: " + tag);
                }
                case  LAYOUT_PNUXR: {
                    if ("layout/pnuxr_0".equals(tag)) {
                        return new LayoutBinding2131493104(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for pnuxr is invalid. Received: " + tag);
                }
                case  LAYOUT_QAZXA: {
                    if ("layout/qazxa_0".equals(tag)) {
                        return new LayoutBinding2131493105(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for qazxa is invalid. Received: " + tag);
                }
                case  LAYOUT_QRFEN: {
                    if ("layout/qrfen_0".equals(tag)) {
                        // The last case of the first block. Any index above 50 leaves this switch
                        // without a match.
                        return new LayoutBinding2131493108(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for qrfen is invalid. Received: " + tag);
                }
            }
        }
        // Every case in the first switch returns or throws, so only indices 51 to 73 arrive here
        // with work to do. An index of 0 fails this test as well and ends at return null.
        if(localizedLayoutId > 50) {
            // The tag is read and null-checked again. For these indices the first block has
            // already read the same view's tag without changing it, so this check gives the same
            // result.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Handles indices 51 to 73. Together with the first switch, each index from 1 to 73
            // has exactly one case.
            switch(localizedLayoutId) {
                // Example: R.layout.qxywz gives 51. The first switch has no case 51, so control
                // arrives here, and the tag "layout/qxywz_0" yields a LayoutBinding2131493109.
                case  LAYOUT_QXYWZ: {
                    if ("layout/qxywz_0".equals(tag)) {
                        return new LayoutBinding2131493109(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for qxywz is invalid. Received: " + tag);
                }
                case  LAYOUT_RKYPP: {
                    if ("layout/rkypp_0".equals(tag)) {
                        return new LayoutBinding2131493110(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for rkypp is invalid. Received: " + tag);
                }
                case  LAYOUT_ROJKR: {
                    if ("layout/rojkr_0".equals(tag)) {
                        return new LayoutBinding2131493111(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for rojkr is invalid. Received: " + tag);
                }
                case  LAYOUT_SHVTY: {
                    if ("layout/shvty_0".equals(tag)) {
                        return new LayoutBinding2131493117(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for shvty is invalid. Received: " + tag);
                }
                case  LAYOUT_TFCUV: {
                    if ("layout/tfcuv_0".equals(tag)) {
                        return new LayoutBinding2131493140(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for tfcuv is invalid. Received: " + tag);
                }
                case  LAYOUT_UWPDZ: {
                    if ("layout/uwpdz_0".equals(tag)) {
                        return new LayoutBinding2131493150(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for uwpdz is invalid. Received: " + tag);
                }
                case  LAYOUT_VEOHU: {
                    if ("layout/veohu_0".equals(tag)) {
                        // ContentBindingImpl from app.binding3 is the binding built for this
                        // layout.
                        return new ContentBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for veohu is invalid. Received: " + tag);
                }
                case  LAYOUT_VKHSF: {
                    if ("layout/vkhsf_0".equals(tag)) {
                        return new LayoutBinding2131493156(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for vkhsf is invalid. Received: " + tag);
                }
                case  LAYOUT_VTOEF: {
                    if ("layout/vtoef_0".equals(tag)) {
                        return new LayoutBinding2131493158(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for vtoef is invalid. Received: " + tag);
                }
                case  LAYOUT_VXHPN: {
                    if ("layout/vxhpn_0".equals(tag)) {
                        return new LayoutBinding2131493159(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for vxhpn is invalid. Received: " + tag);
                }
                case  LAYOUT_WCZOI: {
                    if ("layout/wczoi_0".equals(tag)) {
                        return new LayoutBinding2131493160(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for wczoi is invalid. Received: " + tag);
                }
                case  LAYOUT_WFGRE: {
                    if ("layout/wfgre_0".equals(tag)) {
                        return new LayoutBinding2131493162(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for wfgre is invalid. Received: " + tag);
                }
                case  LAYOUT_WOEMK: {
                    if ("layout/woemk_0".equals(tag)) {
                        return new LayoutBinding2131493168(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for woemk is invalid. Received: " + tag);
                }
                case  LAYOUT_WPXLX: {
                    if ("layout/wpxlx_0".equals(tag)) {
                        return new LayoutBinding2131493169(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for wpxlx is invalid. Received: " + tag);
                }
                case  LAYOUT_WYZKV: {
                    if ("layout/wyzkv_0".equals(tag)) {
                        return new LayoutBinding2131493170(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for wyzkv is invalid. Received: " + tag);
                }
                case  LAYOUT_XJCSB: {
                    if ("layout/xjcsb_0".equals(tag)) {
                        return new LayoutBinding2131493172(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for xjcsb is invalid. Received: " + tag);
                }
                case  LAYOUT_XRZFC: {
                    if ("layout/xrzfc_0".equals(tag)) {
                        return new LayoutBinding2131493173(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for xrzfc is invalid. Received: " + tag);
                }
                case  LAYOUT_XXTYK: {
                    if ("layout/xxtyk_0".equals(tag)) {
                        return new LayoutBinding2131493174(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for xxtyk is invalid. Received: " + tag);
                }
                case  LAYOUT_XXXZZ: {
                    if ("layout/xxxzz_0".equals(tag)) {
                        return new LayoutBinding2131493175(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for xxxzz is invalid. Received: " + tag);
                }
                // Example: R.layout.ykgjz gives 70. The first block reads the tag but has no case
                // 70, then this block re-reads it, matches "layout/ykgjz_0", and returns a new
                // LayoutBinding2131493178.
                case  LAYOUT_YKGJZ: {
                    if ("layout/ykgjz_0".equals(tag)) {
                        return new LayoutBinding2131493178(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for ykgjz is invalid. Received: " + tag);
                }
                case  LAYOUT_YNWKE: {
                    if ("layout/ynwke_0".equals(tag)) {
                        // As with nkndu, this binding is built from a view array, so the lone root
                        // view is wrapped in a one-element array before ImageGridBindingImpl is
                        // constructed.
                        return new ImageGridBindingImpl(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for ynwke is invalid. Received: " + tag);
                }
                case  LAYOUT_ZRWZE: {
                    if ("layout/zrwze_0".equals(tag)) {
                        return new LayoutBinding2131493182(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for zrwze is invalid. Received: " + tag);
                }
                case  LAYOUT_ZZHYN: {
                    if ("layout/zzhyn_0".equals(tag)) {
                        // The last case. After it, only ids missing from INTERNAL_LAYOUT_ID_LOOKUP
                        // can reach the final return.
                        return new LayoutBinding2131493184(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for zzhyn is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP. Returning null,
        // not throwing, tells the caller this mapper does not know the layout, so another mapper
        // can be tried.
        return null;
    }

    /**
     * Reverse lookup from a root-view tag string to its layout resource id. A null tag and an
     * unknown string both give 0. Example: "layout/dewdq_0" returns R.layout.dewdq, while
     * "layout/dewdq_1" returns 0 because only "_0" keys were added.
     */
    @Override
    public final int getLayoutId(String tag) {
        // HashMap.get(null) would also return null here. The early return gives the same 0 result
        // without the map lookup.
        if (tag == null) {
            return 0;
        }
        // The map returns null for a missing key. The ternary checks for that before unboxing,
        // because unboxing a null Integer would throw a NullPointerException.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Builds a binding for a layout whose root is made of several views. Only the nkndu and ynwke
     * indices have cases. Every other known index leaves the switch without a match and, like an
     * unknown id, gives null, not an exception.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId) {
        // A null or empty array returns null before views[0] is read, which would otherwise throw.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked. The remaining entries go to the binding
            // constructor without any check here.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Unlike the single-view method, there is no second block: all indices other than
            // these two end at return null.
            switch(localizedLayoutId) {
                case  LAYOUT_NKNDU: {
                    if ("layout/nkndu_0".equals(tag)) {
                        // The caller's array is passed on as given, not wrapped or copied by this
                        // method.
                        return new LayoutBinding2131493070(bindingComponent, views);
                    }
                    // A known multi-view layout with a wrong first tag still throws here, as in
                    // the single-view method.
                    throw new IllegalArgumentException("The tag for nkndu is invalid. Received: " + tag);
                }
                case  LAYOUT_YNWKE: {
                    if ("layout/ynwke_0".equals(tag)) {
                        // Same class as the single-view path builds for ynwke, but it receives all
                        // of the caller's views.
                        return new ImageGridBindingImpl(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for ynwke is invalid. Received: " + tag);
                }
            }
        }
        // Reached for unknown ids and for known layouts other than nkndu and ynwke.
        return null;
    }

    /**
     * Returns the name stored for a variable id in InnerBrLookup. Only id 0 is registered, as
     * "_all". Any other id gives null, because SparseArray.get returns null for a missing key.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * As a separate nested class, its table is built when sKeys is first accessed, not when the
     * outer class loads. The capacity of 1 matches its one entry.
     */
    public static final class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            // The only key. convertBrIdToString returns "_all" for 0.
            sKeys.put(0, "_all");
        }
    }

    /**
     * Tag-to-id table that getLayoutId reads. Its 73 keys are the same "layout/<name>_0" strings
     * the switches compare against. Its values are the same R.layout ids used as keys in
     * INTERNAL_LAYOUT_ID_LOOKUP. Adding a layout to one table needs the matching entry in the
     * other and a case in a switch. Like InnerBrLookup, it is initialized on first access.
     */
    public static final class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(73);

        static {
            // Keys are stored with their "_0" suffix and looked up exactly. A repeated key would
            // replace the earlier id, not add a second one.
            sKeys.put("layout/aeqoo_0", com.rentetix.translator.R.layout.aeqoo);
            sKeys.put("layout/amjdw_0", com.rentetix.translator.R.layout.amjdw);
            sKeys.put("layout/bafsn_0", com.rentetix.translator.R.layout.bafsn);
            sKeys.put("layout/bfmwx_0", com.rentetix.translator.R.layout.bfmwx);
            sKeys.put("layout/bqtdk_0", com.rentetix.translator.R.layout.bqtdk);
            sKeys.put("layout/btqtx_0", com.rentetix.translator.R.layout.btqtx);
            sKeys.put("layout/bxktd_0", com.rentetix.translator.R.layout.bxktd);
            sKeys.put("layout/cmcuo_0", com.rentetix.translator.R.layout.cmcuo);
            sKeys.put("layout/cslko_0", com.rentetix.translator.R.layout.cslko);
            sKeys.put("layout/cswbs_0", com.rentetix.translator.R.layout.cswbs);
            sKeys.put("layout/damtt_0", com.rentetix.translator.R.layout.damtt);
            sKeys.put("layout/dewdq_0", com.rentetix.translator.R.layout.dewdq);
            sKeys.put("layout/dravq_0", com.rentetix.translator.R.layout.dravq);
            sKeys.put("layout/dzsay_0", com.rentetix.translator.R.layout.dzsay);
            sKeys.put("layout/eaopj_0", com.rentetix.translator.R.layout.eaopj);
            sKeys.put("layout/eaqbx_0", com.rentetix.translator.R.layout.eaqbx);
            sKeys.put("layout/ewcje_0", com.rentetix.translator.R.layout.ewcje);
            sKeys.put("layout/fhhnb_0", com.rentetix.translator.R.layout.fhhnb);
            sKeys.put("layout/fvxdm_0", com.rentetix.translator.R.layout.fvxdm);
            sKeys.put("layout/ggujf_0", com.rentetix.translator.R.layout.ggujf);
            sKeys.put("layout/gqyib_0", com.rentetix.translator.R.layout.gqyib);
            sKeys.put("layout/hbrsj_0", com.rentetix.translator.R.layout.hbrsj);
            sKeys.put("layout/hniyn_0", com.rentetix.translator.R.layout.hniyn);
            sKeys.put("layout/ihsux_0", com.rentetix.translator.R.layout.ihsux);
            sKeys.put("layout/iipoc_0", com.rentetix.translator.R.layout.iipoc);
            sKeys.put("layout/imqqk_0", com.rentetix.translator.R.layout.imqqk);
            sKeys.put("layout/iqliy_0", com.rentetix.translator.R.layout.iqliy);
            sKeys.put("layout/iwkpk_0", com.rentetix.translator.R.layout.iwkpk);
            sKeys.put("layout/jkjzg_0", com.rentetix.translator.R.layout.jkjzg);
            sKeys.put("layout/jsqpu_0", com.rentetix.translator.R.layout.jsqpu);
            sKeys.put("layout/kizfx_0", com.rentetix.translator.R.layout.kizfx);
            sKeys.put("layout/lilcy_0", com.rentetix.translator.R.layout.lilcy);
            sKeys.put("layout/lvoqr_0", com.rentetix.translator.R.layout.lvoqr);
            sKeys.put("layout/manl_0", com.rentetix.translator.R.layout.manl);
            sKeys.put("layout/mfkrp_0", com.rentetix.translator.R.layout.mfkrp);
            sKeys.put("layout/mfzbg_0", com.rentetix.translator.R.layout.mfzbg);
            sKeys.put("layout/mkcbr_0", com.rentetix.translator.R.layout.mkcbr);
            sKeys.put("layout/mopex_0", com.rentetix.translator.R.layout.mopex);
            sKeys.put("layout/nizgt_0", com.rentetix.translator.R.layout.nizgt);
            // This key and the ynwke key belong to the layouts that can also be bound from several
            // root views.
            sKeys.put("layout/nkndu_0", com.rentetix.translator.R.layout.nkndu);
            sKeys.put("layout/nsnne_0", com.rentetix.translator.R.layout.nsnne);
            sKeys.put("layout/nsqlw_0", com.rentetix.translator.R.layout.nsqlw);
            sKeys.put("layout/odzip_0", com.rentetix.translator.R.layout.odzip);
            sKeys.put("layout/ofjty_0", com.rentetix.translator.R.layout.ofjty);
            sKeys.put("layout/ouocu_0", com.rentetix.translator.R.layout.ouocu);
            sKeys.put("layout/oyxdw_0", com.rentetix.translator.R.layout.oyxdw);
            sKeys.put("layout/pnjvx_0", com.rentetix.translator.R.layout.pnjvx);
            sKeys.put("layout/pnuxr_0", com.rentetix.translator.R.layout.pnuxr);
            sKeys.put("layout/qazxa_0", com.rentetix.translator.R.layout.qazxa);
            sKeys.put("layout/qrfen_0", com.rentetix.translator.R.layout.qrfen);
            sKeys.put("layout/qxywz_0", com.rentetix.translator.R.layout.qxywz);
            sKeys.put("layout/rkypp_0", com.rentetix.translator.R.layout.rkypp);
            sKeys.put("layout/rojkr_0", com.rentetix.translator.R.layout.rojkr);
            sKeys.put("layout/shvty_0", com.rentetix.translator.R.layout.shvty);
            sKeys.put("layout/tfcuv_0", com.rentetix.translator.R.layout.tfcuv);
            sKeys.put("layout/uwpdz_0", com.rentetix.translator.R.layout.uwpdz);
            sKeys.put("layout/veohu_0", com.rentetix.translator.R.layout.veohu);
            sKeys.put("layout/vkhsf_0", com.rentetix.translator.R.layout.vkhsf);
            sKeys.put("layout/vtoef_0", com.rentetix.translator.R.layout.vtoef);
            sKeys.put("layout/vxhpn_0", com.rentetix.translator.R.layout.vxhpn);
            sKeys.put("layout/wczoi_0", com.rentetix.translator.R.layout.wczoi);
            sKeys.put("layout/wfgre_0", com.rentetix.translator.R.layout.wfgre);
            sKeys.put("layout/woemk_0", com.rentetix.translator.R.layout.woemk);
            sKeys.put("layout/wpxlx_0", com.rentetix.translator.R.layout.wpxlx);
            sKeys.put("layout/wyzkv_0", com.rentetix.translator.R.layout.wyzkv);
            sKeys.put("layout/xjcsb_0", com.rentetix.translator.R.layout.xjcsb);
            sKeys.put("layout/xrzfc_0", com.rentetix.translator.R.layout.xrzfc);
            sKeys.put("layout/xxtyk_0", com.rentetix.translator.R.layout.xxtyk);
            sKeys.put("layout/xxxzz_0", com.rentetix.translator.R.layout.xxxzz);
            sKeys.put("layout/ykgjz_0", com.rentetix.translator.R.layout.ykgjz);
            sKeys.put("layout/ynwke_0", com.rentetix.translator.R.layout.ynwke);
            sKeys.put("layout/zrwze_0", com.rentetix.translator.R.layout.zrwze);
            // The last entry, bringing the map to 73 keys, the same count as
            // INTERNAL_LAYOUT_ID_LOOKUP.
            sKeys.put("layout/zzhyn_0", com.rentetix.translator.R.layout.zzhyn);
        }
    }
}
