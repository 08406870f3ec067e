package lib.tablayout.navigator;

/**
 * Stands in for MagicIndicator's IPagerTitleView (not served): a tab told when its page is
 * selected, deselected, entered or left.
 */
public interface PagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
