package app.common;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * An [Observer] for [Event]s, simplifying the pattern of checking if the [Event]'s content has
 * already been handled.
 *
 * [callback] is *only* called if the [Event]'s contents has not been handled.
 */
public final class EventObserver<T> implements Observer<Event<T>> {

    public final Function1<T, Unit> callback;

    public EventObserver(Function1<? super T, Unit> callback) {
        this.callback = (Function1<T, Unit>) callback;
    }

    @Override
    public void onChanged(Event<T> event) {
        if (event != null) {
            T content;
            // An already handled event yields null content, so repeat deliveries skip the
            // callback.
            if (event.handled) {
                content = null;
            } else {
                // Marked handled before the null check, so an event with null content is consumed
                // without a callback.
                event.handled = true;
                content = event.content;
            }
            if (content != null) {
                callback.invoke(content);
            }
        }
    }
}
