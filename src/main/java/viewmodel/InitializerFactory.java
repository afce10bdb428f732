package viewmodel;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Intrinsics;

public final class InitializerFactory implements ViewModelProvider.Factory {
    public final ViewModelInitializer<?>[] initializers;

    @Override
    public final ViewModel create(Class cls, CreationExtras extras) {
        ViewModel viewModel = null;
        // Every matching initializer runs and the last match decides the result, so a later match
        // that yields no ViewModel clears an earlier one.
        for (ViewModelInitializer<?> viewModelInitializer : this.initializers) {
            if (Intrinsics.areEqual(viewModelInitializer.viewModelClass, cls)) {
                Object created = viewModelInitializer.initializerFn.invoke(extras);
                viewModel = created instanceof ViewModel ? (ViewModel) created : null;
            }
        }
        // Null here means no initializer matched, or the last match did not return a ViewModel.
        if (viewModel != null) {
            return viewModel;
        }
        StringBuilder message = new StringBuilder("No initializer set for given class ");
        message.append(cls.getName());
        throw new IllegalArgumentException(message.toString());
    }

    @Override
    public final ViewModel create(Class cls) {
        // Always throws. Only the overload that takes extras can create a view model.
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
    }

    public InitializerFactory(ViewModelInitializer<?>... initializers) {
        Intrinsics.checkNotNullParameter(initializers, "initializers");
        this.initializers = initializers;
    }
}
