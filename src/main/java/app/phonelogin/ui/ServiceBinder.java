/*
 * Abstract class holding one static list of PlPageListener objects, shared across the process.
 */
package app.phonelogin.ui;

import com.callaren.phonelogin.data.PlPageListener;

import java.util.ArrayList;

public abstract class ServiceBinder {

    public static final ArrayList<PlPageListener> listeners = new ArrayList<>();
}
