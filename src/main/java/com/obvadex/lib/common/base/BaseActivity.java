package com.obvadex.lib.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

/**
 * The news plugin's screen base (MVP): onCreate makes the presenter (createPresenter), sets the
 * content view (getContentView), hands the intent's extras to initData and then starts the presenter,
 * which loads the screen's data and calls the screen back; onDestroy detaches it.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private IPresenter presenter;

    public abstract IPresenter createPresenter();

    @NonNull
    public abstract View getContentView();

    public void initData(Bundle bundle) {
    }

    public IPresenter getPresenter() {
        return presenter;
    }

    public View inflateView(int layoutId) {
        return LayoutInflater.from(this).inflate(layoutId, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        setContentView(getContentView());
        initData(getIntent().getExtras());
        if (presenter != null) {
            presenter.start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detach();
        }
    }
}
