/*
 * Static helper that adds one Person to a Notification.Builder by calling addPerson directly.
 */
package app.image.drawable;

import android.app.Notification;
import android.app.Person;

public final class NotificationHelper {
    public static void addPerson(Notification.Builder builder, Person person) {
        builder.addPerson(person);
    }
}
