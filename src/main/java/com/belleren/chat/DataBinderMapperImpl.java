/*
 * Maps this module's layout resources to their binding classes for the androidx data binding
 * runtime. A layout resource id is first turned into a small local code through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against the expected
 * "layout/<name>_0" string before the matching binding is built. getLayoutId runs the reverse
 * path, from a tag string back to a resource id, and convertBrIdToString turns a binding variable
 * id into its name. collectDependencies lists the mappers of other modules, which handle layouts
 * that this one does not know.
 */
package com.belleren.chat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belleren.chat.databinding.DialogAddChatMemberBindingImpl;
import com.belleren.chat.databinding.DialogChatMessageActionsBindingImpl;
import com.belleren.chat.databinding.DialogChatPinnedMessagesBindingImpl;
import com.belleren.chat.databinding.FragmentChatDetailBindingImpl;
import com.belleren.chat.databinding.FragmentChatMembersDetailBindingImpl;
import com.belleren.chat.databinding.FragmentGroupPickerBindingImpl;
import com.belleren.chat.databinding.FragmentReactionDetailBindingImpl;
import com.belleren.chat.databinding.FragmentSingleChatGroupPickerBindingImpl;
import com.belleren.chat.databinding.FragmentSingleChatGroupPickerForDriverBindingImpl;
import com.belleren.chat.databinding.FragmentVideoPlayerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 10 and never use 0, because SparseIntArray.get returns 0 for a
   * missing key. A result of 0 can therefore only mean "not a layout of this module".
   */
  private static final int LAYOUT_DIALOGADDCHATMEMBER = 1;

  private static final int LAYOUT_DIALOGCHATMESSAGEACTIONS = 2;

  private static final int LAYOUT_DIALOGCHATPINNEDMESSAGES = 3;

  private static final int LAYOUT_FRAGMENTCHATDETAIL = 4;

  private static final int LAYOUT_FRAGMENTCHATMEMBERSDETAIL = 5;

  private static final int LAYOUT_FRAGMENTGROUPPICKER = 6;

  private static final int LAYOUT_FRAGMENTREACTIONDETAIL = 7;

  private static final int LAYOUT_FRAGMENTSINGLECHATGROUPPICKER = 8;

  private static final int LAYOUT_FRAGMENTSINGLECHATGROUPPICKERFORDRIVER = 9;

  private static final int LAYOUT_FRAGMENTVIDEOPLAYER = 10;

  /**
   * Keyed by R.layout resource id, with the local code as the value; the capacity of 10 matches
   * the ten put calls below. Adding a layout means adding a constant, a put here, a switch case
   * and an InnerLayoutIdLookup entry.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_chat_member, LAYOUT_DIALOGADDCHATMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chat_message_actions, LAYOUT_DIALOGCHATMESSAGEACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chat_pinned_messages, LAYOUT_DIALOGCHATPINNEDMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_detail, LAYOUT_FRAGMENTCHATDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_members_detail, LAYOUT_FRAGMENTCHATMEMBERSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_picker, LAYOUT_FRAGMENTGROUPPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reaction_detail, LAYOUT_FRAGMENTREACTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_single_chat_group_picker, LAYOUT_FRAGMENTSINGLECHATGROUPPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_single_chat_group_picker_for_driver, LAYOUT_FRAGMENTSINGLECHATGROUPPICKERFORDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_player, LAYOUT_FRAGMENTVIDEOPLAYER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id yields 0, skips the whole block and reaches return null, which lets
    // another mapper resolve it. For example, R.layout.fragment_chat_detail yields 4 and selects
    // the LAYOUT_FRAGMENTCHATDETAIL case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Once the id is known to belong here, a missing tag is an error and throws, rather than
      // falling through to null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGADDCHATMEMBER: {
          // equals is called on the literal, so a tag that is not this exact String fails the test
          // without a ClassCastException. Any other tag, including another suffix, ends in the
          // IllegalArgumentException below, which reports the received value.
          if ("layout/dialog_add_chat_member_0".equals(tag)) {
            return new DialogAddChatMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_chat_member is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHATMESSAGEACTIONS: {
          if ("layout/dialog_chat_message_actions_0".equals(tag)) {
            return new DialogChatMessageActionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_chat_message_actions is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHATPINNEDMESSAGES: {
          if ("layout/dialog_chat_pinned_messages_0".equals(tag)) {
            return new DialogChatPinnedMessagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_chat_pinned_messages is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATDETAIL: {
          if ("layout/fragment_chat_detail_0".equals(tag)) {
            return new FragmentChatDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATMEMBERSDETAIL: {
          if ("layout/fragment_chat_members_detail_0".equals(tag)) {
            return new FragmentChatMembersDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_members_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROUPPICKER: {
          if ("layout/fragment_group_picker_0".equals(tag)) {
            return new FragmentGroupPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREACTIONDETAIL: {
          if ("layout/fragment_reaction_detail_0".equals(tag)) {
            return new FragmentReactionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reaction_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSINGLECHATGROUPPICKER: {
          if ("layout/fragment_single_chat_group_picker_0".equals(tag)) {
            return new FragmentSingleChatGroupPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_single_chat_group_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSINGLECHATGROUPPICKERFORDRIVER: {
          if ("layout/fragment_single_chat_group_picker_for_driver_0".equals(tag)) {
            return new FragmentSingleChatGroupPickerForDriverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_single_chat_group_picker_for_driver is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOPLAYER: {
          if ("layout/fragment_video_player_0".equals(tag)) {
            return new FragmentVideoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_player is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, because every switch
    // case either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked, and a missing tag throws. No switch
    // follows, so a tagged first view still ends at return null.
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
    // A null tag returns 0 at once, because HashMap accepts a null key and would otherwise be
    // queried with it.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, and the check turns it into 0 instead of unboxing null into a
    // NullPointerException. For example, "layout/fragment_video_player_0" returns
    // R.layout.fragment_video_player, while any unlisted tag returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for absent keys, so any id outside 0 to 30 comes back as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added. Each call builds new mapper instances
    // rather than reusing earlier ones.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.belleren.common.DataBinderMapperImpl());
    result.add(new com.belleren.ui.DataBinderMapperImpl());
    result.add(new gun0912.tedimagepicker.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder class, its static block runs only on first access, which is the first
   * convertBrIdToString call. Until then, the 31 names are not built.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(31);

    static {
      // Id 0 maps to "_all". The remaining ids 1 to 30 follow the alphabetical order of the
      // variable names.
      sKeys.put(0, "_all");
      sKeys.put(1, "album");
      sKeys.put(2, "background");
      sKeys.put(3, "buttonBackground");
      sKeys.put(4, "buttonDrawableOnly");
      sKeys.put(5, "buttonGravity");
      sKeys.put(6, "buttonText");
      sKeys.put(7, "buttonTextColor");
      sKeys.put(8, "dialogMessage");
      sKeys.put(9, "dialogTitle");
      sKeys.put(10, "duration");
      sKeys.put(11, "imageCountFormat");
      sKeys.put(12, "isAlbumOpened");
      sKeys.put(13, "isOpened");
      sKeys.put(14, "isSelected");
      sKeys.put(15, "items");
      sKeys.put(16, "media");
      sKeys.put(17, "mediaCountText");
      sKeys.put(18, "negativeBtnText");
      sKeys.put(19, "positiveBtnText");
      sKeys.put(20, "selectType");
      sKeys.put(21, "selectedAlbum");
      sKeys.put(22, "selectedNumber");
      sKeys.put(23, "showButton");
      sKeys.put(24, "showDuration");
      sKeys.put(25, "showZoom");
      sKeys.put(26, "status");
      sKeys.put(27, "text");
      sKeys.put(28, "textColor");
      sKeys.put(29, "uri");
      sKeys.put(30, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * This is the reverse of the layout table. Its keys are the same tag strings that
     * getDataBinder compares with equals, so a tag changed in one place must be changed in the
     * other, or the round trip from tag to id to binding breaks.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/dialog_add_chat_member_0", com.belleren.chat.R.layout.dialog_add_chat_member);
      sKeys.put("layout/dialog_chat_message_actions_0", com.belleren.chat.R.layout.dialog_chat_message_actions);
      sKeys.put("layout/dialog_chat_pinned_messages_0", com.belleren.chat.R.layout.dialog_chat_pinned_messages);
      sKeys.put("layout/fragment_chat_detail_0", com.belleren.chat.R.layout.fragment_chat_detail);
      sKeys.put("layout/fragment_chat_members_detail_0", com.belleren.chat.R.layout.fragment_chat_members_detail);
      sKeys.put("layout/fragment_group_picker_0", com.belleren.chat.R.layout.fragment_group_picker);
      sKeys.put("layout/fragment_reaction_detail_0", com.belleren.chat.R.layout.fragment_reaction_detail);
      sKeys.put("layout/fragment_single_chat_group_picker_0", com.belleren.chat.R.layout.fragment_single_chat_group_picker);
      sKeys.put("layout/fragment_single_chat_group_picker_for_driver_0", com.belleren.chat.R.layout.fragment_single_chat_group_picker_for_driver);
      sKeys.put("layout/fragment_video_player_0", com.belleren.chat.R.layout.fragment_video_player);
    }
  }
}
