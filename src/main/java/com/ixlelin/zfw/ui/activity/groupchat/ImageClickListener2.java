/*
 * Opens the full-screen image pager for a tapped image message in the group chat. The pager starts
 * at that image among all image URLs the adapter has collected. It then sends a read receipt when
 * the message was received and not yet acknowledged.
 */
package com.ixlelin.zfw.ui.activity.groupchat;

import android.content.Intent;
import android.view.View;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.ixlelin.zfw.widget.photoview.ImagePagerActivity;

/**
 * 图片点击事件
 */

class ImageClickListener2 implements View.OnClickListener {
    final GroupChatAdapter adapter;
    final EMMessage message;

    ImageClickListener2(GroupChatAdapter adapter, EMMessage message) {
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        // The default start index is the last URL, so a missing message or an unmatched URL opens
        // the pager on the last image; an empty list gives -1.
        int currentIndex = adapter.imageUrls.size() - 1;
        if (message != null) {
            // The cast expects the message body to be an image body.
            EMImageMessageBody imgBody = (EMImageMessageBody) message.getBody();
            if (imgBody != null) {
                for (int i = 0; i < adapter.imageUrls.size(); i++) {
                    // Matching is by remote URL. For example, with three URLs where the body's URL
                    // equals the second, the start index becomes 1.
                    if (imgBody.getRemoteUrl().equals(adapter.imageUrls.get(i))) {
                        currentIndex = i;
                        break;
                    }
                }
            }
        }
        Intent intent = new Intent(adapter.activity, ImagePagerActivity.class);
        intent.putExtra("image_urls", adapter.imageUrls);
        intent.putExtra("image_index", currentIndex);
        intent.putExtra("flag", "1");
        adapter.activity.startActivity(intent);

        // A null message still opens the pager but sends no receipt.
        if (message == null) {
            return;
        }
        // Only received messages that are not acked get a receipt; a failing ack is logged and
        // ignored.
        if (message.direct() == EMMessage.Direct.RECEIVE && !message.isAcked()) {
            try {
                EMClient.getInstance().chatManager().ackMessageRead(message.getFrom(), message.getMsgId());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
