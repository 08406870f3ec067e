/*
 * Opens the receive-awards screen directly for a signed-in user and waits for the bonus to reach
 * its binding. It checks that the user's new flag was cleared, then opens the packet and expects
 * the opened panel showing 88 coins. The confirm button must finish the screen.
 */
package com.synevia.main.flows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dn.drouter.ARouteHelper;
import com.obvadex.common.contract.LoginHelp;
import com.synevia.main.ui.ReceiveAwardsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.start.Backend;

@RunWith(RobolectricTestRunner.class)
public class ReceiveAwardsFlowTest {

    @Test
    public void openShowsTheServersBonusAndConfirmLeaves() {
        Backend.start();
        // The screen is for a signed-in user: it clears the user's new flag once the bonus comes.
        ARouteHelper.routeAccessServiceForResult("/service/login", "getLogin");
        ReceiveAwardsActivity activity = Robolectric.buildActivity(ReceiveAwardsActivity.class).setup().get();
        Backend.await(() -> activity.viewDataBinding.getBonusBean() != null);
        assertTrue(!LoginHelp.getInstance().getUserInfoBean().isIsNew());
        activity.viewDataBinding.ivNewUserGlodOpen.performClick();
        // The click changes bound values; executing pending bindings lets the visibility checks
        // see them.
        activity.viewDataBinding.executePendingBindings();
        assertEquals(View.VISIBLE, activity.viewDataBinding.rlLuckyGlodContentTwo.getVisibility());
        assertEquals(View.GONE, activity.viewDataBinding.rlLuckyGlodContent.getVisibility());
        assertEquals("恭喜获得88金币", activity.viewDataBinding.jianliText.getText().toString());
        activity.viewDataBinding.tvBtn.performClick();
        assertTrue(activity.isFinishing());
    }
}
