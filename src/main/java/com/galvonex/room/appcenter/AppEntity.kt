/*
 * Serializable entity with no fields, so it can travel in bundles.
 */
package com.galvonex.room.appcenter

import java.io.Serializable

class AppEntity : Serializable
