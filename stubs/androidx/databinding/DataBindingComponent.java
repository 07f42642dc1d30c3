// Stand-in for the AndroidX data binding runtime (androidx.databinding), which no registry here
// serves: the component handed through to generated bindings.
package androidx.databinding;

public interface DataBindingComponent {
}
