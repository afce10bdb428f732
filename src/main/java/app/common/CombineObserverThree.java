/*
 * Recomputes a MediatorLiveData value from three LiveData sources whenever it is notified. Each
 * call reads all three current values, feeds them through one fixed three-argument function and
 * stores the result with owner.setValue. All state is set once in the constructor, so an instance
 * always combines the same sources into the same owner.
 */
package app.common;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.synorio.maldictionary.ui.search.SearchViewModel;

import kotlin.jvm.functions.Function3;

public final class CombineObserverThree implements Observer {
    public final MediatorLiveData owner;
    public final Function3 block;
    public final LiveData source1;
    public final LiveData source2;
    public final LiveData source3;

    public CombineObserverThree(MediatorLiveData owner, LiveData source1, MutableLiveData source2, MutableLiveData source3) {
        // The combining function is not a parameter: every instance uses
        // SearchViewModel.ReadyCheck.instance.
        block = SearchViewModel.ReadyCheck.instance;
        this.owner = owner;
        this.source1 = source1;
        this.source2 = source2;
        this.source3 = source3;
    }

    @Override
    public void onChanged(Object value) {
        // Whichever source changes, all three are read afresh and the combined result goes to
        // owner.setValue.
        owner.setValue(block.invoke(source1.getValue(), source2.getValue(), source3.getValue()));
    }
}
