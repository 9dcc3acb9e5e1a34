/*
 * Immutable holder for a single integer status code.
 */
package app.report;

public final class ReportStatus {
    public final int code;

    public ReportStatus(int code) {this.code = code;}
}
