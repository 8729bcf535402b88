/*
 * Watches a flow of app lists and triggers a task-info refresh whenever a non-empty list is
 * emitted.
 */
package com.garvarel.red.core

import androidx.lifecycle.lifecycleScope
import appinfo.AppInfo
import com.garvarel.red.bean.WeldeZoInfo
import com.garvarel.red.interfaces.IWeldeZoVideoTaskDialog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

internal suspend fun collectAppCountUpdates(
    taskAppListFlow: Flow<List<AppInfo>>,
    taskDialog: IWeldeZoVideoTaskDialog,
    info: WeldeZoInfo,
) {
    taskAppListFlow.collect { list ->
        if (list.isNotEmpty()) {
            // This runs as a separate launch, so collection goes on, and each refresh ends with
            // the dialog's lifecycle.
            taskDialog.lifecycleScope.launch {
                observeAppCountResult(info, taskDialog)
            }
        }
    }
}
