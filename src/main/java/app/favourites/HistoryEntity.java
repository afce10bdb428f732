/*
 * Immutable value for one history row, pairing its row id with a word id. Equality, hashing and
 * the text form all use both fields.
 */
package app.favourites;

public final class HistoryEntity {
    public final int id;

    public final int wordId;

    public HistoryEntity(int id, int wordId) {
        this.id = id;
        this.wordId = wordId;
    }

    @Override
    public final String toString() {
        return new StringBuilder("HistoryEntity(id=").append(id).append(", wordId=").append(wordId).append(')')
                .toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HistoryEntity)) {
            return false;
        }
        HistoryEntity other = (HistoryEntity) o;
        if (id != other.id) {
            return false;
        }
        return wordId == other.wordId;
    }

    @Override
    public final int hashCode() {
        // Int arithmetic wraps on overflow. For example, id 3 and wordId 7 give 3*31+7 = 100.
        // Equal entities hash alike because both methods use the same two fields.
        return id * 31 + wordId;
    }
}
