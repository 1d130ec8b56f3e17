/*
 * Turns an inflated root view into the matching binding object for the 25 layouts of
 * com.belleren.common, and answers the reverse and naming queries the data binding library makes.
 * getDataBinder first converts an Android layout id into a local code through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the view's tag against the expected "layout/<name>_0"
 * string before building the binding. getLayoutId walks back from tag to layout id through
 * InnerLayoutIdLookup, and convertBrIdToString names binding variables through InnerBrLookup. All
 * lookups are static tables filled once, so instances hold no state of their own, and
 * collectDependencies returns two further mappers.
 */
package com.belleren.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belleren.common.databinding.CustomAlertDialogBindingImpl;
import com.belleren.common.databinding.CustomSingleOptionDialogBindingImpl;
import com.belleren.common.databinding.FragmentRateAppBindingImpl;
import com.belleren.common.databinding.GriditemVicContactBindingImpl;
import com.belleren.common.databinding.LayoutLoadingStateBindingImpl;
import com.belleren.common.databinding.ListitemMentionedUserBindingImpl;
import com.belleren.common.databinding.ListitemMessageActionBindingImpl;
import com.belleren.common.databinding.ListitemPinnedMessageBindingImpl;
import com.belleren.common.databinding.ListitemVicAdvertisementMessageBindingImpl;
import com.belleren.common.databinding.ListitemVicCalllogBindingImpl;
import com.belleren.common.databinding.ListitemVicChatMemberBindingImpl;
import com.belleren.common.databinding.ListitemVicChatMemberSectionBindingImpl;
import com.belleren.common.databinding.ListitemVicChatroomBindingImpl;
import com.belleren.common.databinding.ListitemVicChatroomMyMsgBindingImpl;
import com.belleren.common.databinding.ListitemVicChatroomOtherMsgBindingImpl;
import com.belleren.common.databinding.ListitemVicCityBindingImpl;
import com.belleren.common.databinding.ListitemVicDriverAsChatMemberBindingImpl;
import com.belleren.common.databinding.ListitemVicDriverSearchBindingImpl;
import com.belleren.common.databinding.ListitemVicOrderBindingImpl;
import com.belleren.common.databinding.ListitemVicReactionLogBindingImpl;
import com.belleren.common.databinding.ListitemVicSingleChoiceBindingImpl;
import com.belleren.common.databinding.ListitemVicSupporterBindingImpl;
import com.belleren.common.databinding.ListitemVicSystemMsgBindingImpl;
import com.belleren.common.databinding.ListitemVicTimeMsgBindingImpl;
import com.belleren.common.databinding.ListitemVicVehicleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Only layouts listed in INTERNAL_LAYOUT_ID_LOOKUP produce a binding here; for any other layout id
 * both getDataBinder overloads return null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 25 with no gaps and no zero, because SparseIntArray.get returns 0
   * for a missing key and getDataBinder treats any code of 0 or below as an unknown layout; a new
   * layout would take the next unused code, 26.
   */
  private static final int LAYOUT_CUSTOMALERTDIALOG = 1;

  private static final int LAYOUT_CUSTOMSINGLEOPTIONDIALOG = 2;

  private static final int LAYOUT_FRAGMENTRATEAPP = 3;

  private static final int LAYOUT_GRIDITEMVICCONTACT = 4;

  private static final int LAYOUT_LAYOUTLOADINGSTATE = 5;

  private static final int LAYOUT_LISTITEMMENTIONEDUSER = 6;

  private static final int LAYOUT_LISTITEMMESSAGEACTION = 7;

  private static final int LAYOUT_LISTITEMPINNEDMESSAGE = 8;

  private static final int LAYOUT_LISTITEMVICADVERTISEMENTMESSAGE = 9;

  private static final int LAYOUT_LISTITEMVICCALLLOG = 10;

  private static final int LAYOUT_LISTITEMVICCHATMEMBER = 11;

  private static final int LAYOUT_LISTITEMVICCHATMEMBERSECTION = 12;

  private static final int LAYOUT_LISTITEMVICCHATROOM = 13;

  private static final int LAYOUT_LISTITEMVICCHATROOMMYMSG = 14;

  private static final int LAYOUT_LISTITEMVICCHATROOMOTHERMSG = 15;

  private static final int LAYOUT_LISTITEMVICCITY = 16;

  private static final int LAYOUT_LISTITEMVICDRIVERASCHATMEMBER = 17;

  private static final int LAYOUT_LISTITEMVICDRIVERSEARCH = 18;

  private static final int LAYOUT_LISTITEMVICORDER = 19;

  private static final int LAYOUT_LISTITEMVICREACTIONLOG = 20;

  private static final int LAYOUT_LISTITEMVICSINGLECHOICE = 21;

  private static final int LAYOUT_LISTITEMVICSUPPORTER = 22;

  private static final int LAYOUT_LISTITEMVICSYSTEMMSG = 23;

  private static final int LAYOUT_LISTITEMVICTIMEMSG = 24;

  private static final int LAYOUT_LISTITEMVICVEHICLE = 25;

  /**
   * Keys are R.layout resource ids and values are the local codes above; the initial capacity of
   * 25 matches the number of entries put in the static block, and the array grows past it if more
   * are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Runs once when the class is loaded, before any getDataBinder call. Adding a layout takes
    // four matching edits: a code constant, a put here, a case in the switch below and a tag entry
    // in InnerLayoutIdLookup; leaving out the put makes getDataBinder return null even though a
    // case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_alert_dialog, LAYOUT_CUSTOMALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_single_option_dialog, LAYOUT_CUSTOMSINGLEOPTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rate_app, LAYOUT_FRAGMENTRATEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.griditem_vic_contact, LAYOUT_GRIDITEMVICCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading_state, LAYOUT_LAYOUTLOADINGSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_mentioned_user, LAYOUT_LISTITEMMENTIONEDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_message_action, LAYOUT_LISTITEMMESSAGEACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_pinned_message, LAYOUT_LISTITEMPINNEDMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_vic_advertisement_message, LAYOUT_LISTITEMVICADVERTISEMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_vic_calllog, LAYOUT_LISTITEMVICCALLLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_vic_chat_member, LAYOUT_LISTITEMVICCHATMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_vic_chat_member_section, LAYOUT_LISTITEMVICCHATMEMBERSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_vic_chatroom, LAYOUT_LISTITEMVICCHATROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_vic_chatroom_my_msg, LAYOUT_LISTITEMVICCHATROOMMYMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_vic_chatroom_other_msg, LAYOUT_LISTITEMVICCHATROOMOTHERMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_vic_city, LAYOUT_LISTITEMVICCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_vic_driver_as_chat_member, LAYOUT_LISTITEMVICDRIVERASCHATMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_vic_driver_search, LAYOUT_LISTITEMVICDRIVERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_vic_order, LAYOUT_LISTITEMVICORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_vic_reaction_log, LAYOUT_LISTITEMVICREACTIONLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_vic_single_choice, LAYOUT_LISTITEMVICSINGLECHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_vic_supporter, LAYOUT_LISTITEMVICSUPPORTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_vic_system_msg, LAYOUT_LISTITEMVICSYSTEMMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_vic_time_msg, LAYOUT_LISTITEMVICTIMEMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_vic_vehicle, LAYOUT_LISTITEMVICVEHICLE);
  }

  /**
   * Maps one root view to its binding. Example: for R.layout.listitem_vic_city the lookup yields
   * 16, the view's tag must then be exactly "layout/listitem_vic_city_0", and a
   * ListitemVicCityBindingImpl over that view is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from outside this module, such as a com.belleren.ui layout, is absent from the table,
    // so get yields 0 and execution skips to the final return null without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views of other layouts
      // may be untagged without causing an error.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be checked against its expected name, so this
      // is a hard failure rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the single tag ending in _0 for its layout; any other tag,
      // including the tag of a different layout, throws IllegalArgumentException naming the
      // received value, so no case ever returns null.
      switch(localizedLayoutId) {
        case  LAYOUT_CUSTOMALERTDIALOG: {
          // equals is called on the literal, so a tag that is not a String compares false and
          // reaches the throw instead of failing with a cast error.
          if ("layout/custom_alert_dialog_0".equals(tag)) {
            return new CustomAlertDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_alert_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMSINGLEOPTIONDIALOG: {
          if ("layout/custom_single_option_dialog_0".equals(tag)) {
            return new CustomSingleOptionDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_single_option_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRATEAPP: {
          if ("layout/fragment_rate_app_0".equals(tag)) {
            return new FragmentRateAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rate_app is invalid. Received: " + tag);
        }
        case  LAYOUT_GRIDITEMVICCONTACT: {
          if ("layout/griditem_vic_contact_0".equals(tag)) {
            return new GriditemVicContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for griditem_vic_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOADINGSTATE: {
          if ("layout/layout_loading_state_0".equals(tag)) {
            return new LayoutLoadingStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_loading_state is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMENTIONEDUSER: {
          if ("layout/listitem_mentioned_user_0".equals(tag)) {
            return new ListitemMentionedUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_mentioned_user is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMESSAGEACTION: {
          if ("layout/listitem_message_action_0".equals(tag)) {
            return new ListitemMessageActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_message_action is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPINNEDMESSAGE: {
          if ("layout/listitem_pinned_message_0".equals(tag)) {
            return new ListitemPinnedMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_pinned_message is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMVICADVERTISEMENTMESSAGE: {
          if ("layout/listitem_vic_advertisement_message_0".equals(tag)) {
            return new ListitemVicAdvertisementMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_vic_advertisement_message is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMVICCALLLOG: {
          if ("layout/listitem_vic_calllog_0".equals(tag)) {
            return new ListitemVicCalllogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_vic_calllog is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMVICCHATMEMBER: {
          if ("layout/listitem_vic_chat_member_0".equals(tag)) {
            return new ListitemVicChatMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_vic_chat_member is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMVICCHATMEMBERSECTION: {
          if ("layout/listitem_vic_chat_member_section_0".equals(tag)) {
            return new ListitemVicChatMemberSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_vic_chat_member_section is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMVICCHATROOM: {
          if ("layout/listitem_vic_chatroom_0".equals(tag)) {
            return new ListitemVicChatroomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_vic_chatroom is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMVICCHATROOMMYMSG: {
          if ("layout/listitem_vic_chatroom_my_msg_0".equals(tag)) {
            return new ListitemVicChatroomMyMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_vic_chatroom_my_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMVICCHATROOMOTHERMSG: {
          if ("layout/listitem_vic_chatroom_other_msg_0".equals(tag)) {
            return new ListitemVicChatroomOtherMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_vic_chatroom_other_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMVICCITY: {
          if ("layout/listitem_vic_city_0".equals(tag)) {
            return new ListitemVicCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_vic_city is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMVICDRIVERASCHATMEMBER: {
          if ("layout/listitem_vic_driver_as_chat_member_0".equals(tag)) {
            return new ListitemVicDriverAsChatMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_vic_driver_as_chat_member is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMVICDRIVERSEARCH: {
          if ("layout/listitem_vic_driver_search_0".equals(tag)) {
            return new ListitemVicDriverSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_vic_driver_search is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMVICORDER: {
          if ("layout/listitem_vic_order_0".equals(tag)) {
            return new ListitemVicOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_vic_order is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMVICREACTIONLOG: {
          if ("layout/listitem_vic_reaction_log_0".equals(tag)) {
            return new ListitemVicReactionLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_vic_reaction_log is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMVICSINGLECHOICE: {
          if ("layout/listitem_vic_single_choice_0".equals(tag)) {
            return new ListitemVicSingleChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_vic_single_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMVICSUPPORTER: {
          if ("layout/listitem_vic_supporter_0".equals(tag)) {
            return new ListitemVicSupporterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_vic_supporter is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMVICSYSTEMMSG: {
          if ("layout/listitem_vic_system_msg_0".equals(tag)) {
            return new ListitemVicSystemMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_vic_system_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMVICTIMEMSG: {
          if ("layout/listitem_vic_time_msg_0".equals(tag)) {
            return new ListitemVicTimeMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_vic_time_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMVICVEHICLE: {
          if ("layout/listitem_vic_vehicle_0".equals(tag)) {
            return new ListitemVicVehicleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_vic_vehicle is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning the layout id is not one of this module's 25;
    // every code in the table has a case above that either returns or throws.
    return null;
  }

  /**
   * Handles layouts inflated into several root views. No binding is ever built from a view array
   * here: the method returns null for a null or empty array, an unknown layout id or a tagged
   * first view, and throws only for a known layout whose first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // The null and length tests come first and || short-circuits, so view[0] is read only when it
    // exists and a null array never reaches the getTag call.
    if(view == null || view.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || view[0].getTag() != null) {
      return null;
    }
    throw new RuntimeException("view must have a tag");
  }

  /**
   * Reverse of the tag check in getDataBinder: maps a tag such as "layout/listitem_vic_order_0" to
   * R.layout.listitem_vic_order, and returns 0 for null or unknown tags, for example
   * "layout/listitem_vic_order_1".
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns before the map is touched, so a null tag never causes InnerLayoutIdLookup to be
    // loaded.
    if (tag == null) {
      return 0;
    }
    // First access loads InnerLayoutIdLookup and fills its map; testing the boxed result for null
    // before unboxing is what keeps a missing tag from throwing NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding variable from its numeric id; ids 0 to 5 are known, and any other id yields
   * null from SparseArray.get, which is returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A fresh list and fresh mapper objects are made on every call; nothing here is cached between
   * calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds the base-adapter mapper first and then the com.belleren.ui mapper. Its size must
    // be raised if another dependency is added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.belleren.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so the table is filled on the first convertBrIdToString call rather
   * than when the outer class loads, since Java runs a nested class's static block only on its
   * first use.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Ids 0 to 5 are contiguous, with "_all" at 0 and the remaining names following in
      // alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "dialogMessage");
      sKeys.put(2, "dialogTitle");
      sKeys.put(3, "negativeBtnText");
      sKeys.put(4, "positiveBtnText");
      sKeys.put(5, "status");
    }
  }

  /**
   * Tag-to-layout table used only by getLayoutId and loaded lazily like InnerBrLookup; each key
   * must match, character for character, the tag that its layout's case in getDataBinder accepts,
   * or the two directions of lookup disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // Values are the same com.belleren.common.R layout ids that INTERNAL_LAYOUT_ID_LOOKUP uses
      // as keys, so a result from getLayoutId can be passed straight back to getDataBinder.
      sKeys.put("layout/custom_alert_dialog_0", com.belleren.common.R.layout.custom_alert_dialog);
      sKeys.put("layout/custom_single_option_dialog_0", com.belleren.common.R.layout.custom_single_option_dialog);
      sKeys.put("layout/fragment_rate_app_0", com.belleren.common.R.layout.fragment_rate_app);
      sKeys.put("layout/griditem_vic_contact_0", com.belleren.common.R.layout.griditem_vic_contact);
      sKeys.put("layout/layout_loading_state_0", com.belleren.common.R.layout.layout_loading_state);
      sKeys.put("layout/listitem_mentioned_user_0", com.belleren.common.R.layout.listitem_mentioned_user);
      sKeys.put("layout/listitem_message_action_0", com.belleren.common.R.layout.listitem_message_action);
      sKeys.put("layout/listitem_pinned_message_0", com.belleren.common.R.layout.listitem_pinned_message);
      sKeys.put("layout/listitem_vic_advertisement_message_0", com.belleren.common.R.layout.listitem_vic_advertisement_message);
      sKeys.put("layout/listitem_vic_calllog_0", com.belleren.common.R.layout.listitem_vic_calllog);
      sKeys.put("layout/listitem_vic_chat_member_0", com.belleren.common.R.layout.listitem_vic_chat_member);
      sKeys.put("layout/listitem_vic_chat_member_section_0", com.belleren.common.R.layout.listitem_vic_chat_member_section);
      sKeys.put("layout/listitem_vic_chatroom_0", com.belleren.common.R.layout.listitem_vic_chatroom);
      sKeys.put("layout/listitem_vic_chatroom_my_msg_0", com.belleren.common.R.layout.listitem_vic_chatroom_my_msg);
      sKeys.put("layout/listitem_vic_chatroom_other_msg_0", com.belleren.common.R.layout.listitem_vic_chatroom_other_msg);
      sKeys.put("layout/listitem_vic_city_0", com.belleren.common.R.layout.listitem_vic_city);
      sKeys.put("layout/listitem_vic_driver_as_chat_member_0", com.belleren.common.R.layout.listitem_vic_driver_as_chat_member);
      sKeys.put("layout/listitem_vic_driver_search_0", com.belleren.common.R.layout.listitem_vic_driver_search);
      sKeys.put("layout/listitem_vic_order_0", com.belleren.common.R.layout.listitem_vic_order);
      sKeys.put("layout/listitem_vic_reaction_log_0", com.belleren.common.R.layout.listitem_vic_reaction_log);
      sKeys.put("layout/listitem_vic_single_choice_0", com.belleren.common.R.layout.listitem_vic_single_choice);
      sKeys.put("layout/listitem_vic_supporter_0", com.belleren.common.R.layout.listitem_vic_supporter);
      sKeys.put("layout/listitem_vic_system_msg_0", com.belleren.common.R.layout.listitem_vic_system_msg);
      sKeys.put("layout/listitem_vic_time_msg_0", com.belleren.common.R.layout.listitem_vic_time_msg);
      sKeys.put("layout/listitem_vic_vehicle_0", com.belleren.common.R.layout.listitem_vic_vehicle);
    }
  }
}
