package com.obvadex.list.loop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obvadex.list.loop.R;

/**
 * The main screen's first tab (金币), found by its route. Its page is a title bar over an empty
 * list.
 */
@Route(path = "/listLoop/listLooppager")
public class ListLoopFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.list_loop_fragment_layout, container, false);
    }
}
