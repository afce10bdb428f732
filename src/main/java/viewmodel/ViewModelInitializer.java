package viewmodel;

import androidx.lifecycle.p0_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

import v7.l_2;

public final class ViewModelInitializer<T extends ViewModel> {
    public final Class<T> viewModelClass;

    public final l_2<CreationExtras, T> initializerFn;

    public ViewModelInitializer(Class cls) {
        // Every instance shares p0_2.d.s, whatever class is passed in.
        p0_2.d initializer = p0_2.d.s;
        this.viewModelClass = cls;
        this.initializerFn = (l_2<CreationExtras, T>) (l_2) initializer;
    }
}
