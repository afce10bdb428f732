// Stands in for lifecycle-viewmodel-savedstate's internal view model initializer
// { SavedStateHandlesVM() } of SavedStateHandleSupport, which is not public.
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function1;

public final class SavedStateHandlesVMInitializer implements Function1<CreationExtras, SavedStateHandlesVM> {
    public static final SavedStateHandlesVMInitializer INSTANCE = new SavedStateHandlesVMInitializer();

    @Override
    public SavedStateHandlesVM invoke(CreationExtras extras) {
        return new SavedStateHandlesVM();
    }
}
