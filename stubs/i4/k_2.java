// Stands in for the shortened name of Play services' Objects (a = equal); hands on to
// java.util.Objects.
package i4;

import java.util.Objects;

public final class k_2 {
    public static boolean a(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
