/*
 * Pairs a ViewModel class with the function that builds it from CreationExtras. InitializerFactory
 * matches on viewModelClass and invokes initializerFn.
 */
package viewmodel;

import androidx.lifecycle.SavedStateHandlesVMInitializer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function1;

public final class ViewModelInitializer<T extends ViewModel> {
    public final Class<T> viewModelClass;

    public final Function1<CreationExtras, T> initializerFn;

    public ViewModelInitializer(Class cls) {
        // Every instance shares SavedStateHandlesVMInitializer.INSTANCE, whatever class is passed in.
        SavedStateHandlesVMInitializer initializer = SavedStateHandlesVMInitializer.INSTANCE;
        this.viewModelClass = cls;
        // The double cast skips generic checks, so nothing here confirms that the shared
        // initializer produces a T.
        this.initializerFn = (Function1<CreationExtras, T>) (Function1) initializer;
    }
}
