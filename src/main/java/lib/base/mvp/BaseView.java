package lib.base.mvp;

/**
 * The view side of an MVP contract, which contracts such as {@code app.contract.AppContract} extend.
 */
public interface BaseView {
}
