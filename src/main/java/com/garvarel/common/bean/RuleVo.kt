package com.garvarel.common.bean

import java.io.Serializable

/** An activity's rule text (HTML). */
data class RuleVo(val rule: String?) : Serializable
