/*
 * Runs startup components once each per process. discoverComponents picks the Initializer classes
 * named in a metadata bundle and initializes each one. doInitialize creates each component after
 * its dependencies, depth first, and keeps the results in initialized, keyed by class, so a
 * component shared by several others is created only once. The cycleDetector set holds the
 * components whose creation is in progress along the current chain.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.Initializer;

import com.synorio.maldictionary.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppInitializer {
    /**
     * Created lazily with double-checked locking; volatile makes the fully built instance visible
     * to threads that skip the lock.
     */
    public static volatile AppInitializer instance;
    public static final Object lock = new Object();

    public final Context context;
    public final HashSet discovered;
    public final HashMap initialized;

    /**
     * The context matters only on the first call; later calls return the existing instance
     * whatever context they pass.
     */
    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    public AppInitializer(Context context) {
        this.context = context.getApplicationContext();
        this.discovered = new HashSet();
        this.initialized = new HashMap();
    }

    public final void discoverComponents(Bundle bundle) {
        String startup = this.context.getString(R.string.androidx_startup);

        // A null bundle leaves nothing discovered or initialized.
        if (bundle != null) {
            try {
                HashSet cycleDetector = new HashSet();
                for (String className: bundle.keySet()) {
                    String value = bundle.getString(className, null);
                    // Only entries whose value equals the androidx_startup string name components;
                    // classes that are not Initializer subtypes are skipped.
                    if (startup.equals(value)) {
                        Class clazz = Class.forName(className);
                        if (Initializer.class.isAssignableFrom(clazz))
                            this.discovered.add(clazz);
                    }
                }
                // One cycleDetector is shared across all discovered components, and components
                // already created return at once from initialized.
                for (Object component: this.discovered)
                    doInitialize((Class) component, cycleDetector);
            }
            catch (ClassNotFoundException tr) {
                // A class name that cannot be loaded aborts discovery as an
                // InitializationException.
                throw new InitializationException(tr);
            }
        }
    }

    /**
     * Returns the cached result if component was already created. Otherwise it creates the
     * dependencies recursively, then component. Example: if A depends on B and B depends on A, then A
     * and B are added, A is reached again, and the cycle error is thrown.
     */
    public final Object doInitialize(Class component, HashSet cycleDetector) {
        boolean isEnabled = androidx.tracing.Trace.isEnabled();
        Object result;
        try {
            if (isEnabled) {
                Trace.beginSection(component.getSimpleName());
            }
            // When this is thrown for a dependency, the caller's catch below wraps it. So A to B
            // to A surfaces as an InitializationException that wraps another one, which wraps the
            // cycle error.
            if (cycleDetector.contains(component)) {
                String message = String.format("Cannot initialize %s. Cycle detected.", component.getName());
                throw new IllegalStateException(message);
            }
            if (!this.initialized.containsKey(component)) {
                cycleDetector.add(component);

                try {
                    // Needs a no-argument constructor; any failure here, in dependencies or in
                    // create, is wrapped in InitializationException.
                    Initializer initializer = (Initializer) component.getDeclaredConstructor().newInstance();
                    List dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        Iterator iterator = dependencies.iterator();
                        while (iterator.hasNext()) {
                            Class dependency = (Class) iterator.next();
                            // Dependencies created earlier are not revisited.
                            if (!this.initialized.containsKey(dependency))
                                doInitialize(dependency, cycleDetector);
                        }
                    }

                    result = initializer.create(this.context);
                    // The component leaves the in-progress set only after create succeeds, and its
                    // result is memoized for later requests.
                    cycleDetector.remove(component);
                    this.initialized.put(component, result);
                }
                catch (Throwable tr) {
                    throw new InitializationException(tr);
                }
            }
            else
                result = this.initialized.get(component);
        }
        finally {
            Trace.endSection();
        }
        return result;
    }
}
