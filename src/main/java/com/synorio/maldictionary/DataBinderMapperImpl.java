/*
 * Maps a layout resource id and a view's tag to the binding object for that layout, for the data
 * binding library. The static table turns each R.layout id into a private code from 1 to 20.
 * getDataBinder switches on that code, then compares the view's tag string to pick which binding
 * class to construct. SparseIntArray.get gives 0 for a layout the table doesn't hold, so the
 * method returns null and the library can try other mappers, such as the one that
 * collectDependencies returns.
 */
package com.synorio.maldictionary;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.AboutContentBinding;
import app.binding.AdContentBindingImpl;
import app.binding.AdLayoutBindingImpl;
import app.binding.BulletItemBinding;
import app.binding.CoordinatorMainBinding;
import app.binding.DrawerMainBinding;
import app.binding.FavouriteBindingImpl;
import app.binding.HistoryBindingImpl;
import app.binding.ListItemFavouriteBinding;
import app.binding.ListItemHistoryBinding;
import app.binding.NativeAdBindingImpl;
import app.binding.NavigationHeaderBinding;
import app.binding.SearchBarBindingImpl;
import app.binding.SearchContentBinding;
import app.binding.SearchHistoryItemBinding;
import app.binding.SearchIconBinding;
import app.binding.SearchRecentBindingImpl;
import app.binding.SearchSuggestionsBindingImpl;
import app.binding.SettingsBinding;
import app.binding.VisibleTextBinding;
import app.binding.WordHeaderBindingImpl;

