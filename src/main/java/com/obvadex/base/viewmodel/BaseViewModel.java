package com.obvadex.base.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Root of the screens' view models ({@link MvmBaseViewModel}, {@link BaseLiveDataViewModel}); a
 * screen with no view model of its own names this type (MainActivity). Needs a public no-argument
 * constructor, as ViewModelProviders builds it.
 */
public class BaseViewModel extends ViewModel {
}
