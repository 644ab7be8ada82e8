// Stand-in for the signed-in user that sign-in fills.
package com.kingdee.eas.eclite.model

object Me {
    var currentCompanyName = ""

    fun get() = this
}
