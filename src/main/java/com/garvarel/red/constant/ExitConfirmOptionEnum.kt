package com.garvarel.red.constant

/** The choices of the exit confirm dialog: another packet, stay, or leave. */
enum class ExitConfirmOptionEnum {
    /**
     * startVideoConvert offers only CHANGE and EXIT; CANCEL is not in that list.
     */
    CHANGE,
    CANCEL,
    EXIT,
}
