package androidx.databinding;

/**
 * Written by the data-binding compiler when no binding adapter needs an instance: an empty
 * component, passed through to every binding as is.
 */
public interface DataBindingComponent {
}
