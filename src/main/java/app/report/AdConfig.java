/*
 * Holds twelve string settings read from a JSON object, one field per key.
 */
package app.report;

import org.json.JSONObject;

public final class AdConfig {
    public String ma;
    public String channel;
    public String promotionName;
    public String cpid;
    public String aid;
    public String cid;
    public String projectName;
    public String adCpName;
    public String adAName;
    public String content;
    public String jkey;
    public String jAppKey;

    /**
     * Each field comes from one key, and snake_case keys map to camel-case fields, e.g.
     * "promotion_name" to promotionName and "jappkey" to jAppKey.
     */
    public static AdConfig fromJson(JSONObject jSONObject) {
        AdConfig config = new AdConfig();
        // isNull is true both for a missing key and for JSON null, and either gives a null field;
        // any other value is taken in its string form, so 12 becomes "12".
        config.ma = jSONObject.isNull("ma") ? null : jSONObject.optString("ma");
        config.channel = jSONObject.isNull("channel") ? null : jSONObject.optString("channel");
        config.cpid = jSONObject.isNull("cpid") ? null : jSONObject.optString("cpid");
        config.aid = jSONObject.isNull("aid") ? null : jSONObject.optString("aid");
        config.cid = jSONObject.isNull("cid") ? null : jSONObject.optString("cid");
        config.promotionName = jSONObject.isNull("promotion_name") ? null : jSONObject.optString("promotion_name");
        config.projectName = jSONObject.isNull("project_name") ? null : jSONObject.optString("project_name");
        config.adCpName = jSONObject.isNull("ad_cpname") ? null : jSONObject.optString("ad_cpname");
        config.adAName = jSONObject.isNull("ad_aname") ? null : jSONObject.optString("ad_aname");
        config.content = jSONObject.isNull("content") ? null : jSONObject.optString("content");
        config.jkey = jSONObject.isNull("jkey") ? null : jSONObject.optString("jkey");
        config.jAppKey = jSONObject.isNull("jappkey") ? null : jSONObject.optString("jappkey");
        return config;
    }
}
