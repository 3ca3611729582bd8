/*
 * Wires OrdinaryChatActivity's views for ButterKnife. bind looks up each required view in the
 * source by resource id and casts it into the matching field of the target. For clickable views it
 * also attaches a listener built from this binder and the target. unbind sets the same 22 view
 * fields back to null. The three views bound only for clicks have no field, so unbind has nothing
 * to clear for them.
 */
package com.ixlelin.zfw.ui.activity.customerchat;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.zfw.R;

public class OrdinaryChatActivity$$ViewBinder<T extends OrdinaryChatActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; the assignment inside each castView call leaves
        // the view just found in it, so the following setOnClickListener acts on that same view.
        View view;
        // findRequiredView throws with the given description when the id is absent from the
        // layout, and castView casts to the field's declared type, throwing with its description
        // on a mismatch; so a layout lacking any of these ids fails at bind time, not on first
        // use.
        target.mName = finder.castView(view = finder.findRequiredView(source, R.id.name, "field 'mName'"), R.id.name, "field 'mName'");
        view = finder.findRequiredView(source, R.id.xuzhi, "field 'xuzhi' and method 'onClick'");
        target.xuzhi = finder.castView(view, R.id.xuzhi, "");
        // The listener is built from this binder and the target; which activity method it reaches
        // is decided inside that listener class.
        view.setOnClickListener(new OrdinaryChatClickListenerD(this, target));
        target.list = finder.castView(view = finder.findRequiredView(source, R.id.list, "field 'list'"), R.id.list, "field 'list'");
        target.chatSwipeLayout = finder.castView(view = finder.findRequiredView(source, R.id.chat_swipe_layout, "field 'chatSwipeLayout'"), R.id.chat_swipe_layout, "field 'chatSwipeLayout'");
        target.chatRelativeLayout = finder.castView(view = finder.findRequiredView(source, R.id.chat_relative_layout, "field 'chatRelativeLayout'"), R.id.chat_relative_layout, "field 'chatRelativeLayout'");
        view = finder.findRequiredView(source, R.id.btn_set_mode_voice, "field 'btnSetModeVoice' and method 'onClick'");
        target.btnSetModeVoice = finder.castView(view, R.id.btn_set_mode_voice, "field 'btnSetModeVoice'");
        view.setOnClickListener(new OrdinaryChatClickListenerG(this, target));
        view = finder.findRequiredView(source, R.id.btn_set_mode_keyboard, "field 'btnSetModeKeyboard' and method 'onClick'");
        target.btnSetModeKeyboard = finder.castView(view, R.id.btn_set_mode_keyboard, "field 'btnSetModeKeyboard'");
        view.setOnClickListener(new OrdinaryChatClickListenerH(this, target));
        view = finder.findRequiredView(source, R.id.btn_more, "field 'btnMore' and method 'onClick'");
        target.btnMore = finder.castView(view, R.id.btn_more, "field 'btnMore'");
        view.setOnClickListener(new OrdinaryChatClickListenerI(this, target));
        view = finder.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onClick'");
        target.btnSend = finder.castView(view, R.id.btn_send, "field 'btnSend'");
        view.setOnClickListener(new OrdinaryChatClickListenerJ(this, target));
        target.vPager = finder.castView(view = finder.findRequiredView(source, R.id.vPager, "field 'vPager'"), R.id.vPager, "field 'vPager'");
        target.llFaceContainer = finder.castView(view = finder.findRequiredView(source, R.id.ll_face_container, "field 'llFaceContainer'"), R.id.ll_face_container, "field 'llFaceContainer'");
        target.llBtnContainer = finder.castView(view = finder.findRequiredView(source, R.id.ll_btn_container, "field 'llBtnContainer'"), R.id.ll_btn_container, "field 'llBtnContainer'");
        target.other = finder.castView(view = finder.findRequiredView(source, R.id.other, "field 'other'"), R.id.other, "field 'other'");
        target.chatBottomLin = finder.castView(view = finder.findRequiredView(source, R.id.chat_bottom_lin, "field 'chatBottomLin'"), R.id.chat_bottom_lin, "field 'chatBottomLin'");
        target.micImage = finder.castView(view = finder.findRequiredView(source, R.id.mic_image, "field 'micImage'"), R.id.mic_image, "field 'micImage'");
        target.recordingHint = finder.castView(view = finder.findRequiredView(source, R.id.recording_hint, "field 'recordingHint'"), R.id.recording_hint, "field 'recordingHint'");
        target.recordingContainer = finder.castView(view = finder.findRequiredView(source, R.id.recording_container, "field 'recordingContainer'"), R.id.recording_container, "field 'recordingContainer'");
        view = finder.findRequiredView(source, R.id.emoticons, "field 'emoticons' and method 'onClick'");
        target.emoticons = finder.castView(view, R.id.emoticons, "field 'emoticons'");
        view.setOnClickListener(new OrdinaryChatClickListenerK(this, target));
        view = finder.findRequiredView(source, R.id.set_mode_keyboard, "field 'setModeKeyboard' and method 'onClick'");
        target.setModeKeyboard = finder.castView(view, R.id.set_mode_keyboard, "field 'setModeKeyboard'");
        view.setOnClickListener(new OrdinaryChatClickListenerL(this, target));
        // The input is bound without a listener here; the activity attaches its focus, click,
        // text-change and key listeners itself in initData.
        target.chatEditInput = finder.castView(view = finder.findRequiredView(source, R.id.chat_edit_input, "field 'chatEditInput'"), R.id.chat_edit_input, "field 'chatEditInput'");
        target.edittextLayout = finder.castView(view = finder.findRequiredView(source, R.id.edittext_layout, "field 'edittextLayout'"), R.id.edittext_layout, "field 'edittextLayout'");
        view = finder.findRequiredView(source, R.id.btn_press_to_speak, "field 'btnPressToSpeak' and method 'onClick'");
        target.btnPressToSpeak = finder.castView(view, R.id.btn_press_to_speak, "field 'btnPressToSpeak'");
        view.setOnClickListener(new OrdinaryChatClickListenerM(this, target));

        // ll_backimg, btn_take_picture and btn_picture are looked up only to attach listeners, so
        // the layout must still contain them, but no field is set and unbind leaves them alone.
        view = finder.findRequiredView(source, R.id.ll_backimg, "method 'onClick'");
        view.setOnClickListener(new OrdinaryChatClickListenerN(this, target));

        view = finder.findRequiredView(source, R.id.btn_take_picture, "method 'onClick'");
        view.setOnClickListener(new OrdinaryChatClickListenerE(this, target));

        view = finder.findRequiredView(source, R.id.btn_picture, "method 'onClick'");
        view.setOnClickListener(new OrdinaryChatClickListenerF(this, target));
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields does not remove the click listeners set in bind; those stay on the
        // views and still refer to the target.
        target.mName = null;
        target.xuzhi = null;
        target.list = null;
        target.chatSwipeLayout = null;
        target.chatRelativeLayout = null;
        target.btnSetModeVoice = null;
        target.btnSetModeKeyboard = null;
        target.btnMore = null;
        target.btnSend = null;
        target.vPager = null;
        target.llFaceContainer = null;
        target.llBtnContainer = null;
        target.other = null;
        target.chatBottomLin = null;
        target.micImage = null;
        target.recordingHint = null;
        target.recordingContainer = null;
        target.emoticons = null;
        target.setModeKeyboard = null;
        target.chatEditInput = null;
        target.edittextLayout = null;
        target.btnPressToSpeak = null;
    }
}
