/*
 * A lifecycle owner that can show and dismiss its dialog, and report whether it is showing.
 */
package com.garvarel.red.interfaces;

import androidx.lifecycle.LifecycleOwner;

public interface IDialog extends LifecycleOwner {
    void showDialog();

    void dismissDialog();

    boolean isDialogShowing();
}
