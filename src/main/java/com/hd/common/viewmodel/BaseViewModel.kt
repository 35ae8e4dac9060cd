/*
 * Open ViewModel base with no members, for view models to extend.
 */
package com.hd.common.viewmodel

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
