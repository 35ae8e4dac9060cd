// Stand-in for androidx.databinding.DataBindingComponent (data binding runtime, not served here):
// this app binds no adapters that need a component.
package androidx.databinding;

public interface DataBindingComponent {
}
