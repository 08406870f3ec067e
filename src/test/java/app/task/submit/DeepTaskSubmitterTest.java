package app.task.submit;

import static org.junit.Assert.assertTrue;

import androidx.lifecycle.MutableLiveData;

import com.dn.projectb.integraltjactivity.dto.SubmitResult;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import app.start.Backend;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class DeepTaskSubmitterTest {

    static BackendServer server;

    @BeforeClass
    public static void start() {
        server = Backend.start();
    }

    @Test
    public void uploadsTheProofAndCreditsActive() throws Exception {
        File proof = File.createTempFile("proof", ".jpg");
        Files.write(proof.toPath(), new byte[]{1, 2, 3});
        int active = server.active();
        MutableLiveData<SubmitResult> result = new DeepTaskSubmitter().submit(9001, "wx-id", Collections.singletonList(proof));
        Backend.await(() -> result.getValue() != null);
        assertTrue(server.active() > active);
    }
}
