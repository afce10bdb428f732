/*
 * Base class for the About screen binding. It holds the app name and version text views passed in
 * by a subclass, plus a public view model slot that subclasses fill through setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.synorio.maldictionary.ui.about.AboutViewModel;

public abstract class AboutBinding extends ViewDataBinding {

    // viewModel
    public AboutViewModel viewModel;

    // Views
    public final TextView appNameView;
    public final TextView versionView;

    public AboutBinding(Object bindingComponent, View root, TextView appNameView, TextView versionView) {
        // The 0 registers no local observable fields for this binding.
        super(bindingComponent, root, 0);

        this.appNameView = appNameView;
        this.versionView = versionView;
    }

    // setViewModel
    public abstract void setViewModel(AboutViewModel viewModel);
}
