/*
 * Tests AppInitializer with initializers that record each creation in a shared static list. The
 * first test marks Top and Base as startup components in the app's manifest metadata and gives
 * CycleA another value, then runs AppStartup.initialize and checks the order and the results kept
 * by class. The second test discovers a component whose dependencies loop and checks that the
 * innermost cause reports the cycle.
 */
package app.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.startup.Initializer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppInitializerTest {

    /**
     * Static, so every initializer instance writes to the list the test reads. setUp clears it.
     */
    static final List<String> created = new ArrayList<>();

    public static class Base implements Initializer<String> {
        @Override
        public String create(Context context) {
            created.add("Base");
            return "base";
        }

        @Override
        public List<Class<? extends Initializer<?>>> dependencies() {
            return Collections.emptyList();
        }
    }

    public static class Top implements Initializer<String> {
        @Override
        public String create(Context context) {
            created.add("Top");
            return "top";
        }

        @Override
        public List<Class<? extends Initializer<?>>> dependencies() {
            return Collections.singletonList(Base.class);
        }
    }

    /**
     * CycleA and CycleB each name the other as a dependency, so following the dependencies never
     * ends.
     */
    public static class CycleA extends Base {
        @Override
        public List<Class<? extends Initializer<?>>> dependencies() {
            return Collections.singletonList(CycleB.class);
        }
    }

    public static class CycleB extends Base {
        @Override
        public List<Class<? extends Initializer<?>>> dependencies() {
            return Collections.singletonList(CycleA.class);
        }
    }

    @Before
    public void setUp() {
        created.clear();
        // Drops the singleton so each test starts with an initializer that has created nothing
        // yet.
        AppInitializer.instance = null;
    }

    @Test
    public void appStartInitialisesTheNamedComponentsOnceDependenciesFirst() {
        Application application = RuntimeEnvironment.getApplication();
        Bundle metaData = new Bundle();
        metaData.putString(Top.class.getName(), "androidx.startup");
        metaData.putString(Base.class.getName(), "androidx.startup");
        metaData.putString(CycleA.class.getName(), "not a startup component");
        shadowOf(application.getPackageManager())
                .getInternalMutablePackageInfo(application.getPackageName()).applicationInfo.metaData = metaData;

        AppStartup.initialize();

        // Base comes before Top because Top depends on it. It appears once, although both Top's
        // dependency and its own entry name it. CycleA, marked with another value, never runs.
        assertEquals(Arrays.asList("Base", "Top"), created);
        assertEquals("top", AppInitializer.getInstance(application).initialized.get(Top.class));
    }

    @Test
    public void reportsACycle() {
        Bundle metaData = new Bundle();
        metaData.putString(CycleA.class.getName(), "androidx.startup");
        try {
            new AppInitializer(RuntimeEnvironment.getApplication()).discoverComponents(metaData);
            throw new AssertionError("no cycle reported");
        } catch (InitializationException e) {
            // The cycle error may be wrapped, so the innermost cause is the one checked.
            Throwable cause = e;
            while (cause.getCause() != null) {
                cause = cause.getCause();
            }
            assertTrue(cause.getMessage(), cause.getMessage().endsWith("CycleA. Cycle detected."));
        }
    }
}
