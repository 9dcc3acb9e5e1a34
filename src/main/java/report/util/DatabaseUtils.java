/*
 * Static helpers for building strings and maps, plus a Function that reads a database's page size.
 */
package report.util;

import app.codec.IntegerKey;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public final class DatabaseUtils implements Function {

    /**
     * For example, appendIndex("col", 3) gives "col3".
     */
    public static String appendIndex(String prefix, int index) {
        return new StringBuilder(prefix).append(index).toString();
    }

    /**
     * This writes into the caller's builder, so the result keeps any earlier content: a builder
     * holding "a", with prefix "b" and ch 'c', yields "abc".
     */
    public static String appendChar(StringBuilder sb, String prefix, char ch) {
        sb.append(prefix);
        sb.append(ch);
        return sb.toString();
    }

    /**
     * Any list already stored under key is replaced by the new empty one, which is returned for
     * the caller to fill.
     */
    public static ArrayList putList(LinkedHashMap map, Object key) {
        ArrayList list = new ArrayList();
        map.put(key, list);
        return list;
    }

    public static HashMap newClassMap(Class key, IntegerKey value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    @Override
    public Object apply(Object input) {
        return ((SupportSQLiteDatabase) input).getPageSize();
    }

}
