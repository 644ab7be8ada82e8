/*
 * Bare activity that the scope screen's change link starts.
 */
package com.galvonex.newappcenter.ui.detail

import android.app.Activity

class AppModifyScopeActivity : Activity()
