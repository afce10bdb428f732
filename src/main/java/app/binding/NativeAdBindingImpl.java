/*
 * Concrete binding for a native ad layout. It maps the root and eight id'd views into nine slots,
 * keeps only the root ad view, and tags the root with itself. With no variables or observed
 * fields, mDirtyFlags only marks a pending rebind, and executeBindings just clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synorio.maldictionary.R;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdBindingImpl extends NativeAdBinding {

    // views
    public static final SparseIntArray viewIndices;

    static {
        viewIndices = new SparseIntArray();
        // The ids take slots 1 to 8; slot 0 is the root ad view.
        viewIndices.put( R.id.ad_content, 1 );
        viewIndices.put( R.id.ad_icon, 2 );
        viewIndices.put( R.id.ad_headline, 3 );
        viewIndices.put( R.id.row_two, 4 );
        viewIndices.put( R.id.ad_attribution, 5 );
        viewIndices.put( R.id.ad_advertiser, 6 );
        viewIndices.put( R.id.ad_body, 7 );
        viewIndices.put( R.id.ad_call_to_action, 8 );
    }

    public long mDirtyFlags;

    public NativeAdBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this( bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root, 9, null, viewIndices ) );
    }

    private NativeAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super( bindingComponent, root, (NativeAdView) bindings[0] );
        mDirtyFlags = -1;
        // Clears the tag that the mapping used to find the root view.
        adView.setTag( null );

        // The dataBinding tag lets DataBindingUtil.getBinding look this binding up from its root
        // view.
        this.getRoot().setTag( R.id.dataBinding, this );
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One bit suffices, because invalidateAll is the only thing that marks this binding
            // dirty.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
