/*
 * Holds typed references to the icon, headline, body, call-to-action button and root constraint
 * layout of the native_ad_body layout. It also inflates that layout through DataBindingUtil, which
 * returns the generated subclass. That subclass finds the views in the inflated tree, and this
 * base class only stores them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synorio.maldictionary.R;

public abstract class AdContentBinding extends ViewDataBinding {

    public static final int LAYOUT_INDEX = 0;

    public final Button adCallToAction;
    public final TextView adHeadline;
    public final ImageView adIcon;
    public final TextView adBody;
    public final ConstraintLayout adRoot;

    public AdContentBinding(Object bindingComponent, View root,
                               TextView adBody,
                               Button adCallToAction,
                               ConstraintLayout adContent,
                               TextView adHeadline,
                               ImageView adIcon) {
        // LAYOUT_INDEX goes to the base class as the count of observed local fields, so with 0
        // this binding observes nothing.
        super( bindingComponent, root, LAYOUT_INDEX );
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        // The constraint layout passed as adContent is stored as adRoot.
        this.adRoot = adContent;
        this.adHeadline = adHeadline;
        this.adIcon = adIcon;
    }

    public static AdContentBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToParent false, the caller must add the returned root view
        // to a hierarchy itself.
        return DataBindingUtil.inflate(inflater, R.layout.native_ad_body, null, false);
    }

}
