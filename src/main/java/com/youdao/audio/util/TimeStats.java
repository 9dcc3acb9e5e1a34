/*
 * Measures wall-clock durations: start records the current time with optional labels, and end
 * returns the milliseconds elapsed since that moment.
 */
package com.youdao.audio.util;

public class TimeStats {
    private static final String TAG = "TimeStats";

    private long startTime;
    private String[] infos;

    public TimeStats(long startTime, String... infos) {
        this.startTime = startTime;
        this.infos = infos;
    }

    /**
     * timeStats must be non-null, while a null label array at either end is skipped. Elapsed time
     * comes from System.currentTimeMillis, so a change to the system clock can skew the result or
     * make it negative.
     */
    public static long end(TimeStats timeStats, String... endInfos) {
        long time = System.currentTimeMillis() - timeStats.startTime;
        StringBuilder sb = new StringBuilder();
        if (timeStats.infos != null) {
            for (String startInfo : timeStats.infos) {
                sb.append(startInfo).append(" : ");
            }
        }
        if (endInfos != null) {
            for (String endInfo : endInfos) {
                sb.append(endInfo).append(" : ");
            }
        }
        return time;
    }

    public static TimeStats start(String... startInfos) {
        return new TimeStats(System.currentTimeMillis(), startInfos);
    }

}
