package androidx.databinding;

/**
 * The app's binding component. BindingAdapters declares only static adapters, so no instance
 * adapter needs a getter here and the interface stays empty.
 */
public interface DataBindingComponent {
}
