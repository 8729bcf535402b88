/*
 * Exit-confirmation dialog contract: shows options, optionally preselected, and reports the
 * committed option through a callback.
 */
package com.garvarel.red.interfaces

import com.garvarel.red.constant.ExitConfirmOptionEnum

interface IWeldeZoExitConfirmDialog : IDialog {
    fun setCommitCallback(callback: (exitOption: ExitConfirmOptionEnum) -> Unit)
    fun showOptionsList(options: List<ExitConfirmOptionEnum> , selectedOption: ExitConfirmOptionEnum? = null)
}
