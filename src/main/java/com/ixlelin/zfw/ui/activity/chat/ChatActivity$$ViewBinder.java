/*
 * Connects ChatActivity's layout to its fields and click handling. bind looks up each view by id
 * and casts it into the matching field of the target. It gives each clickable view its own
 * listener object, built from this binder and the target. unbind nulls the fields again. Three
 * views, the back area and the two picture buttons, get only listeners and have no field.
 */
package com.ixlelin.zfw.ui.activity.chat;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.zfw.R;

/**
 * Fields are assigned directly, so every bound field of ChatActivity must be visible within this
 * package.
 */
public class ChatActivity$$ViewBinder<T extends ChatActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup, because every view is stored in a field or given a
    // listener before the next lookup.
    View view;
    // findRequiredView fails at once when an id is missing from the layout, and its message names
    // the field or method from the description string. castView does the same when the view's type
    // does not fit the field.
    view = finder.findRequiredView(source, R.id.name, "field 'mName'");
    target.mName = finder.castView(view, R.id.name, "field 'mName'");
    // xuzhi both fills a field and gets a click listener. The same pattern repeats for each
    // description ending in method 'onClick'.
    view = finder.findRequiredView(source, R.id.xuzhi, "field 'xuzhi' and method 'onClick'");
    target.xuzhi = finder.castView(view, R.id.xuzhi, "field 'xuzhi'");
    // xuzhi's listener is of class ChatActivityBindClickFour. The One, Two and Three classes go to
    // the two picture buttons and btnPressToSpeak further down.
    view.setOnClickListener(new ChatActivityBindClickFour(this, target));
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
    view = finder.findRequiredView(source, R.id.chat_swipe_layout, "field 'chatSwipeLayout'");
    target.chatSwipeLayout = finder.castView(view, R.id.chat_swipe_layout, "field 'chatSwipeLayout'");
    view = finder.findRequiredView(source, R.id.btn_set_mode_voice, "field 'btnSetModeVoice' and method 'onClick'");
    target.btnSetModeVoice = finder.castView(view, R.id.btn_set_mode_voice, "field 'btnSetModeVoice'");
    // The voice, keyboard, more, send, emoticon and keyboard-mode buttons each get a listener of a
    // separate class, numbered 1 to 6 in binding order.
    view.setOnClickListener(new ChatDebounceClickListener1(this, target));
    view = finder.findRequiredView(source, R.id.btn_set_mode_keyboard, "field 'btnSetModeKeyboard' and method 'onClick'");
    target.btnSetModeKeyboard = finder.castView(view, R.id.btn_set_mode_keyboard, "field 'btnSetModeKeyboard'");
    view.setOnClickListener(new ChatDebounceClickListener2(this, target));
    view = finder.findRequiredView(source, R.id.btn_more, "field 'btnMore' and method 'onClick'");
    target.btnMore = finder.castView(view, R.id.btn_more, "field 'btnMore'");
    view.setOnClickListener(new ChatDebounceClickListener3(this, target));
    view = finder.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onClick'");
    target.btnSend = finder.castView(view, R.id.btn_send, "field 'btnSend'");
    view.setOnClickListener(new ChatDebounceClickListener4(this, target));
    view = finder.findRequiredView(source, R.id.vPager, "field 'vPager'");
    target.vPager = finder.castView(view, R.id.vPager, "field 'vPager'");
    view = finder.findRequiredView(source, R.id.ll_face_container, "field 'llFaceContainer'");
    target.llFaceContainer = finder.castView(view, R.id.ll_face_container, "field 'llFaceContainer'");
    view = finder.findRequiredView(source, R.id.ll_btn_container, "field 'llBtnContainer'");
    target.llBtnContainer = finder.castView(view, R.id.ll_btn_container, "field 'llBtnContainer'");
    view = finder.findRequiredView(source, R.id.other, "field 'other'");
    target.other = finder.castView(view, R.id.other, "field 'other'");
    view = finder.findRequiredView(source, R.id.mic_image, "field 'micImage'");
    target.micImage = finder.castView(view, R.id.mic_image, "field 'micImage'");
    view = finder.findRequiredView(source, R.id.recording_hint, "field 'recordingHint'");
    target.recordingHint = finder.castView(view, R.id.recording_hint, "field 'recordingHint'");
    view = finder.findRequiredView(source, R.id.recording_container, "field 'recordingContainer'");
    target.recordingContainer = finder.castView(view, R.id.recording_container, "field 'recordingContainer'");
    view = finder.findRequiredView(source, R.id.emoticons, "field 'emoticons' and method 'onClick'");
    target.emoticons = finder.castView(view, R.id.emoticons, "field 'emoticons'");
    view.setOnClickListener(new ChatDebounceClickListener5(this, target));
    view = finder.findRequiredView(source, R.id.set_mode_keyboard, "field 'setModeKeyboard' and method 'onClick'");
    target.setModeKeyboard = finder.castView(view, R.id.set_mode_keyboard, "field 'setModeKeyboard'");
    view.setOnClickListener(new ChatDebounceClickListener6(this, target));
    view = finder.findRequiredView(source, R.id.chat_edit_input, "field 'chatEditInput'");
    target.chatEditInput = finder.castView(view, R.id.chat_edit_input, "field 'chatEditInput'");
    view = finder.findRequiredView(source, R.id.edittext_layout, "field 'edittextLayout'");
    target.edittextLayout = finder.castView(view, R.id.edittext_layout, "field 'edittextLayout'");
    view = finder.findRequiredView(source, R.id.btn_press_to_speak, "field 'btnPressToSpeak' and method 'onClick'");
    target.btnPressToSpeak = finder.castView(view, R.id.btn_press_to_speak, "field 'btnPressToSpeak'");
    // btnPressToSpeak's click goes to yet another listener class, separate from the six numbered
    // ones.
    view.setOnClickListener(new ChatActivityBindClickThree(this, target));
    view = finder.findRequiredView(source, R.id.red_bootom_linear, "field 'redBootomLinear'");
    target.redBootomLinear = finder.castView(view, R.id.red_bootom_linear, "field 'redBootomLinear'");
    // These three views are looked up only to set a listener. No field keeps them, so unbind has
    // nothing of theirs to clear.
    view = finder.findRequiredView(source, R.id.ll_backimg, "method 'onClick'");
    view.setOnClickListener(new ChatBackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_picture, "method 'onClick'");
    view.setOnClickListener(new ChatActivityBindClickOne(this, target));
    view = finder.findRequiredView(source, R.id.btn_take_picture, "method 'onClick'");
    view.setOnClickListener(new ChatActivityBindClickTwo(this, target));
  }

  @Override
  public void unbind(T target) {
    // Clears each of the 21 fields that bind assigned, so the activity holds no view references
    // after unbinding. Listeners already set stay on their views.
    target.mName = null;
    target.xuzhi = null;
    target.list = null;
    target.chatSwipeLayout = null;
    target.btnSetModeVoice = null;
    target.btnSetModeKeyboard = null;
    target.btnMore = null;
    target.btnSend = null;
    target.vPager = null;
    target.llFaceContainer = null;
    target.llBtnContainer = null;
    target.other = null;
    target.micImage = null;
    target.recordingHint = null;
    target.recordingContainer = null;
    target.emoticons = null;
    target.setModeKeyboard = null;
    target.chatEditInput = null;
    target.edittextLayout = null;
    target.btnPressToSpeak = null;
    target.redBootomLinear = null;
  }
}
