/*
 * Turns a string into pinyin one character at a time. It uses an ICU transliterator created lazily
 * and held by the single shared instance, and getSelling is synchronized so that transliterator is
 * built once and used by one thread at a time.
 */
package com.ixlelin.zfw.widget.chatcontact;

import android.icu.text.Transliterator;

/**
 * Spells Chinese characters in pinyin (lower case, no tones, no spaces); other characters stay
 * as they are.
 */
public class CharacterParser {

    private static final CharacterParser INSTANCE = new CharacterParser();

    private Transliterator transliterator;

    private CharacterParser() {
    }

    public static CharacterParser getInstance() {
        return INSTANCE;
    }

    public synchronized String getSelling(String chs) {
        if (chs == null) {
            return "";
        }
        try {
            // The transliterator is created on first use inside the try, so a failure to load ICU
            // is caught below instead of breaking the class.
            if (transliterator == null) {
                transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
            }
            StringBuilder result = new StringBuilder();
            for (int i = 0; i < chs.length(); i++) {
                String ch = chs.substring(i, i + 1);
                // Only Han-script characters go through the transliterator, and trim strips any
                // surrounding spaces; "北京" gives "beijing".
                result.append(Character.UnicodeScript.of(ch.codePointAt(0)) == Character.UnicodeScript.HAN
                        ? transliterator.transliterate(ch).trim() : ch);
            }
            return result.toString();
        } catch (RuntimeException | LinkageError e) {
            // When ICU cannot be loaded or fails, the whole input comes back unchanged rather than
            // partly converted.
            return chs;
        }
    }
}
