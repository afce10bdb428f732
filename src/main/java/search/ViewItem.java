/*
 * Defines the two row kinds in a list: a meaning that holds literal text, and a type label that
 * holds a string resource id. Each kind defines value equality and a hash code that
 * ViewItemDiffCallback relies on to match rows.
 */
package search;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import java.util.Objects;

/**
 * Sealed, so MeaningViewItem and TypeViewItem are its only subclasses.
 */
public abstract sealed class ViewItem permits ViewItem.MeaningViewItem, ViewItem.TypeViewItem {
    public static final class MeaningViewItem extends ViewItem {
        public final String text;

        public MeaningViewItem(@NonNull String text) {
            super();

            this.text = text;
        }

        @Override
        public String toString() {
            return new StringBuilder("MeaningViewItem(text=").append(text).append(')').toString();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MeaningViewItem)) {
                return false;
            }
            MeaningViewItem item = (MeaningViewItem) other;
            // Two meanings are equal when their texts are equal. A TypeViewItem is never equal to
            // a MeaningViewItem.
            return Objects.equals(text, item.text);
        }

        @Override
        public int hashCode() {
            // Requires text to be non-null, otherwise this throws a NullPointerException. Equal
            // texts give equal hashes, which keeps this consistent with equals.
            return text.hashCode();
        }
    }

    public static final class TypeViewItem extends ViewItem {
        public final int textRes;

        public TypeViewItem(@StringRes int textRes) {
            this.textRes = textRes;
        }

        @Override
        public String toString() {
            return new StringBuilder("TypeViewItem(textRes=").append(textRes).append(')').toString();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TypeViewItem)) {
                return false;
            }
            TypeViewItem item = (TypeViewItem) other;
            // Two type labels are equal when they point at the same string resource id.
            return textRes == item.textRes;
        }

        @Override
        public int hashCode() {
            // The resource id itself is the hash, so two labels with the same id hash the same.
            return textRes;
        }
    }
}
