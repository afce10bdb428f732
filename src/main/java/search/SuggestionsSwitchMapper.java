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
public final class SuggestionsSwitchMapper
        implements androidx.arch.core.util.Function {

    public final Object viewModel;

    public SuggestionsSwitchMapper(Object view_model) {
        this.viewModel = view_model;
    }

    @Override
    public final Object apply(Object p0) {
        SearchViewModel view_model = (SearchViewModel) viewModel;
        Map typegrouped_results_map = (Map) p0;
        Intrinsics.checkNotNullParameter(view_model, "this$0");
        // E.g. {"n": ["x","y"], "v": ["z"]} gives [noun header, x, y, verb header, z]. Order
        // follows the map's iteration order, and an empty map gives an empty list.
        ArrayList view_item = new ArrayList();
        Intrinsics.checkNotNullExpressionValue(typegrouped_results_map, "it");
        for (Map.Entry typegrouped_results_map_entry : (Set<Map.Entry>) typegrouped_results_map.entrySet()) {
            String typegrouped_word_type = (String) typegrouped_results_map_entry.getKey();
            List typegrouped_meanings = (List) typegrouped_results_map_entry.getValue();
            int word_type_name_resource;
            // A null key throws NullPointerException in this String switch. Any unlisted code
            // falls to type_other.
            switch (typegrouped_word_type) {
                case "a":
                    word_type_name_resource = R.string.type_adjective;
                    break;
                case "abbr":
                    word_type_name_resource = R.string.type_abbreviation;
                    break;
                case "adv":
                    word_type_name_resource = R.string.type_adverb;
                    break;
                case "auxv":
                    word_type_name_resource = R.string.type_auxiliary_verb;
                    break;
                case "conj":
                    word_type_name_resource = R.string.type_conjunctive_adverb;
                    break;
                case "idm":
                    word_type_name_resource = R.string.type_idiom;
                    break;
                case "interj":
                    word_type_name_resource = R.string.type_interjection;
                    break;
                case "n":
                    word_type_name_resource = R.string.type_noun;
                    break;
                case "phrv":
                    word_type_name_resource = R.string.type_phrasal_verb;
                    break;
                case "pfx":
                    word_type_name_resource = R.string.type_prefix;
                    break;
                case "v":
                    word_type_name_resource = R.string.type_verb;
                    break;
                case "prep":
                    word_type_name_resource = R.string.type_preposition;
                    break;
                case "pron":
                    word_type_name_resource = R.string.type_pronoun;
                    break;
                case "propn":
                    word_type_name_resource = R.string.type_proper_noun;
                    break;
                case "sfx":
                    word_type_name_resource = R.string.type_suffix;
                    break;
                default:
                    word_type_name_resource = R.string.type_other;
                    break;
            }
            // The header is added even when that type's meaning list is empty.
            view_item.add(new ViewItem.TypeViewItem(word_type_name_resource));
            Iterator typegrouped_meanings_iterator = typegrouped_meanings.iterator();
            while (typegrouped_meanings_iterator.hasNext()) {
                // Each meaning must be a String, or the cast throws ClassCastException.
                String meaning = (String) typegrouped_meanings_iterator.next();
                view_item.add(new ViewItem.MeaningViewItem(meaning));
            }
        }
        return view_item;
    }
}
