package app.di;

/**
 * The retained component's type: what hilt-android's retained component builder returns.
 */
public interface ActivityRetainedComponent
    extends dagger.hilt.android.components.ActivityRetainedComponent {
}
