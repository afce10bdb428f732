/*
 * Holds a detail container view and a title text, plus two bound values, a FavouriteItem word and
 * a WordSelectedListener, which subclasses store through setWord and setAudio.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.common.WordSelectedListener;
import model.FavouriteItem;

public abstract class WordDetailBinding extends ViewDataBinding {
    public static final int INCLUDE_FLAG;
    public final View detailContainer;
    public final TextView detailTitle;
    public FavouriteItem mWord;
    public WordSelectedListener mAudio;

    static {
        INCLUDE_FLAG = 0;
    }

    public WordDetailBinding(Object bindingComponent, View root
        , View detailContainer, TextView detailTitle
    ) {
        // Zero observable slots: updates come through the two setters, not through LiveData.
        super(bindingComponent, root, 0);
        this.detailContainer = detailContainer;
        this.detailTitle = detailTitle;
    }
    public abstract void setWord(FavouriteItem word);
    public abstract void setAudio(WordSelectedListener audio);
}
