/*
 * Holds the ad settings that Gson parses from a JSON object whose keys are the SerializedName
 * strings. There is one nested bean per ad kind, and each nested bean carries its own is_open
 * flag. Gson builds each bean through its no-argument constructor and fills the private fields by
 * reflection, so parsing does not need the setters. Callers read the parsed beans through the
 * getters.
 */
package com.rentetix.translator.domain.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class AppAdConfigBean {
    /**
     * Each nested bean stays null when its key is missing from the JSON, so check for null before
     * reading its fields.
     */
    @SerializedName("incentive_ad")
    private IncentiveAdBean incentiveAd;
    @SerializedName("screen_ad")
    private ScreenAdBean screenAd;
    @SerializedName("interstitial_ad")
    private InterstitialAdBean interstitialAd;
    @SerializedName("information_ad")
    private InformationAdBean informationAd;

    public AppAdConfigBean() {
    }

    @NonNull
    @Override
    public String toString() {
        // Prints each nested bean through its own toString, and prints null for any ad kind that
        // is absent.
        return "AppAdConfigBean{" +
                "incentiveAd=" + incentiveAd +
                ", screenAd=" + screenAd +
                ", interstitialAd=" + interstitialAd +
                ", informationAd=" + informationAd +
                '}';
    }

    public IncentiveAdBean getIncentiveAd() {
        return incentiveAd;
    }

    public InformationAdBean getInformationAd() {
        return informationAd;
    }

    public InterstitialAdBean getInterstitialAd() {
        return interstitialAd;
    }

    public ScreenAdBean getScreenAd() {
        return screenAd;
    }

    public void setIncentiveAd(IncentiveAdBean incentiveAd) {
        this.incentiveAd = incentiveAd;
    }

    public void setInformationAd(InformationAdBean informationAd) {
        this.informationAd = informationAd;
    }

    public void setInterstitialAd(InterstitialAdBean interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    public void setScreenAd(ScreenAdBean screenAd) {
        this.screenAd = screenAd;
    }

    /**
     * Settings under incentive_ad. The int fields read as 0 when their keys are absent, while
     * isOpen stays null.
     */
    public static class IncentiveAdBean {
        @SerializedName("reward_number")
        private int rewardNumber;
        /**
         * Boxed so that a missing is_open key can be told apart from false. Unboxing getIsOpen()
         * into a boolean throws NullPointerException when the value is null.
         */
        @SerializedName("is_open")
        private Boolean isOpen;
        @SerializedName("number_per_day")
        private int numberPerDay;
        @SerializedName("btn_text")
        private String btnText;

        public IncentiveAdBean() {
        }

        @NonNull
        @Override
        public String toString() {
            return "IncentiveAdBean{" +
                    "rewardNumber=" + rewardNumber +
                    ", isOpen=" + isOpen +
                    ", numberPerDay=" + numberPerDay +
                    ", btnText='" + btnText + '\'' +
                    '}';
        }

        public String getBtnText() {
            return btnText;
        }

        public Boolean getIsOpen() {
            return isOpen;
        }

        public int getNumberPerDay() {
            return numberPerDay;
        }

        public int getRewardNumber() {
            return rewardNumber;
        }

        public void setBtnText(String btnText) {
            this.btnText = btnText;
        }

        public void setIsOpen(Boolean isOpen) {
            this.isOpen = isOpen;
        }

        public void setNumberPerDay(int numberPerDay) {
            this.numberPerDay = numberPerDay;
        }

        public void setRewardNumber(int rewardNumber) {
            this.rewardNumber = rewardNumber;
        }
    }

    /**
     * Carries only the is_open flag, which is null when the key is absent.
     */
    public static class InformationAdBean {
        @SerializedName("is_open")
        private Boolean isOpen;

        public InformationAdBean() {
        }


        public Boolean getIsOpen() {
            return isOpen;
        }

        @NonNull
        @Override
        public String toString() {
            return "InformationAdBean{" +
                    "isOpen=" + isOpen +
                    '}';
        }

        public void setIsOpen(Boolean isOpen) {
            this.isOpen = isOpen;
        }
    }

    public static class InterstitialAdBean {
        /**
         * Kept as raw text and not parsed here. It is null when interval_time is absent.
         */
        @SerializedName("interval_time")
        private String intervalTime;
        @SerializedName("is_open")
        private Boolean isOpen;
        /**
         * Defaults to 0 when number_per_day is absent.
         */
        @SerializedName("number_per_day")
        private int numberPerDay;

        public InterstitialAdBean() {
        }

        @NonNull
        @Override
        public String toString() {
            return "InterstitialAdBean{" +
                    "numberPerDay=" + numberPerDay +
                    ", isOpen=" + isOpen +
                    ", intervalTime='" + intervalTime + '\'' +
                    '}';
        }

        public String getIntervalTime() {
            return intervalTime;
        }

        public Boolean getIsOpen() {
            return isOpen;
        }

        public int getNumberPerDay() {
            return numberPerDay;
        }

        public void setIntervalTime(String intervalTime) {
            this.intervalTime = intervalTime;
        }

        public void setIsOpen(Boolean isOpen) {
            this.isOpen = isOpen;
        }

        public void setNumberPerDay(int numberPerDay) {
            this.numberPerDay = numberPerDay;
        }

    }

    /**
     * Settings under screen_ad. wait_time is kept as raw text, like interval_time.
     */
    public static class ScreenAdBean {
        @SerializedName("wait_time")
        private String waitTime;
        @SerializedName("is_open")
        private Boolean isOpen;
        /**
         * Public with no getter or setter, so code reads and writes the field directly. It is null
         * when is_first_show is absent.
         */
        @SerializedName("is_first_show")
        public Boolean isFirstShow;

        public ScreenAdBean() {
        }


        @NonNull
        @Override
        public String toString() {
            return "ScreenAdBean{" +
                    "waitTime='" + waitTime + '\'' +
                    ", isOpen=" + isOpen +
                    '}';
        }

        public Boolean getIsOpen() {
            return isOpen;
        }

        public String getWaitTime() {
            return waitTime;
        }

        public void setIsOpen(Boolean isOpen) {
            this.isOpen = isOpen;
        }

        public void setWaitTime(String waitTime) {
            this.waitTime = waitTime;
        }

    }

}
