/*
 * Binder interface exposing an adapter creator and the lite SDK version.
 */
package galdarel;

import android.os.IInterface;

import q4.AdapterCreator;

public interface AdapterInfo extends IInterface {

    AdapterCreator getAdapterCreator();

    LiteSdkVersion getLiteSdkVersion();
}
