package com.obvadex.common.contract;

import androidx.databinding.BaseObservable;

/**
 * Base of the app's beans and list items: an observable object whose setters notify bound views
 * by BR id.
 */
public class BaseCustomViewModel extends BaseObservable {
}
