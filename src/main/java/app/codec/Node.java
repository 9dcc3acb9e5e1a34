/*
 * Links a nullable string key and value to a following node.
 */
package app.codec;

import javax.annotation.CheckForNull;

public class Node {

    @CheckForNull
    public String key;

    @CheckForNull
    public Object value;

    @CheckForNull
    public Node next;
}
