// Stands in for the shortened names of lifecycle-viewmodel-savedstate's SavedStateHandleSupport
// (p0_2) and its view model initializer { SavedStateHandlesVM() } (d, held in s).
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

import v7.l_2;

public final class p0_2 {
    public static final class d implements l_2<CreationExtras, SavedStateHandlesVM> {
        public static final d s = new d();

        @Override
        public SavedStateHandlesVM l(CreationExtras extras) {
            return new SavedStateHandlesVM();
        }
    }
}