import app.text.Strings;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Codes used only as switch labels in getDataBinder. Each is above zero, so 0, the
   * SparseIntArray miss value, can mean an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;
  private static final int LAYOUT_ACTIVITYMAIN = 2;
  private static final int LAYOUT_ACTIVITYSETTINGS = 3;
  private static final int LAYOUT_FRAGMENTFAVOURITE = 4;
  private static final int LAYOUT_FRAGMENTHISTORY = 5;
  private static final int LAYOUT_FRAGMENTSEARCH = 6;
  private static final int LAYOUT_INCLUDESEARCHVIEW = 7;
  private static final int LAYOUT_LAYOUTRECENT = 8;
  private static final int LAYOUT_LAYOUTSEARCHEMPTY = 9;
  private static final int LAYOUT_LAYOUTWORDDETAIL = 10;
  private static final int LAYOUT_LISTITEMFAVOURITE = 11;
  private static final int LAYOUT_LISTITEMHISTORY = 12;
  private static final int LAYOUT_LISTITEMMEANING = 13;
  private static final int LAYOUT_LISTITEMMEANINGTYPE = 14;
  private static final int LAYOUT_LISTITEMRECENT = 15;
  private static final int LAYOUT_LISTITEMSEARCH = 16;
  private static final int LAYOUT_NATIVEADBODY = 17;
  private static final int LAYOUT_NATIVEADLAYOUT = 18;
  private static final int LAYOUT_NATIVEADLAYOUT2 = 19;
  private static final int LAYOUT_NAVIGATIONHEADER = 20;

  /**
   * Filled with one resource-id-to-code pair per layout in the static block below. A capacity of
   * 20 covers all twenty entries. The array is public and mutable, so a put from elsewhere would
   * change which layouts resolve.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(20);

  static {
    // The order of the puts doesn't matter, because SparseIntArray keeps its keys sorted for
    // lookup.
    layoutIds.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIds.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    layoutIds.put(R.layout.fragment_favourite, LAYOUT_FRAGMENTFAVOURITE);
    layoutIds.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    layoutIds.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    layoutIds.put(R.layout.include_search_view, LAYOUT_INCLUDESEARCHVIEW);
    layoutIds.put(R.layout.layout_recent, LAYOUT_LAYOUTRECENT);
    layoutIds.put(R.layout.layout_search_empty, LAYOUT_LAYOUTSEARCHEMPTY);
    layoutIds.put(R.layout.layout_word_detail, LAYOUT_LAYOUTWORDDETAIL);
    layoutIds.put(R.layout.list_item_favourite, LAYOUT_LISTITEMFAVOURITE);
    layoutIds.put(R.layout.list_item_history, LAYOUT_LISTITEMHISTORY);
    layoutIds.put(R.layout.list_item_meaning, LAYOUT_LISTITEMMEANING);
    layoutIds.put(R.layout.list_item_meaning_type, LAYOUT_LISTITEMMEANINGTYPE);
    layoutIds.put(R.layout.list_item_recent, LAYOUT_LISTITEMRECENT);
    layoutIds.put(R.layout.list_item_search, LAYOUT_LISTITEMSEARCH);
    layoutIds.put(R.layout.native_ad_body, LAYOUT_NATIVEADBODY);
    layoutIds.put(R.layout.native_ad_layout, LAYOUT_NATIVEADLAYOUT);
    layoutIds.put(R.layout.native_ad_layout_2, LAYOUT_NATIVEADLAYOUT2);
    layoutIds.put(R.layout.navigation_header, LAYOUT_NAVIGATIONHEADER);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A layoutId that isn't in the table gets 0 here, so it skips the tag check and the switch and
    // ends at the null return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The binding class is chosen from the tag, which has the form folder/name_0, so an untagged
      // view can't be bound and raises a RuntimeException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // equals is called on the constant, so a tag that isn't a matching String just fails the
          // test and reaches the IllegalArgumentException, which reports the tag it received.
          if ("layout/activity_about_0".equals(tag)) {
            return new AboutContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_about is invalid. Received: ", tag));
        }
        // activity_main is the only layout with two variants. A tag from the default layout folder
        // builds DrawerMainBinding, and one from layout-land builds CoordinatorMainBinding. For
        // example, "layout-land/activity_main_0" fails the first test and passes the second.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new DrawerMainBinding(bindingComponent, view);
          }
          if ("layout-land/activity_main_0".equals(tag)) {
            return new CoordinatorMainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_main is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new SettingsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_settings is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTFAVOURITE: {
          if ("layout/fragment_favourite_0".equals(tag)) {
            return new FavouriteBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_favourite is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTHISTORY: {
          if ("layout/fragment_history_0".equals(tag)) {
            return new HistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_history is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new SearchContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_search is invalid. Received: ", tag));
        }
        case  LAYOUT_INCLUDESEARCHVIEW: {
          if ("layout/include_search_view_0".equals(tag)) {
            return new SearchBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for include_search_view is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTRECENT: {
          if ("layout/layout_recent_0".equals(tag)) {
            return new SearchSuggestionsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for layout_recent is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTSEARCHEMPTY: {
          if ("layout/layout_search_empty_0".equals(tag)) {
            return new WordHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for layout_search_empty is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTWORDDETAIL: {
          if ("layout/layout_word_detail_0".equals(tag)) {
            return new SearchRecentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for layout_word_detail is invalid. Received: ", tag));
        }
        case  LAYOUT_LISTITEMFAVOURITE: {
          if ("layout/list_item_favourite_0".equals(tag)) {
            return new ListItemFavouriteBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for list_item_favourite is invalid. Received: ", tag));
        }
        case  LAYOUT_LISTITEMHISTORY: {
          if ("layout/list_item_history_0".equals(tag)) {
            return new ListItemHistoryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for list_item_history is invalid. Received: ", tag));
        }
        case  LAYOUT_LISTITEMMEANING: {
          if ("layout/list_item_meaning_0".equals(tag)) {
            return new BulletItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for list_item_meaning is invalid. Received: ", tag));
        }
        case  LAYOUT_LISTITEMMEANINGTYPE: {
          if ("layout/list_item_meaning_type_0".equals(tag)) {
            return new VisibleTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for list_item_meaning_type is invalid. Received: ", tag));
        }
        case  LAYOUT_LISTITEMRECENT: {
          if ("layout/list_item_recent_0".equals(tag)) {
            return new SearchHistoryItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for list_item_recent is invalid. Received: ", tag));
        }
        case  LAYOUT_LISTITEMSEARCH: {
          if ("layout/list_item_search_0".equals(tag)) {
            return new SearchIconBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for list_item_search is invalid. Received: ", tag));
        }
        case  LAYOUT_NATIVEADBODY: {
          if ("layout/native_ad_body_0".equals(tag)) {
            return new AdContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for native_ad_body is invalid. Received: ", tag));
        }
        case  LAYOUT_NATIVEADLAYOUT: {
          if ("layout/native_ad_layout_0".equals(tag)) {
            return new AdLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for native_ad_layout is invalid. Received: ", tag));
        }
        // native_ad_layout_2 has its own code, 19, so its tag never reaches the native_ad_layout
        // case, even though the names differ only by _2.
        case  LAYOUT_NATIVEADLAYOUT2: {
          if ("layout/native_ad_layout_2_0".equals(tag)) {
            return new NativeAdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for native_ad_layout_2 is invalid. Received: ", tag));
        }
        case  LAYOUT_NAVIGATIONHEADER: {
          if ("layout/navigation_header_0".equals(tag)) {
            return new NavigationHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for navigation_header is invalid. Received: ", tag));
        }
      }
    }
    // Reached when the layout isn't in the table. Each case above either returns a binding or
    // throws.
    return null;
  }

  /**
   * Handles layouts whose root is several views. An empty array gives null at once. A known layout
   * still needs a tag on the first view, or it throws. No path here builds a binding, so every
   * path that doesn't throw returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Lists the other mappers the library also consults. Here that is just the base-adapters mapper,
   * in a list sized for that single entry.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
