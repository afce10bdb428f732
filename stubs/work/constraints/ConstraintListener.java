// Stands in for WorkManager's ConstraintListener (androidx.work.impl.constraints), under the name
// and method the project's constraint controllers use with the stand-in trackers.
package work.constraints;

public interface ConstraintListener<T> {
    void onStateChanged(T state);
}
