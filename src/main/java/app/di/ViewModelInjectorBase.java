package app.di;

import generated.GeneratedComponent;

import lifecycle.HiltViewModelFactory;

/**
 * Gathers the interfaces of the view-model component, which supplies the ViewModel provider map.
 */
public abstract class ViewModelInjectorBase implements HiltViewModelFactory.ViewModelFactoryEntryPoint,
    GeneratedComponent {
}
