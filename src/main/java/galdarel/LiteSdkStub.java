/*
 * Ignores the listener given to its constructor and does nothing in K3.
 */
package galdarel;

public final class LiteSdkStub extends q1_2 {
    public LiteSdkStub(i3.l_2 listener) {
    }

    @Override
    public final void K3(w3_2 info) {
    }
}
