// Stand-in for the Hyphenate (Easemob) SDK's EMVoiceMessageBody: a voice clip message with its length in seconds.
package com.hyphenate.chat;

import java.io.File;

public class EMVoiceMessageBody extends EMFileMessageBody {
    private final int length;

    EMVoiceMessageBody(File file, int length) {
        super(file);
        this.length = length;
    }

    public int getLength() {
        return length;
    }

    @Override
    EMMessageBody copy() {
        return copyInto(new EMVoiceMessageBody(new File(localUrl), length));
    }
}
