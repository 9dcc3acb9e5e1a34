/*
 * Builds a static lookup from a language code to voice settings, each holding a voice code, a hint
 * telling the user to hold to speak and release to translate, and a display name. Every entry
 * comes from VoiceLangUtil.toVoiceLangPair, which uses its last argument as the map key. Several
 * keys can share one voice code, as zh and zh-CN both do, and a key can differ from its voice
 * code, as ar and zh-TW do.
 */
package app.core;

import com.rentetix.translator.service.background.VoiceLangeData;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class VoiceLangTable {
    /**
     * Keyed by the code passed last to toVoiceLangPair, so voice codes such as zh-TWN or ar-SA are
     * not keys here. As a HashMap it does not keep the written order, and it is public and
     * mutable.
     */
    public static final HashMap<String, VoiceLangeData> LANGUAGES;

    public VoiceLangTable() {
    }

    static {
        // hashMapOf puts the pairs in sequence, so a repeated key would keep only the later pair;
        // the 28 keys written here are all distinct. The display-name column mixes names written
        // in the language itself with Chinese names.
        LANGUAGES = MapsKt.hashMapOf(new Pair[]{
                VoiceLangUtil.toVoiceLangPair("zh-CHS", "按住下方说话，松开翻译", "中文（简体）", "zh"),
                VoiceLangUtil.toVoiceLangPair("zh-TWN", "按住下方說話，鬆開翻譯", "中文（繁体）", "zh-TW"),
                VoiceLangUtil.toVoiceLangPair("zh-CHS", "按住下方说话，松开翻译", "中文（简体）", "zh-CN"),
                VoiceLangUtil.toVoiceLangPair("en", "Keep holding while speaking, release to get translation", "English", "en"),
                VoiceLangUtil.toVoiceLangPair("ja", "押したまま話し、離して翻訳", "日本語", "ja"),
                VoiceLangUtil.toVoiceLangPair("ko", "하단을 누르고 말하세요, 놓으면 번역", "한어", "ko"),
                VoiceLangUtil.toVoiceLangPair("de", "Halten Sie zum Sprechen gedrückt, loslassen zum Übersetzen", "德语", "de"),
                VoiceLangUtil.toVoiceLangPair("pl", "Przytrzymaj, aby mówić, zwolnij, aby przetłumaczyć", "波兰语", "pl"),
                VoiceLangUtil.toVoiceLangPair("ru", "Удерживайте для разговора, отпустите для перевода", "俄语", "ru"),
                VoiceLangUtil.toVoiceLangPair("fr", "Maintenez pour parler, relâchez pour traduire", "法语", "fr"),
                VoiceLangUtil.toVoiceLangPair("tl", "Pindutin para magsalita, bitawan para isalin", "菲律宾语", "tl"),
                VoiceLangUtil.toVoiceLangPair("da", "Hold for at tale, slip for at oversætte", "丹麦语", "da"),
                VoiceLangUtil.toVoiceLangPair("nl", "Houd ingedrukt om te spreken, laat los om te vertalen", "荷兰语", "nl"),
                VoiceLangUtil.toVoiceLangPair("cs", "Podržte pro mluvení, uvolněte pro překlad", "捷克语", "cs"),
                VoiceLangUtil.toVoiceLangPair("hr", "Držite za govor, otpustite za prijevod", "克罗地亚语", "hr"),
                VoiceLangUtil.toVoiceLangPair("lo", "ກົດຄ້າງເພື່ອເວົ້າ, ປ່ອຍເພື່ອແປ", "老挝语", "lo"),
                VoiceLangUtil.toVoiceLangPair("ro", "Țineți apăsat pentru a vorbi, eliberați pentru a traduce", "罗马尼亚语", "ro"),
                VoiceLangUtil.toVoiceLangPair("ms", "Tahan untuk bercakap, lepaskan untuk menterjemah", "马来语", "ms"),
                VoiceLangUtil.toVoiceLangPair("bn", "\u0995\u09a5\u09be \u09ac\u09b2\u09a4\u09c7 \u099a\u09be\u09aa\u09c1\u09a8, \u0985\u09a8\u09c1\u09ac\u09be\u09a6 \u0995\u09b0\u09a4\u09c7 \u099b\u09be\u09a1\u09bc\u09c1\u09a8", "孟加拉语", "bn"),
                VoiceLangUtil.toVoiceLangPair("pt", "Mantenha pressionado para falar, solte para traduzir", "葡萄牙语", "pt"),
                VoiceLangUtil.toVoiceLangPair("ar-SA", "اضغط للحديث، أفلت للترجمة", "阿拉伯语", "ar"),
                VoiceLangUtil.toVoiceLangPair("sv", "Håll för att tala, släpp för att översätta", "瑞典语", "sv"),
                VoiceLangUtil.toVoiceLangPair("th", "กดเพื่อพูด ปล่อยเพื่อแปล", "泰语", "th"),
                VoiceLangUtil.toVoiceLangPair("tr", "Konuşmak için basılı tutun, çevirmek için bırakın", "土耳其语", "tr"),
                VoiceLangUtil.toVoiceLangPair("es", "Mantén pulsado para hablar, suelta para traducir", "西班牙语", "es"),
                VoiceLangUtil.toVoiceLangPair("it", "Tieni premuto per parlare, rilascia per tradurre", "意大利语", "it"),
                VoiceLangUtil.toVoiceLangPair("hi", "\u092c\u094b\u0932\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u0926\u092c\u093e\u090f\u0902, \u0905\u0928\u0941\u0935\u093e\u0926 \u0915\u0930\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u091b\u094b\u0921\u093c\u0947\u0902", "印地语", "hi"),
                VoiceLangUtil.toVoiceLangPair("vi", "Nhấn giữ để nói, thả ra để dịch", "越南语", "vi")
        });
    }
}
