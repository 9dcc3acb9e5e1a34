package app.core4;

import java.util.LinkedHashMap;

public interface AccountInfo {

    String getVendor();

    String getOaid();

    void reset();

    /**
     * Returns a raw LinkedHashMap, so entries carry no generic type checks.
     */
    LinkedHashMap getExtras();

}
