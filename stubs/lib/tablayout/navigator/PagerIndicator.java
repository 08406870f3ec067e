package lib.tablayout.navigator;

/**
 * Stands in for MagicIndicator's IPagerIndicator (not served): the mark under the selected tab,
 * told which page is selected.
 */
public interface PagerIndicator {

    void onPageSelected(int position);
}
