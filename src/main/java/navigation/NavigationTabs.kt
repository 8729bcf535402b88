/*
 * Maps each bottom-navigation tab constant to the Fragment class behind it and to the
 * BottomNavigationItem that shows it with its drawable icon and string label.
 */
package navigation

import androidx.fragment.app.Fragment
import com.garvarel.basic.util.toStr
import com.garvarel.common.constant.NavigationTabEnum
import com.garvarel.common.view.BottomNavigationItem
import com.garvarel.game.fragment.GameTabFragment
import com.garvarel.withdraw.fragment.WithdrawTabFragment
import com.valrilix.hqtfn.R
import com.valrilix.hqtfn.fragment.ActivityTabFragment
import com.valrilix.hqtfn.fragment.MineTabFragment

/**
 * Returns a class, not an instance, so the caller decides when and how to create the fragment.
 */
fun NavigationTabEnum.fragmentClassOf(): Class<out Fragment> {
    // With no else branch, each when here compiles only while its four cases cover every
    // NavigationTabEnum value, so a new tab must be added to both.
    return when (this) {
        NavigationTabEnum.MINE     -> MineTabFragment::class.java
        NavigationTabEnum.ACTIVITY -> ActivityTabFragment::class.java
        NavigationTabEnum.GAME     -> GameTabFragment::class.java
        NavigationTabEnum.WITHDRAW -> WithdrawTabFragment::class.java
    }
}

fun NavigationTabEnum.tabItemOf() = when (this) {
    // The receiver is passed into the item, so each item carries its own tab constant.
    NavigationTabEnum.MINE -> BottomNavigationItem(
        this,
        R.drawable.ic_mine_tab, R.string.mine.toStr
    )
    NavigationTabEnum.WITHDRAW -> BottomNavigationItem(
        this, R.drawable.ic_withdraw_tab,
        R.string.withdraw.toStr
    )
    NavigationTabEnum.GAME -> BottomNavigationItem(
        this,
        R.drawable.ic_game_tab, R.string.game.toStr
    )
    NavigationTabEnum.ACTIVITY -> BottomNavigationItem(
        this,
        R.drawable.ic_activity_tab, R.string.activity.toStr
    )
}
