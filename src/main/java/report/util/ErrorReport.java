/*
 * Error report that toJson writes as token, version, carrier, message, slot and priority under
 * short keys. toString returns that JSON text.
 */
package report.util;

import org.json.JSONObject;

public final class ErrorReport {
    public String token = "";
    public String carrier = "";
    public String version = "";
    /**
     * -1 stands for "no slot set"; it is written as-is into the sl key.
     */
    public int slot = -1; //默认为-1
    public String priority = "";
    public String errorMessage;
    public long startTime = 0L;

    public ErrorReport(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public final JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        // A failing put is swallowed, so the object returned keeps whatever keys were added before
        // the failure.
        try {
            jsonObject.put("tk", token)
                    .put("vd",version)
                    .put("cr", carrier)
                    .put("err", errorMessage)
                    .put("sl", slot)
                    .put("pr", priority);
        } catch (Exception ignore) {

        }
        return jsonObject;
    }

    @Override
    public final String toString() {
        return toJson().toString();
    }
}
