/*
 * Declares a view model that adds no members to BaseViewModel.
 */
package com.hd.zips.ui.compress

import com.hd.common.viewmodel.BaseViewModel

class CompressViewModel : BaseViewModel()
