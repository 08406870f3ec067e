package com.infinities.reward.kt.ui.epoxy;

import com.airbnb.epoxy.EpoxyController;

/**
 * Base of the app's Epoxy list controllers: builds its models on the main thread (Epoxy's
 * default) whenever a model build is requested.
 */
public abstract class BaseNormalEpoxyController extends EpoxyController {
}
