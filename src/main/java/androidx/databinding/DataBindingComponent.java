package androidx.databinding;

/**
 * The app's data binding component, which the Android Gradle plugin generates per app. No binding adapter of this
 * app is an instance method, so it declares no getters.
 */
public interface DataBindingComponent {
}
