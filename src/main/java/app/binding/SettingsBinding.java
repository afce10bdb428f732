/*
 * Binds the settings layout. It maps the root and twelve id'd views into thirteen slots and passes
 * eight of them to OptionsBinding. With no variables or observed fields, mDirtyFlags only tracks
 * whether a rebind is pending, and executeBindings just clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synorio.maldictionary.R;

public final class SettingsBinding extends OptionsBinding {

    // views
    public static final SparseIntArray viewIndices;
    public long mDirtyFlags;

    static {
        // These slot numbers must match the indices read in the private constructor below; slot 0
        // is the root.
        viewIndices = new SparseIntArray();
        viewIndices.put( R.id.scrollView, 1 );
        viewIndices.put( R.id.General, 2 );
        viewIndices.put( R.id.dark_theme, 3 );
        viewIndices.put( R.id.dark_theme_sum, 4 );
        viewIndices.put( R.id.Feedback, 5 );
        viewIndices.put( R.id.request_feature, 6 );
        viewIndices.put( R.id.report_issue, 7 );
        viewIndices.put( R.id.Others, 8 );
        viewIndices.put( R.id.rate, 9 );
        viewIndices.put( R.id.share, 10 );
        viewIndices.put( R.id.about, 11 );
        viewIndices.put( R.id.version_sum, 12 );
    }

    public SettingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this( bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root, 13, null, viewIndices ) );
    }

    private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to argument order: 11 about, 3 dark_theme, 4 dark_theme_sum, 9 rate, 7
        // report_issue, 6 request_feature, 10 share, 12 version_sum.
        super( bindingComponent, root, (LinearLayout) bindings[11], (LinearLayout) bindings[3], (TextView) bindings[4], (LinearLayout) bindings[9], (LinearLayout) bindings[7], (LinearLayout) bindings[6], (LinearLayout) bindings[10], (TextView) bindings[12] );
        mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag( null );

        // Tags the root so DataBindingUtil.getBinding returns this instance.
        this.getRoot().setTag( R.id.dataBinding, this );
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag, and it means a rebind is pending.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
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
