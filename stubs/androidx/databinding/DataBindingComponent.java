// Stand-in for androidx.databinding.DataBindingComponent (generated into an app's build by the
// data binding compiler): the project declares no binding adapters that need instances.
package androidx.databinding;

public interface DataBindingComponent {
}
