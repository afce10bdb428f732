package ui.main;

import com.synorio.maldictionary.ui.main.MainActivity;

import java.util.LinkedHashSet;

/**
 * Implements n3.b_2 with no behaviour. The navigation change argument is ignored.
 */
public final class SetCachingListener implements n3.b_2 {
    @Override
    public final void a(n3.a_2 navStateChange) {
        // Only reads MainActivity's static set; nothing else happens here.
        LinkedHashSet linkedHashSet = MainActivity.topLevelDestinationIds;
    }
}
