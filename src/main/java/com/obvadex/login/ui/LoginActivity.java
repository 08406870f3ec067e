/*
 * Builds the screen in code, with no layout file: a title above a login button. A tap calls the
 * login service by name and closes the screen without waiting for a result.
 */
package com.obvadex.login.ui;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dn.drouter.ARouteHelper;

/**
 * The login screen "/login/Login": one login button, which signs this device in through the login
 * service ("/service/login", getLogin) and closes the screen.
 */
@Route(path = "/login/Login")
public class LoginActivity extends AppCompatActivity {

    public TextView loginButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText("登录");
        // setPadding takes pixels, so the spacing varies with screen density.
        title.setPadding(24, 24, 24, 24);
        root.addView(title);
        loginButton = new TextView(this);
        loginButton.setText("一键登录");
        loginButton.setPadding(24, 24, 24, 24);
        loginButton.setOnClickListener(v -> {
            // The method name must match LoginService.getLogin. The returned user is not used
            // here, because the service saves it itself.
            ARouteHelper.routeAccessServiceForResult("/service/login", "getLogin");
            // Closes the screen right after the call.
            finish();
        });
        root.addView(loginButton);
        setContentView(root);
    }
}
