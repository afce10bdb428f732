package viewmodel;

import androidx.lifecycle.p0_2;
import androidx.lifecycle.y0_2;

import v7.l_2;

public final class ViewModelInitializer<T extends y0_2> {
    public final Class<T> viewModelClass;

    public final l_2<Extras, T> initializerFn;

    public ViewModelInitializer(Class cls) {
        // Every instance shares p0_2.d.s, whatever class is passed in.
        p0_2.d initializer = p0_2.d.s;
        this.viewModelClass = cls;
        this.initializerFn = (l_2<Extras, T>) (l_2) initializer;
    }
}
