package androidx.databinding;

/**
 * The app's binding component. The data-binding build generates this interface per app; no layout
 * here uses an instance binding adapter, so it declares no getters.
 */
public interface DataBindingComponent {
}
