/*
 * Lets a presenter show a message string to the user.
 */
package com.ixlelin.zfw.ui.view;

public interface ToastView {
    void showMessage(String message);
}
