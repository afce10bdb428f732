/*
 * Example: hash 1, value hash 4, factor 31 gives (1 + 4) * 31 = 155; a null value throws.
 */
package hashing;

/**
 * One step of a data class's hashCode: (hash + value's hash) * factor.
 */
public final class HashCodes {
    public static int combine(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }
}
