// Stand-in for the Youdao translation SDK (com.youdao.sdk): the settings of one OCR translation.
package com.youdao.sdk.ydonlinetranslate;

import com.youdao.sdk.app.Language;

public final class OcrTranslateParameters {
    private final int timeout;
    private final Language from;
    private final Language to;
    private final boolean serverRender;

    private OcrTranslateParameters(Builder b) {
        timeout = b.timeout;
        from = b.from;
        to = b.to;
        serverRender = b.serverRender;
    }

    public int getTimeout() {
        return timeout;
    }

    public Language getFrom() {
        return from;
    }

    public Language getTo() {
        return to;
    }

    public boolean isServerRender() {
        return serverRender;
    }

    public static final class Builder {
        private int timeout;
        private Language from = Language.AUTO;
        private Language to = Language.CHINESE;
        private boolean serverRender;

        public Builder timeout(int timeout) {
            this.timeout = timeout;
            return this;
        }

        public Builder from(Language from) {
            this.from = from;
            return this;
        }

        public Builder to(Language to) {
            this.to = to;
            return this;
        }

        public Builder serverRender(boolean serverRender) {
            this.serverRender = serverRender;
            return this;
        }

        public OcrTranslateParameters build() {
            return new OcrTranslateParameters(this);
        }
    }
}
