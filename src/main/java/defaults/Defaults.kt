package defaults

import com.garvarel.answer.bean.TopicVo

/**
 * Initial values of the app's flows.
 */
object Defaults {

    /** The topic before any is loaded: equal by value to every other call's. */
    fun initialTopic(): TopicVo = TopicVo("", "", "", 0, 0)
}
