/*
 * Maps short lowercase language keys, such as "en" or "zh-tw", to voice identifier strings, and
 * fills the whole table in the constructor. Each value starts with a language-region tag followed
 * by a voice name; for example, "de" maps to "de-DE-AmalaNeural". The nested holder builds one
 * shared instance the first time it is accessed, and JVM class initialization ensures that
 * construction runs only once.
 */
package app.media;

import java.util.HashMap;

public final class VoiceMap {
    /**
     * Raw HashMap whose keys and values are both Strings. It is public and mutable, so callers can
     * read or replace entries after construction. A key that is not listed, such as "en-us" or
     * "EN", returns null because matching is exact and case-sensitive, and there is no fallback to
     * a base language.
     */
    public final HashMap voices = new HashMap();

    /**
     * Puts all 77 entries eagerly on every construction. No key is put twice, so no entry
     * overwrites another.
     */
    public VoiceMap() {
        voices.put("af","af-ZA-AdriNeural2");
        voices.put("am","am-ET-MekdesNeural2");
        voices.put("ar","ar-AE-FatimaNeural");
        voices.put("az","az-AZ-BanuNeural2");
        voices.put("bg","bg-BG-KalinaNeural");
        voices.put("bn","bn-BD-PradeepNeural2");
        voices.put("bs","bs-BA-VesnaNeural2");
        voices.put("ca","ca-ES-AlbaNeural");
        voices.put("cs","cs-CZ-VlastaNeural");
        voices.put("cy","cy-GB-NiaNeural2");
        voices.put("da","da-DK-ChristelNeural");
        voices.put("de","de-DE-AmalaNeural");
        voices.put("el","el-GR-AthinaNeural");
        voices.put("en","en-GB-AbbiNeural");
        voices.put("es","es-ES-ElviraNeural");
        voices.put("et","et-EE-AnuNeural2");
        voices.put("eu","eu-ES-AinhoaNeural2");
        voices.put("fa","fa-IR-DilaraNeural2");
        voices.put("fi","fi-FI-NooraNeural");
        voices.put("fr","fr-FR-BrigitteNeural");
        voices.put("ga","ga-IE-OrlaNeural2");
        voices.put("gl","gl-ES-SabelaNeural2");
        voices.put("gu","gu-IN-DhwaniNeural");
        voices.put("he","he-IL-HilaNeural");
        voices.put("hi","hi-IN-SwaraNeural");
        voices.put("hr","hr-HR-GabrijelaNeural");
        voices.put("hu","hu-HU-NoemiNeural");
        voices.put("hy","hy-AM-AnahitNeural2");
        voices.put("id","id-ID-GadisNeural");
        voices.put("is","is-IS-GudrunNeural2");
        voices.put("it","it-IT-ElsaNeural");

        voices.put("ja","ja-JP-NanamiNeural");
        voices.put("jv","jv-ID-SitiNeural2");
        voices.put("ka","ka-GE-EkaNeural2");
        voices.put("kk","kk-KZ-DauletNeural2");
        voices.put("km","km-KH-SreymomNeural2");
        voices.put("kn","kn-IN-SapnaNeural2");
        voices.put("ko","ko-KR-JiMinNeural");
        voices.put("lo","lo-LA-KeomanyNeural2");
        voices.put("lt","lt-LT-OnaNeural2");
        voices.put("lv","lv-LV-EveritaNeural2");
        voices.put("mk","mk-MK-MarijaNeural2");
        voices.put("ml","ml-IN-SobhanaNeural2");
        voices.put("mn","mn-MN-YesuiNeural2");
        voices.put("mr","mr-IN-AarohiNeural");
        voices.put("ms","ms-MY-YasminNeural");
        voices.put("mt","mt-MT-GraceNeural2");
        voices.put("my","my-MM-NilarNeural2");
        // The key is "nb" rather than "no", so a lookup with "no" finds nothing.
        voices.put("nb","nb-NO-IselinNeural");
        voices.put("ne","ne-NP-HemkalaNeural2");
        voices.put("nl","nl-NL-ColetteNeural");
        voices.put("pl","pl-PL-AgnieszkaNeural");
        voices.put("ps","ps-AF-LatifaNeural2");
        voices.put("pt","pt-PT-FernandaNeural");
        voices.put("ro","ro-RO-AlinaNeural");
        voices.put("ru","ru-RU-DariyaNeural");
        voices.put("si","si-LK-ThiliniNeural2");
        voices.put("sk","sk-SK-ViktoriaNeural");
        voices.put("sl","sl-SI-PetraNeural");
        voices.put("so","so-SO-UbaxNeural2");
        voices.put("sq","sq-AL-AnilaNeural2");
        voices.put("sr","sr-RS-SophieNeural2");
        // This value has the same form as the other entries.
        voices.put("su","su-ID-TutiNeural2");
        voices.put("sv","sv-SE-HilleviNeural");
        voices.put("sw","sw-KE-ZuriNeural2");
        voices.put("ta","ta-IN-PallaviNeural");
        voices.put("te","te-IN-ShrutiNeural");
        voices.put("th","th-TH-AcharaNeural");
        voices.put("tr","tr-TR-EmelNeural");
        voices.put("uk","uk-UA-PolinaNeural");
        voices.put("ur","ur-IN-GulNeural");
        voices.put("uz","uz-UZ-MadinaNeural2");
        voices.put("vi","vi-VN-HoaiMyNeural");
        voices.put("zh","zh-CN-XiaochenNeural");
        // Chinese has three keys. Plain "zh" resolves to the zh-CN voice, and the lowercase
        // hyphenated keys "zh-hk" and "zh-tw" select the region-specific voices, so callers must
        // pass exactly these forms.
        voices.put("zh-hk","zh-HK-HiuGaaiNeural");
        voices.put("zh-tw","zh-TW-HsiaoChenNeural");
        voices.put("zu","zu-ZA-ThandoNeural");

    }

    /**
     * The constructor stays public, so code can still create separate VoiceMap objects besides
     * this shared one, and each of them builds its own full map.
     */
    public static final class InstanceHolder {
        public static final VoiceMap INSTANCE = new VoiceMap();
    }
}
