/*
 * Gives a presenter a screen's two edit boxes and its button.
 */
package com.ixlelin.zfw.ui.view;

import android.widget.Button;
import android.widget.EditText;

public interface InputView {
    EditText getFirstEditText();

    EditText getSecondEditText();

    Button getButton();
}
