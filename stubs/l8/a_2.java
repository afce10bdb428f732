// Timber (timber.log.Timber, served) under the shortened name l8.a_2, as the billing coroutines call
// it: a.a(message) logs at debug level, a.d(message) logs an error, and a.e() is the tag step before
// an error line, whose tag text is not in the tree, so Timber's own tag stays.
package l8;

import timber.log.Timber;

public final class a_2 {
    public static final a_2 a = new a_2();

    private a_2() {
    }

    public void a(String message) {
        Timber.d(message);
    }

    public void d(String message) {
        Timber.e(message);
    }

    public void e() {
    }
}
