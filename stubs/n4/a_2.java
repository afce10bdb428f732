// Stands in for fragment-ktx's view-model lazies under their shortened names: e is
// FragmentViewModelLazyKt.createViewModelLazy, a reads the owner that a lazy holds.
package n4;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class a_2 {

    private a_2() {
    }

    public static Lazy e(Fragment fragment, KClass viewModelClass, Function0 storeProducer,
                         Function0 extrasProducer, Function0 factoryProducer) {
        return FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer,
                extrasProducer, factoryProducer);
    }

    public static ViewModelStoreOwner a(Lazy owner) {
        return (ViewModelStoreOwner) owner.getValue();
    }
}
