/*
 * Holds typed references to the views of the kf_activity_chat layout so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or hands an already inflated root to bind directly. bind looks
 * up each child view by id in a fixed order, stops at the first one that is absent, and otherwise
 * passes all of them to the private constructor, so every public field of a returned binding is
 * non-null. After construction the instance holds only these final references and keeps no other
 * state.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.rentadex.R;
import com.m7.imkfsdk.recordbutton.AudioRecorderButton;
import com.m7.imkfsdk.view.ChatListView;

public final class KfActivityChatBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; it is the same object as the public rootLayout field,
   * because bind casts one view and passes it for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and set once in the constructor; each holds the view whose id is
   * its name in snake case, e.g. chatSetModeVoice comes from chat_set_mode_voice.
   */
  @NonNull
  public final LinearLayout barBottom;

  @NonNull
  public final RelativeLayout chatEdittextLayout;

  @NonNull
  public final ImageView chatEmojiChecked;

  @NonNull
  public final ImageView chatEmojiNormal;

  /**
   * Both this and chatMoreVPager are typed as androidx ViewPager, so the layout must declare that
   * class or a subclass under the id, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ViewPager chatEmojiVPager;

  @NonNull
  public final RelativeLayout chatFaceContainer;

  @NonNull
  public final EditText chatInput;

  @NonNull
  public final LinearLayout chatIvImageFace;

  @NonNull
  public final LinearLayout chatIvImageMore;

  /**
   * Typed as ChatListView, so the view under chat_list must be that class or a subclass; otherwise
   * bind fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ChatListView chatList;

  @NonNull
  public final Button chatMore;

  @NonNull
  public final RelativeLayout chatMoreContainer;

  @NonNull
  public final ViewPager chatMoreVPager;

  @NonNull
  public final AudioRecorderButton chatPressToSpeak;

  @NonNull
  public final LinearLayout chatQueueLl;

  @NonNull
  public final TextView chatQueueTv;

  @NonNull
  public final Button chatSend;

  @NonNull
  public final Button chatSetModeKeyboard;

  @NonNull
  public final Button chatSetModeVoice;

  @NonNull
  public final RelativeLayout chatTitle;

  @NonNull
  public final ImageView chatTvBack;

  @NonNull
  public final TextView chatTvConvert;

  @NonNull
  public final LinearLayout more;

  @NonNull
  public final TextView otherName;

  @NonNull
  public final LinearLayout rlBottom;

  /**
   * Not found by id: bind fills it with the root view itself, so anything done through it applies
   * to the whole layout, not to a child.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Private so that instances come only from bind, which has already checked every argument; the
   * constructor itself only stores references and does no checks.
   */
  private KfActivityChatBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout barBottom,
      @NonNull RelativeLayout chatEdittextLayout, @NonNull ImageView chatEmojiChecked,
      @NonNull ImageView chatEmojiNormal, @NonNull ViewPager chatEmojiVPager,
      @NonNull RelativeLayout chatFaceContainer, @NonNull EditText chatInput,
      @NonNull LinearLayout chatIvImageFace, @NonNull LinearLayout chatIvImageMore,
      @NonNull ChatListView chatList, @NonNull Button chatMore,
      @NonNull RelativeLayout chatMoreContainer, @NonNull ViewPager chatMoreVPager,
      @NonNull AudioRecorderButton chatPressToSpeak, @NonNull LinearLayout chatQueueLl,
      @NonNull TextView chatQueueTv, @NonNull Button chatSend, @NonNull Button chatSetModeKeyboard,
      @NonNull Button chatSetModeVoice, @NonNull RelativeLayout chatTitle,
      @NonNull ImageView chatTvBack, @NonNull TextView chatTvConvert, @NonNull LinearLayout more,
      @NonNull TextView otherName, @NonNull LinearLayout rlBottom,
      @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.barBottom = barBottom;
    this.chatEdittextLayout = chatEdittextLayout;
    this.chatEmojiChecked = chatEmojiChecked;
    this.chatEmojiNormal = chatEmojiNormal;
    this.chatEmojiVPager = chatEmojiVPager;
    this.chatFaceContainer = chatFaceContainer;
    this.chatInput = chatInput;
    this.chatIvImageFace = chatIvImageFace;
    this.chatIvImageMore = chatIvImageMore;
    this.chatList = chatList;
    this.chatMore = chatMore;
    this.chatMoreContainer = chatMoreContainer;
    this.chatMoreVPager = chatMoreVPager;
    this.chatPressToSpeak = chatPressToSpeak;
    this.chatQueueLl = chatQueueLl;
    this.chatQueueTv = chatQueueTv;
    this.chatSend = chatSend;
    this.chatSetModeKeyboard = chatSetModeKeyboard;
    this.chatSetModeVoice = chatSetModeVoice;
    this.chatTitle = chatTitle;
    this.chatTvBack = chatTvBack;
    this.chatTvConvert = chatTvConvert;
    this.more = more;
    this.otherName = otherName;
    this.rlBottom = rlBottom;
    this.rootLayout = rootLayout;
  }

  /**
   * Returns the outer RelativeLayout, the view to show or attach; typed as RelativeLayout rather
   * than View, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KfActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes from XML are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KfActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attach turned off, so parent still supplies LayoutParams for
    // the root, then attaches by hand below; parent must be non-null whenever attachToParent is
    // true, since addView is called on it.
    View root = inflater.inflate(R.layout.kf_activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs the same lookups whether or not the root was attached, because it searches only
    // under root.
    return bind(root);
  }

  @NonNull
  public static KfActivityChatBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // Each lookup that finds nothing breaks out of this labeled block, skipping the return, so
    // control reaches the throw below with id still naming the failed view. Lookups run in field
    // order: if both chat_input and chat_send were absent, the message names chat_input because it
    // is tried first.
    missingId: {
      id = R.id.bar_bottom;
      // findChildViewById searches only beneath rootView and returns null rather than throwing
      // when the id is absent, which is what lets each check below break out of the block.
      LinearLayout barBottom = ViewBindings.findChildViewById(rootView, id);
      if (barBottom == null) {
        break missingId;
      }

      id = R.id.chat_edittext_layout;
      RelativeLayout chatEdittextLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatEdittextLayout == null) {
        break missingId;
      }

      id = R.id.chat_emoji_checked;
      ImageView chatEmojiChecked = ViewBindings.findChildViewById(rootView, id);
      if (chatEmojiChecked == null) {
        break missingId;
      }

      id = R.id.chat_emoji_normal;
      ImageView chatEmojiNormal = ViewBindings.findChildViewById(rootView, id);
      if (chatEmojiNormal == null) {
        break missingId;
      }

      id = R.id.chat_emoji_vPager;
      ViewPager chatEmojiVPager = ViewBindings.findChildViewById(rootView, id);
      if (chatEmojiVPager == null) {
        break missingId;
      }

      id = R.id.chat_face_container;
      RelativeLayout chatFaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatFaceContainer == null) {
        break missingId;
      }

      id = R.id.chat_input;
      EditText chatInput = ViewBindings.findChildViewById(rootView, id);
      if (chatInput == null) {
        break missingId;
      }

      id = R.id.chat_iv_image_face;
      LinearLayout chatIvImageFace = ViewBindings.findChildViewById(rootView, id);
      if (chatIvImageFace == null) {
        break missingId;
      }

      id = R.id.chat_iv_image_more;
      LinearLayout chatIvImageMore = ViewBindings.findChildViewById(rootView, id);
      if (chatIvImageMore == null) {
        break missingId;
      }

      id = R.id.chat_list;
      ChatListView chatList = ViewBindings.findChildViewById(rootView, id);
      if (chatList == null) {
        break missingId;
      }

      id = R.id.chat_more;
      Button chatMore = ViewBindings.findChildViewById(rootView, id);
      if (chatMore == null) {
        break missingId;
      }

      id = R.id.chat_more_container;
      RelativeLayout chatMoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatMoreContainer == null) {
        break missingId;
      }

      id = R.id.chat_more_vPager;
      ViewPager chatMoreVPager = ViewBindings.findChildViewById(rootView, id);
      if (chatMoreVPager == null) {
        break missingId;
      }

      id = R.id.chat_press_to_speak;
      AudioRecorderButton chatPressToSpeak = ViewBindings.findChildViewById(rootView, id);
      if (chatPressToSpeak == null) {
        break missingId;
      }

      id = R.id.chat_queue_ll;
      LinearLayout chatQueueLl = ViewBindings.findChildViewById(rootView, id);
      if (chatQueueLl == null) {
        break missingId;
      }

      id = R.id.chat_queue_tv;
      TextView chatQueueTv = ViewBindings.findChildViewById(rootView, id);
      if (chatQueueTv == null) {
        break missingId;
      }

      id = R.id.chat_send;
      Button chatSend = ViewBindings.findChildViewById(rootView, id);
      if (chatSend == null) {
        break missingId;
      }

      id = R.id.chat_set_mode_keyboard;
      Button chatSetModeKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (chatSetModeKeyboard == null) {
        break missingId;
      }

      id = R.id.chat_set_mode_voice;
      Button chatSetModeVoice = ViewBindings.findChildViewById(rootView, id);
      if (chatSetModeVoice == null) {
        break missingId;
      }

      id = R.id.chat_title;
      RelativeLayout chatTitle = ViewBindings.findChildViewById(rootView, id);
      if (chatTitle == null) {
        break missingId;
      }

      id = R.id.chat_tv_back;
      ImageView chatTvBack = ViewBindings.findChildViewById(rootView, id);
      if (chatTvBack == null) {
        break missingId;
      }

      id = R.id.chat_tv_convert;
      TextView chatTvConvert = ViewBindings.findChildViewById(rootView, id);
      if (chatTvConvert == null) {
        break missingId;
      }

      id = R.id.more;
      LinearLayout more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.other_name;
      TextView otherName = ViewBindings.findChildViewById(rootView, id);
      if (otherName == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      LinearLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      // The root is the rootLayout view rather than a child, so it is cast, not looked up; a root
      // that is not a RelativeLayout throws ClassCastException here instead of the missing-view
      // error.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      // Passes the same cast root twice, once as the private rootView and once as rootLayout.
      return new KfActivityChatBinding((RelativeLayout) rootView, barBottom, chatEdittextLayout, chatEmojiChecked, chatEmojiNormal, chatEmojiVPager, chatFaceContainer, chatInput, chatIvImageFace, chatIvImageMore, chatList, chatMore, chatMoreContainer, chatMoreVPager, chatPressToSpeak, chatQueueLl, chatQueueTv, chatSend, chatSetModeKeyboard, chatSetModeVoice, chatTitle, chatTvBack, chatTvConvert, more, otherName, rlBottom, rootLayout);
    }
    // Turns the numeric id into its full resource name, e.g. com.rentadex:id/chat_send, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException, so callers need no try
    // block; it means the inflated layout lacks a view this class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
