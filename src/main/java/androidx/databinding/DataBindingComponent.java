package androidx.databinding;

/**
 * The interface that the data-binding compiler generates for each app. It has a getter for each
 * class holding instance binding adapters; this app's bindings use none, so it has no members.
 */
public interface DataBindingComponent {
}
