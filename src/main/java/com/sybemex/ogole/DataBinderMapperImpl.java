/*
 * Turns a layout resource id and an inflated root view into the matching ViewDataBinding for the
 * androidx data binding runtime. getDataBinder maps the resource id through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local code from 1 to 8. It then reads the root view's string tag
 * to choose between the default binding class and the layout-v26 one. getLayoutId runs the other
 * way, from tag to resource id, and convertBrIdToString turns BR ids into names. The tag strings
 * in getDataBinder and InnerLayoutIdLookup must stay identical, or one direction of lookup fails.
 */
package com.sybemex.ogole;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybemex.ogole.databinding.ActivityAboutBindingImpl;
import com.sybemex.ogole.databinding.ActivityAboutBindingV26Impl;
import com.sybemex.ogole.databinding.ActivityDecksBindingImpl;
import com.sybemex.ogole.databinding.ActivityGameBindingImpl;
import com.sybemex.ogole.databinding.ActivityGameBindingV26Impl;
import com.sybemex.ogole.databinding.ActivityMenuBindingImpl;
import com.sybemex.ogole.databinding.ActivityMenuBindingV26Impl;
import com.sybemex.ogole.databinding.ActivityPoliciesAndTermsBindingImpl;
import com.sybemex.ogole.databinding.ActivityPoliciesAndTermsBindingV26Impl;
import com.sybemex.ogole.databinding.ActivityReportBindingImpl;
import com.sybemex.ogole.databinding.ActivityReportBindingV26Impl;
import com.sybemex.ogole.databinding.ItemCardBindingImpl;
import com.sybemex.ogole.databinding.ItemCardBindingV26Impl;
import com.sybemex.ogole.databinding.ItemDeckBindingImpl;
import com.sybemex.ogole.databinding.ItemDeckBindingV26Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as a layout it does not handle.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYDECKS = 2;

  private static final int LAYOUT_ACTIVITYGAME = 3;

  private static final int LAYOUT_ACTIVITYMENU = 4;

  private static final int LAYOUT_ACTIVITYPOLICIESANDTERMS = 5;

  private static final int LAYOUT_ACTIVITYREPORT = 6;

  private static final int LAYOUT_ITEMCARD = 7;

  private static final int LAYOUT_ITEMDECK = 8;

  /**
   * Keyed by R.layout resource ids; sized for the eight entries that the static block adds.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_decks, LAYOUT_ACTIVITYDECKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game, LAYOUT_ACTIVITYGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_menu, LAYOUT_ACTIVITYMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_policies_and_terms, LAYOUT_ACTIVITYPOLICIESANDTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card, LAYOUT_ITEMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_deck, LAYOUT_ITEMDECK);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_card gives 7, while a layout missing from the table gives 0 and falls
    // through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root has no tag fails at once instead of returning null, because the
      // tag alone selects the variant.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // For code 7, the tag "layout/item_card_0" yields ItemCardBindingImpl and
      // "layout-v26/item_card_0" yields ItemCardBindingV26Impl.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // The order of the two checks does not matter, since a tag equals at most one string; a
          // tag matching neither throws with the received value.
          if ("layout-v26/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingV26Impl(component, view);
          }
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        // activity_decks has only a default variant, so a layout-v26 tag is rejected here.
        case  LAYOUT_ACTIVITYDECKS: {
          if ("layout/activity_decks_0".equals(tag)) {
            return new ActivityDecksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_decks is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAME: {
          if ("layout/activity_game_0".equals(tag)) {
            return new ActivityGameBindingImpl(component, view);
          }
          if ("layout-v26/activity_game_0".equals(tag)) {
            return new ActivityGameBindingV26Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMENU: {
          if ("layout/activity_menu_0".equals(tag)) {
            return new ActivityMenuBindingImpl(component, view);
          }
          if ("layout-v26/activity_menu_0".equals(tag)) {
            return new ActivityMenuBindingV26Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOLICIESANDTERMS: {
          if ("layout/activity_policies_and_terms_0".equals(tag)) {
            return new ActivityPoliciesAndTermsBindingImpl(component, view);
          }
          if ("layout-v26/activity_policies_and_terms_0".equals(tag)) {
            return new ActivityPoliciesAndTermsBindingV26Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_policies_and_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORT: {
          if ("layout/activity_report_0".equals(tag)) {
            return new ActivityReportBindingImpl(component, view);
          }
          if ("layout-v26/activity_report_0".equals(tag)) {
            return new ActivityReportBindingV26Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARD: {
          if ("layout-v26/item_card_0".equals(tag)) {
            return new ItemCardBindingV26Impl(component, view);
          }
          if ("layout/item_card_0".equals(tag)) {
            return new ItemCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDECK: {
          if ("layout-v26/item_deck_0".equals(tag)) {
            return new ItemDeckBindingV26Impl(component, view);
          }
          if ("layout/item_deck_0".equals(tag)) {
            return new ItemDeckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_deck is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the table, because every case in the switch either
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked, and the method then returns null
    // for every layout in this table.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, so callers cannot tell the two
    // apart.
    if (tag == null) {
      return 0;
    }
    // Example: "layout-v26/item_deck_0" and "layout/item_deck_0" both give R.layout.item_deck.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Example: 2 gives "viewModel", while an id outside 0 to 2 gives null from the SparseArray.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds one more mapper, from the androidx base adapters library, for the runtime to consult
    // alongside this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverses the BR constants, so each id and name here must match the values in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewHolder");
      sKeys.put(2, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Holds fifteen tag keys: each layout with a v26 variant has two keys pointing to the same
     * resource id, and activity_decks has one.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout-v26/activity_about_0", com.sybemex.ogole.R.layout.activity_about);
      sKeys.put("layout/activity_about_0", com.sybemex.ogole.R.layout.activity_about);
      sKeys.put("layout/activity_decks_0", com.sybemex.ogole.R.layout.activity_decks);
      sKeys.put("layout/activity_game_0", com.sybemex.ogole.R.layout.activity_game);
      sKeys.put("layout-v26/activity_game_0", com.sybemex.ogole.R.layout.activity_game);
      sKeys.put("layout/activity_menu_0", com.sybemex.ogole.R.layout.activity_menu);
      sKeys.put("layout-v26/activity_menu_0", com.sybemex.ogole.R.layout.activity_menu);
      sKeys.put("layout/activity_policies_and_terms_0", com.sybemex.ogole.R.layout.activity_policies_and_terms);
      sKeys.put("layout-v26/activity_policies_and_terms_0", com.sybemex.ogole.R.layout.activity_policies_and_terms);
      sKeys.put("layout/activity_report_0", com.sybemex.ogole.R.layout.activity_report);
      sKeys.put("layout-v26/activity_report_0", com.sybemex.ogole.R.layout.activity_report);
      sKeys.put("layout-v26/item_card_0", com.sybemex.ogole.R.layout.item_card);
      sKeys.put("layout/item_card_0", com.sybemex.ogole.R.layout.item_card);
      sKeys.put("layout-v26/item_deck_0", com.sybemex.ogole.R.layout.item_deck);
      sKeys.put("layout/item_deck_0", com.sybemex.ogole.R.layout.item_deck);
    }
  }
}
