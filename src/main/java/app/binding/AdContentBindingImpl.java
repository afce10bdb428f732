/*
 * Concrete binding for native_ad_body. It finds the ad views by id in an inflated tree, hands them
 * to the base class and registers itself as the binding of the root view. There are no variables
 * or observed fields. The dirty flag therefore only records that a rebind is pending, and
 * executeBindings just clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synorio.maldictionary.R;

public final class AdContentBindingImpl extends AdContentBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is reserved for
     * the root.
     */
    public static final SparseIntArray viewIndices;

    static {
        viewIndices = new SparseIntArray();
        viewIndices.put( R.id.ad_icon, 1 );
        viewIndices.put( R.id.ad_headline, 2 );
        viewIndices.put( R.id.ad_attribution, 3 );
        viewIndices.put( R.id.ad_body, 4 );
        viewIndices.put( R.id.ad_call_to_action, 5 );
    }

    public long mDirtyFlags;

    public AdContentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five listed ids at 1 to 5.
        this( bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root, 6, null, viewIndices ) );
    }

    private AdContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 5, 0, 2 and 1 are passed in the order the base constructor expects: body,
        // button, root, headline, icon.
        super( bindingComponent, root, (TextView) bindings[4], (Button) bindings[5], (ConstraintLayout) bindings[0], (TextView) bindings[2], (ImageView) bindings[1] );
        mDirtyFlags = -1;
        // Clears the tag that the mapping used to find the root layout.
        adRoot.setTag( null );

        // Tagging the root lets DataBindingUtil.getBinding find this instance from the view.
        this.getRoot().setTag( R.id.dataBinding, this );
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, since nothing else can mark this binding dirty.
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
