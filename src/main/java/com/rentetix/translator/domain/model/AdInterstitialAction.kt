/*
 * Pairs a translate-result flag with a position string for interstitial ads.
 */
package com.rentetix.translator.domain.model

data class AdInterstitialAction(val isTranslateResult: Boolean, val position: String)
