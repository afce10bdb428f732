package app.common;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.synorio.maldictionary.ui.search.SearchViewModel;

import kotlin.jvm.functions.Function3;

/**
 * Sets the combined result from the current values of the three [LiveData] sources.
 */
public final class CombineObserverOne implements Observer {

    public final MediatorLiveData owner;
    public final Function3 block;
    public final LiveData source1;
    public final LiveData source2;
    public final LiveData source3;

    public CombineObserverOne(MediatorLiveData owner, LiveData source1, MutableLiveData source2, MutableLiveData source3) {
        // The combining function is always SearchViewModel.ReadyCheck, whatever the caller passes.
        block = SearchViewModel.ReadyCheck.instance;

        this.owner = owner;
        this.source1 = source1;
        this.source2 = source2;
        this.source3 = source3;
    }

    @Override
    public void onChanged(Object value) {
        // The argument is ignored; any change, from whichever source fired, recomputes from all
        // three sources and passes the result to owner.setValue.
        owner.setValue(block.invoke(source1.getValue(), source2.getValue(), source3.getValue()));
    }
}
