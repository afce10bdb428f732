/*
 * Relays each Boolean from a MediatorLiveData to a wrapped observer, so the listener sees every
 * false value and the first true one.
 */
package app.common;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import search.FillAdSlotObserver;

public final class LoadingObserver implements Observer {

    public final Observer<Boolean> listener;
    public final LiveData<Boolean> liveData;

    public LoadingObserver(MediatorLiveData source, FillAdSlotObserver observer) {
        this.listener = observer;
        this.liveData = source;
    }

    @Override
    public void onChanged(Object value) {
        // A null value throws NullPointerException on unboxing, before the listener is called.
        boolean ready = (Boolean) value;
        this.listener.onChanged(ready);
        // Detaches itself once the value turns true.
        if (ready) {
            this.liveData.removeObserver(this);
        }
    }
}
