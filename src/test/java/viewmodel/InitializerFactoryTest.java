/*
 * Drives an InitializerFactory holding one ViewModelInitializer through a real ViewModelProvider
 * to check that it makes only that class, and checks that a MutableExtras built from another
 * starts with that one's entries.
 */
package viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.SavedStateHandlesVM;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import org.junit.Test;

public class InitializerFactoryTest {

    @Test
    public void createsTheViewModelItsInitializerNamesAndNoOther() {
        InitializerFactory factory = new InitializerFactory(new ViewModelInitializer<>(SavedStateHandlesVM.class));
        ViewModelProvider provider = new ViewModelProvider(new ViewModelStore(), factory, new MutableExtras(0));

        assertTrue(provider.get(SavedStateHandlesVM.class) instanceof SavedStateHandlesVM);
        // ViewModel itself has no initializer in the factory, so the provider's get must throw
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> provider.get(ViewModel.class));
    }

    @Test
    public void mutableExtrasCopiesTheGivenEntries() {
        CreationExtras.Key<String> key = new CreationExtras.Key<String>() {};
        MutableExtras first = new MutableExtras(0);
        // The entry is written straight into the first instance's map, so the copy sees it only if
        // its constructor carried the entries over.
        first.getMap$lifecycle_viewmodel_release().put(key, "value");

        assertEquals("value", new MutableExtras(first).get(key));
    }
}
