/*
 * Concrete binding for a layout whose root is the native ad view and which includes
 * native_ad_body. Construction maps the root to slot 0 and the included layout's binding to slot
 * 1. It then links that child so the child's rebind requests run through this binding, and
 * schedules a first bind. Invalidation, pending checks and executeBindings all reach the child as
 * well, which has no data of its own.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synorio.maldictionary.BR;
import com.synorio.maldictionary.R;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class AdLayoutBindingImpl extends AdLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts( 2 );
        // Include rule for slot 0, the root: the native_ad_body layout found inside it is bound
        // into slot 1.
        sIncludes.setIncludes( 0, new String[]{"native_ad_body"}, new int[]{1}, new int[]{R.layout.native_ad_body} );
    }

    public long mDirtyFlags;

    public AdLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this( bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root, 2, sIncludes, (SparseIntArray) null ) );
    }

    private AdLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super( bindingComponent, root, (AdContentBinding) bindings[1], (NativeAdView) bindings[0] );
        mDirtyFlags = -1;
        setContainedBinding( adContent );
        adView.setTag( null );

        this.getRoot().setTag( R.id.dataBinding, this );
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full invalidate; 0x1 is set when the child reports a change.
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind refreshes the nested layout as well.
        adContent.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
        }
        // Pending work in the child counts as pending here.
        if (adContent.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAdContent( (AdContentBinding) object, fieldId );
        }
        return false;
    }

    private boolean onChangeAdContent(AdContentBinding adContent, int fieldId) {
        // Only a whole-object change of the child marks this binding dirty; any other field id
        // returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared first, then the child's bindings run, so one call here also
        // flushes the nested layout.
        executeBindingsOn( adContent );
    }
}
