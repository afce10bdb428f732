/*
 * Turns the meanings-by-type map into the flat row list that a list can show, as an arch-core
 * Function, the shape that Transformations.map takes. Each entry adds one header row carrying a
 * label resource for its type code, then one row per meaning. Rows follow the map's entry order
 * and each list's own order.
 */
package search;

import com.synorio.maldictionary.R;
import com.synorio.maldictionary.ui.search.SearchViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/**
 * Flattens a map from word-type code to meanings into one list. Each type gets a header item
 * followed by one item per meaning.
 */
public final class MeaningItemsMapper
        implements androidx.arch.core.util.Function {

    public final SearchViewModel viewModel;

    public MeaningItemsMapper(SearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object value) {
        // The input must be a Map, or this cast throws. A null input passes the cast and fails the
        // not-null check just after.
        Map meaningsByType = (Map) value;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // E.g. {"n": ["x","y"], "v": ["z"]} gives [noun header, x, y, verb header, z]. Order
        // follows the map's iteration order, and an empty map gives an empty list.
        ArrayList viewItems = new ArrayList();
        Intrinsics.checkNotNullExpressionValue(meaningsByType, "it");
        // Keys must be Strings and values Lists, or the casts below throw ClassCastException. A
        // null value list throws when it is iterated.
        for (Map.Entry entry : (Set<Map.Entry>) meaningsByType.entrySet()) {
            String wordType = (String) entry.getKey();
            List meanings = (List) entry.getValue();
            int typeNameRes;
            // A null key throws NullPointerException in this String switch. Any unlisted code
            // falls to type_other.
            switch (wordType) {
                // Codes match exactly, so "n" gives type_noun and "phrv" gives type_phrasal_verb,
                // while "N" or " n" fall to type_other.
                case "a":
                    typeNameRes = R.string.type_adjective;
                    break;
                case "abbr":
                    typeNameRes = R.string.type_abbreviation;
                    break;
                case "adv":
                    typeNameRes = R.string.type_adverb;
                    break;
                case "auxv":
                    typeNameRes = R.string.type_auxiliary_verb;
                    break;
                case "conj":
                    typeNameRes = R.string.type_conjunctive_adverb;
                    break;
                case "idm":
                    typeNameRes = R.string.type_idiom;
                    break;
                case "interj":
                    typeNameRes = R.string.type_interjection;
                    break;
                case "n":
                    typeNameRes = R.string.type_noun;
                    break;
                case "phrv":
                    typeNameRes = R.string.type_phrasal_verb;
                    break;
                case "pfx":
                    typeNameRes = R.string.type_prefix;
                    break;
                case "v":
                    typeNameRes = R.string.type_verb;
                    break;
                case "prep":
                    typeNameRes = R.string.type_preposition;
                    break;
                case "pron":
                    typeNameRes = R.string.type_pronoun;
                    break;
                case "propn":
                    typeNameRes = R.string.type_proper_noun;
                    break;
                case "sfx":
                    typeNameRes = R.string.type_suffix;
                    break;
                default:
                    typeNameRes = R.string.type_other;
                    break;
            }
            // The header is added even when that type's meaning list is empty.
            viewItems.add(new ViewItem.TypeViewItem(typeNameRes));
            // Duplicate meanings each get their own row.
            Iterator meaningIterator = meanings.iterator();
            while (meaningIterator.hasNext()) {
                // Each meaning must be a String, or the cast throws ClassCastException.
                String meaning = (String) meaningIterator.next();
                // A null meaning passes the cast and is wrapped as it is.
                viewItems.add(new ViewItem.MeaningViewItem(meaning));
            }
        }
        // A new list is built on every call, so nothing is kept between inputs.
        return viewItems;
    }
}
