/*
 * Callback that list rows call, passing the chosen word's id.
 */
package app.common;

public interface WordSelectedListener {

    /**
     * Receives the word id passed when an entry is selected.
     */
    void onWordSelected(int wordId);
}
