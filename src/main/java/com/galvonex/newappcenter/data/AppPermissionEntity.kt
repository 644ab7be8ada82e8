/*
 * Serializable pair of an open type and allowed names, defaulting empty.
 */
package com.galvonex.newappcenter.data

import java.io.Serializable

class AppPermissionEntity(val openType: Int = 0, val allowedNames: List<String> = listOf()) : Serializable
