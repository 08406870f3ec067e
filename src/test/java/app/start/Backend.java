package app.start;

import com.obvadex.base.model.BaseModel;
import com.obvadex.base.model.IModelListener;
import com.obvadex.network.EasyHttp;

import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.BackendServer;

/**
 * Test helper: the replacement backend on a free port, with the app's HTTP setting pointed at it.
 */
public final class Backend {

    private Backend() {
    }

    public static BackendServer start() {
        BackendServer server = BackendServer.start(0);
        System.setProperty(EasyHttp.SERVER_PROPERTY, server.baseUrl());
        return server;
    }

    /** Runs the main looper until the condition holds (answers arrive on the main thread). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Registers on a model and keeps what it hands on. */
    public static class Recorder implements IModelListener {
        public final List<Object> data = new ArrayList<>();
        public final List<String> fails = new ArrayList<>();
        public int completes;

        public Recorder(BaseModel model) {
            model.register(this);
        }

        /** Waits for the next result of that type and returns it. */
        public <T> T next(Class<T> type) {
            int seen = data.size();
            await(() -> data.subList(seen, data.size()).stream().anyMatch(type::isInstance) || !fails.isEmpty());
            return data.subList(seen, data.size()).stream().filter(type::isInstance).map(type::cast).findFirst()
                    .orElseThrow(() -> new AssertionError("failed: " + fails));
        }

        @Override
        public void onLoadFinish(BaseModel model, Object object) {
            data.add(object);
        }

        @Override
        public void onLoadFail(BaseModel model, String msg) {
            fails.add(msg);
        }

        @Override
        public void onComplete() {
            completes++;
        }
    }
}
