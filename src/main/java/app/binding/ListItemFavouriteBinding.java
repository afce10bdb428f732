/*
 * Data binding for a favourites row, built on WordDetailBinding's views and its mWord and mAudio
 * fields. Each setter stores its value, sets a dirty bit under the object's lock and schedules a
 * rebind. executeBindings then takes the bits and updates the views. A row click comes back to
 * onClick, which passes the word id to the audio listener.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickListener;
import app.common.WordSelectedListener;
import model.FavouriteItem;

import com.synorio.maldictionary.BR;
import com.synorio.maldictionary.R;

/**
 * Favourite row: shows the word, and a click on the row hands the word's id to the listener.
 */
public final class ListItemFavouriteBinding extends WordDetailBinding implements ClickListener.OnClickListener {

    /**
     * Bits: 0x1 audio, 0x2 word, 0x4 full rebind. The listener is read at click time.
     */
    public long dirtyFlags = -1L;

    public final ClickListener clickListener;

    public ListItemFavouriteBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's two bound views: slot 0 becomes detailContainer and
        // slot 1 becomes detailTitle.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ListItemFavouriteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[0], (TextView) bindings[1]);
        this.detailContainer.setTag(null);
        this.detailTitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Made once, so each full rebind sets the same listener object.
        clickListener = new ClickListener(this, 1);
        // Replaces the initial -1 with 0x4, so the first executeBindings sets both the listener
        // and the text.
        invalidateAll();
    }

    @Override
    public final void setWord(FavouriteItem word) {
        this.mWord = word;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.word);
        requestRebind();
    }

    @Override
    public final void setAudio(WordSelectedListener audio) {
        this.mAudio = audio;
        synchronized (this) {
            // Bit 0x1 has no branch in executeBindings; it only keeps hasPendingBindings true
            // until the next pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.audio);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Read and reset under the lock, so a bit that a concurrent setter sets waits for the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FavouriteItem word = this.mWord;
        if ((dirtyFlags & 0x4L) != 0) {
            this.detailContainer.setOnClickListener(clickListener);
        }
        // 0x6 means the word changed or a full rebind is due; after setWord alone (0x2), only the
        // text updates.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.detailTitle, word == null ? null : word.word);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // onClick: a click before both the word and the listener are set is dropped
    @Override
    public final void onClick(int id) {
        WordSelectedListener audio = this.mAudio;
        FavouriteItem word = this.mWord;
        if (audio != null && word != null) {
            audio.onWordSelected(word.id);
        }
    }
}
