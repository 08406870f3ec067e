package app.bonus;

import lib.base.loader.BaseLoader;

/**
 * A loader whose load() does nothing. It can stand wherever a BaseLoader is needed but no request
 * is wanted.
 */
public class PlaceholderLoader extends BaseLoader<Object> {
    @Override
    public void load() {

    }
}
