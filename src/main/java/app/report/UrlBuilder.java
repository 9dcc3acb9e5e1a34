/*
 * Two static fields with no initializer, so both stay null until something assigns them.
 */
package app.report;

/** The encoded ids sent with each behaviour report, encoded once (BehaviorReportTask). */
public final class UrlBuilder {
    public static String aCode;
    public static String oCode;
}
