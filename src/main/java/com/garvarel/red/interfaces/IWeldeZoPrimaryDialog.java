/*
 * Adds a close-view list to the video task dialog contract, which is empty unless overridden.
 */
package com.garvarel.red.interfaces;

import android.view.View;

import java.util.List;

import kotlin.collections.CollectionsKt;

public interface IWeldeZoPrimaryDialog extends IWeldeZoVideoTaskDialog {
    default List<View> getCloseViewList() {
        return CollectionsKt.emptyList();
    }
}
