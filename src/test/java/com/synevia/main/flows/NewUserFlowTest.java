/*
 * Opens the main screen with anti-addiction off and follows the new-user dialog. It waits until
 * the dialog is added and its binding exists, opens the packet, waits for the server's bonus and
 * checks the amount shown. Confirming must then open the sign-in dialog.
 */
package com.synevia.main.flows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.synevia.main.dialog.NewUserRedeDialog;
import com.synevia.main.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.start.Backend;

@RunWith(RobolectricTestRunner.class)
public class NewUserFlowTest {

    @Before
    public void freshServer() throws ReflectiveOperationException {
        Backend.start();
        Flows.prepare(false);
    }

    @Test
    public void theRedPacketOpensOnTheServersBonusThenTheSignInPromptOpens() {
        MainActivity activity = Flows.open();
        // The fragment can be found by its tag before its view exists, so the test also waits for
        // the binding.
        Flows.await(() -> Flows.fragment(activity, "newUserRede") != null
                && ((NewUserRedeDialog) Flows.fragment(activity, "newUserRede")).dataBinding != null);
        NewUserRedeDialog dialog = (NewUserRedeDialog) Flows.fragment(activity, "newUserRede");

        dialog.dataBinding.ivNewUserGlodOpen.performClick();
        Flows.await(() -> dialog.dataBinding.getBonusSkinBean() != null);
        // Applies pending binding changes now, so the visibility and text reflect the bonus just
        // set.
        dialog.dataBinding.executePendingBindings();
        assertEquals(View.VISIBLE, dialog.dataBinding.rlLuckyGlodContentTwo.getVisibility());
        assertTrue(dialog.dataBinding.jianliText.getText().toString().contains("1000"));

        dialog.dataBinding.tvBtn.performClick();
        // The sign-in dialog is found only by its tag.
        Flows.await(() -> Flows.fragment(activity, "Sign_In_Dialog") != null);
    }
}
