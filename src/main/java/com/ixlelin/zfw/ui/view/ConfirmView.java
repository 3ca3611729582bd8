/*
 * Gives a presenter a confirmation screen's confirm and cancel buttons and its input box.
 */
package com.ixlelin.zfw.ui.view;

import android.widget.Button;
import android.widget.EditText;

public interface ConfirmView {
    Button getConfirmButton();

    Button getCancelButton();

    EditText getInputEditText();

}
