// Stand-in for Play services' object wrapper as the Mobile Ads SDK builds it (wrapping.Wrapper): a
// binder that carries an object to a service in this process.
package wrapping;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class Wrapper<T> extends IObjectWrapper.Stub {
    public final T value;

    public Wrapper(T value) {
        this.value = value;
    }
}
