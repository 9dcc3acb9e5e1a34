/*
 * Pairs a count, starting at 0, with a date string, starting at null. toString prints both.
 */
package com.rentetix.translator.domain.model;

public class IncentiveSate {
    public int count = 0;
    public String date;

    @Override
    public String toString() {
        return "IncentiveSate{" +
                "date='" + date + '\'' +
                ", count=" + count +
                '}';
    }
}
