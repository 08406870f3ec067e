package app.bonus;

import com.obvadex.base.model.BaseModel;

/**
 * A loader whose load() does nothing. It can stand wherever a BaseModel is needed but no request
 * is wanted.
 */
public class PlaceholderLoader extends BaseModel {
    @Override
    public void load() {

    }
}
