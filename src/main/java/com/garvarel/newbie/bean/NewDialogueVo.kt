/*
 * Serializable value pairing a dialogue id with its text.
 */
package com.garvarel.newbie.bean

import java.io.Serializable

data class NewDialogueVo(
    val id: Int,
    val dialogueContent: String
) : Serializable
