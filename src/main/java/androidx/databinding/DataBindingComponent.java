package androidx.databinding;

/**
 * The component interface that the data-binding compiler generates in the app module. The
 * project's binding adapters are all static, so it declares no getters.
 */
public interface DataBindingComponent {
}
