package app.core.base.callback;

/**
 * Marker of a page callback: the interface a screen implements so its view model can reach it
 * (the {@code V} of {@link com.obvadex.base.viewmodel.MvmBaseViewModel}).
 */
public interface BaseCallback {
}
