/*
 * Immutable words_en row holding id, word and stems. Equality compares all three fields, and
 * hashCode mixes the same three, so equal entities hash alike.
 */
package app.words;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashCodes;

public final class WordsEngEntity {
    public final int id;

    public final String stems;

    public final String word;

    public WordsEngEntity(int id, String word, String stems)
    {
        // A null word or stems is rejected here by Kotlin's Intrinsics check, which throws.
        Intrinsics.checkNotNullParameter(word, "word");
        Intrinsics.checkNotNullParameter(stems, "stems");
        this.id = id;
        this.word = word;
        this.stems = stems;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WordsEngEntity)) {
            return false;
        }
        WordsEngEntity wordsEng = ((WordsEngEntity) other);
        if (this.id != wordsEng.id) {
            return false;
        }
        // Intrinsics.areEqual compares with null allowed on either side.
        if (!Intrinsics.areEqual(this.word, wordsEng.word)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stems, wordsEng.stems)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.stems.hashCode() + HashCodes.combine(this.word, this.id * 31, 31);
    }

    @Override
    public final String toString() {
        // For example, id 7, word "run" and stems "3,9" give WordsEngEntity(id=7, word=run,
        // stems=3,9).
        StringBuilder value = new StringBuilder("WordsEngEntity(id=");
        value.append(this.id);
        value.append(", word=");
        value.append(this.word);
        value.append(", stems=");
        value.append(this.stems);
        value.append(')');
        return value.toString();
    }
}
