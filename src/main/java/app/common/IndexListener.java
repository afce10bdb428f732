package app.common;

public interface IndexListener {

    /**
     * Receives the index passed when an entry is selected.
     */
    void onIndexSelected(int index);
}
