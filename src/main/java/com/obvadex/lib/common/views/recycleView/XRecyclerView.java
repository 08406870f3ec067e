/*
 * Wraps the given adapter so that the header rows, the inner rows and an optional footer text row
 * share one list. The refreshing, loadingMore and noMore flags, together with loadingMoreEnabled,
 * decide the footer text in updateFooter. setFooterText redraws the list only when that text
 * changes. Load-more is checked each time scrolling comes to rest. Every change the inner adapter
 * reports is forwarded as a full data change.
 */
package com.obvadex.lib.common.views.recycleView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView with header views, pull-to-refresh and load-more (the com.jcodecraeer xrecyclerview
 * API the news plugin uses): the adapter given to setAdapter is wrapped so that the header views come
 * first and a footer row last ("加载中…" while loading more, "没有更多了" once setNoMore(true)).
 * refresh() asks the LoadingListener to refresh; scrolling to the last row asks it to load more
 * (when loading more is enabled and there is more). refreshComplete/loadMoreComplete end each.
 */
public class XRecyclerView extends RecyclerView {

    /**
     * Header i gets view type -1000 - i, which stays a header type while i is below 1000. An inner
     * view type between -1999 and -1000, or equal to -2000, would be taken as a header or the
     * footer.
     */
    private static final int TYPE_HEADER = -1000;
    private static final int TYPE_FOOTER = -2000;

    private final List<View> headerViews = new ArrayList<>();
    private LoadingListener loadingListener;
    private boolean loadingMoreEnabled = true;
    private boolean noMore;
    private boolean refreshing;
    private boolean loadingMore;
    private WrapAdapter wrapAdapter;
    /**
     * null means there is no footer row. Subclasses may set it through setFooterText.
     */
    protected String footerText;

    public XRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public XRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Only the idle state triggers the check, so a fling asks for more once it stops, not on
        // every frame.
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) {
                    checkLoadMore();
                }
            }
        });
    }

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    public void setLoadingListener(LoadingListener listener) {
        loadingListener = listener;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
        // Turning loading more off also hides the "没有更多了" footer, because updateFooter shows it
        // only while loading more is enabled.
        updateFooter();
    }

    public void addHeaderView(View view) {
        headerViews.add(view);
        // Headers added after setAdapter need a redraw, because they shift every inner row.
        if (wrapAdapter != null) {
            wrapAdapter.notifyDataSetChanged();
        }
    }

    public List<View> getHeaderViews() {
        return headerViews;
    }

    /** Refreshes: the listener's onRefresh. */
    public void refresh() {
        // Ignored while a refresh runs. noMore is cleared, so loading more can start again once
        // the refresh ends.
        if (loadingListener != null && !refreshing) {
            refreshing = true;
            noMore = false;
            updateFooter();
            loadingListener.onRefresh();
        }
    }

    public void refreshComplete() {
        refreshing = false;
        updateFooter();
    }

    public void loadMoreComplete() {
        loadingMore = false;
        updateFooter();
    }

    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
        // Also ends any load in progress, so the footer goes straight from loading to no-more.
        loadingMore = false;
        updateFooter();
    }

    public boolean isNoMore() {
        return noMore;
    }

    /** Asks for more when the last row shows. */
    public void checkLoadMore() {
        // Nothing happens without a listener, while loading more is disabled, or while any load or
        // refresh is running.
        if (loadingListener == null || !loadingMoreEnabled || noMore || loadingMore || refreshing) {
            return;
        }
        LayoutManager lm = getLayoutManager();
        // Only LinearLayoutManager and its subclasses can report the last visible row.
        if (!(lm instanceof LinearLayoutManager) || wrapAdapter == null) {
            return;
        }
        int last = ((LinearLayoutManager) lm).findLastVisibleItemPosition();
        // With 2 headers, 10 rows and no footer the count is 12, so the check fires at row 11.
        // With a footer it is 13 and fires at 12. innerCount() > 0 keeps an empty list from
        // loading more.
        if (last >= wrapAdapter.getItemCount() - 1 && wrapAdapter.innerCount() > 0) {
            loadingMore = true;
            updateFooter();
            loadingListener.onLoadMore();
        }
    }

    protected void updateFooter() {
        String text = null;
        // The loading text wins over noMore. When loading more is off and noMore is set, no footer
        // is shown.
        if (loadingMore) {
            text = "加载中…";
        } else if (noMore && loadingMoreEnabled) {
            text = "没有更多了";
        }
        setFooterText(text);
    }

    protected void setFooterText(String text) {
        // The comparison handles null, so the list redraws only when the footer row appears,
        // disappears or changes its text.
        boolean same = text == null ? footerText == null : text.equals(footerText);
        footerText = text;
        if (!same && wrapAdapter != null) {
            wrapAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        // A null adapter also clears the wrapper, so getInnerAdapter and checkLoadMore see
        // nothing.
        wrapAdapter = adapter == null ? null : new WrapAdapter(adapter);
        super.setAdapter(wrapAdapter);
    }

    /** The adapter given to setAdapter. */
    @Nullable
    public Adapter getInnerAdapter() {
        return wrapAdapter == null ? null : wrapAdapter.inner;
    }

    private class WrapAdapter extends Adapter<ViewHolder> {
        @SuppressWarnings("rawtypes")
        final Adapter inner;

        @SuppressWarnings({"rawtypes", "unchecked"})
        WrapAdapter(Adapter inner) {
            this.inner = inner;
            // Every range change becomes a full change, because inner positions are shifted by the
            // headers and would not line up with the wrapper's positions.
            inner.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyDataSetChanged();
                }
            });
        }

        int innerCount() {
            return inner.getItemCount();
        }

        @Override
        public int getItemCount() {
            // Total rows are headers plus inner rows, plus 1 when there is footer text.
            return headerViews.size() + inner.getItemCount() + (footerText != null ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            if (position < headerViews.size()) {
                return TYPE_HEADER - position;
            }
            int p = position - headerViews.size();
            if (p < inner.getItemCount()) {
                return inner.getItemViewType(p);
            }
            return TYPE_FOOTER;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The range (-2000, -1000] holds header types only; the index is recovered as
            // TYPE_HEADER - viewType.
            if (viewType <= TYPE_HEADER && viewType > TYPE_FOOTER) {
                View header = headerViews.get(TYPE_HEADER - viewType);
                // A header can be attached to only one parent, so it is detached from any earlier
                // holder before it is reused.
                if (header.getParent() instanceof ViewGroup) {
                    ((ViewGroup) header.getParent()).removeView(header);
                }
                header.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                return new ViewHolder(header) {
                };
            }
            if (viewType == TYPE_FOOTER) {
                TextView footer = new TextView(parent.getContext());
                footer.setGravity(Gravity.CENTER);
                int pad = (int) (16 * parent.getResources().getDisplayMetrics().density);
                footer.setPadding(pad, pad, pad, pad);
                footer.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                // The footer TextView sits in a FrameLayout, and onBindViewHolder finds it as
                // child 0.
                return new ViewHolder(new FrameLayout(parent.getContext()) {
                    {
                        addView(footer);
                        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT));
                    }
                }) {
                };
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            int p = position - headerViews.size();
            // Header rows need no binding; rows past the inner ones are the footer, which gets the
            // current footerText.
            if (position < headerViews.size()) {
                return;
            }
            if (p < inner.getItemCount()) {
                inner.onBindViewHolder(holder, p);
                return;
            }
            ((TextView) ((ViewGroup) holder.itemView).getChildAt(0)).setText(footerText);
        }
    }
}
