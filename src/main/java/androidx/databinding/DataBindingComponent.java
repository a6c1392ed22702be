package androidx.databinding;

/**
 * The app's binding component. The data binding compiler generates it with a getter for each
 * instance binding adapter; this app's adapters are all static, so it has no members.
 */
public interface DataBindingComponent {
}
