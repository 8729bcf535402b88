package addiction

import com.garvarel.teenager.bean.AddictionVo

fun AddictionVo.hasPassword():Boolean{
    // Only a flag of exactly 1 counts; any other value means false.
    return passwordFlag == 1
}

/** Whether the password checked out (passwordFlag 1). */
fun hasPasswordSet(vo: AddictionVo): Boolean = vo.hasPassword()
