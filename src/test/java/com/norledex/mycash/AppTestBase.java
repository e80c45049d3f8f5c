package com.norledex.mycash;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norledex.mycash.constants.UrlConstants;
import com.norledex.mycash.retrofit.ApiClient;
import com.norledex.mycash.retrofit.ContextUtil;
import com.norledex.mycash.retrofit.agentInfo.AgentInfoApiInterface;
import com.norledex.mycash.retrofit.agentInfo.model.AgentInfoRequest;
import com.norledex.mycash.retrofit.tokenRequest.model.Login;
import com.norledex.mycash.util.AgentInfoUtil;
import com.norledex.mycash.util.LoginUtil;

import androidx.core.app.JobIntentService;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.net.URI;
import java.util.Map;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;
import mfsbackend.Backend;
import okhttp3.OkHttpClient;

/** Starts the backend replacement on the app's base URL for each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static final String ACTIVE_AGENT = "+221772020202";
    protected static final String INITIAL_AGENT = "+221771010101";
    protected static final String SUBSCRIBER = "+221763030303";

    protected Backend backend;
    protected Context context;

    @Before
    public void startBackend() throws Exception {
        resetStatics();
        backend = Backend.start(URI.create(UrlConstants.BASE_URL).getPort());
        context = RuntimeEnvironment.getApplication();
    }

    /**
     * Static state that outlives a test in this JVM: JobIntentService's enqueuers (bound to the first
     * test's JobScheduler), ButterKnife's click debounce (re-enabled by a post that the looper reset
     * drops) and the snackbar queue (holding snackbars of earlier tests' activities).
     */
    private static void resetStatics() throws Exception {
        ((Map<?, ?>) field(JobIntentService.class, "sClassWorkEnqueuer").get(null)).clear();
        field(DebouncingOnClickListener.class, "enabled").set(null, true);
        field(Class.forName("com.google.android.material.snackbar.SnackbarManager"), "snackbarManager").set(null, null);
    }

    private static Field field(Class<?> owner, String name) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Runs the main looper until the condition holds: answers arrive from OkHttp's threads. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in time");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main looper until no call is on its way and its answer has been handled. */
    protected static void awaitAnswers() {
        OkHttpClient client = (OkHttpClient) ApiClient.getClient().callFactory();
        waitFor(() -> client.dispatcher().runningCallsCount() == 0);
        waitFor(() -> true); // a call posts its answer to the looper just before it ends
    }

    /** Stores a login and the agent's info from the backend, as the login job leaves them. */
    protected void loginAs(String msisdn) throws Exception {
        Login login = new Login();
        login.setToken(backend.issueToken(msisdn));
        login.setMsisdn(msisdn);
        login.setUserId(backend.userId(msisdn));
        login.setUserType("AGENT");
        login.setPincodeStatus("ACTIVE_STATE");
        LoginUtil.saveLoginData(context, login);
        ContextUtil.getInstance().loadToken(context);
        AgentInfoUtil.saveAgentInfo(context, ApiClient.getClient().create(AgentInfoApiInterface.class)
                .getAgentInfo(AgentInfoRequest.builder().agentId(login.getUserId()).build()).execute().body());
    }

    /** All text shown in the activity's window, for assertions on what the user sees. */
    protected static String screenText(Activity activity) {
        StringBuilder out = new StringBuilder();
        collectText(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collectText(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectText(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Taps the row in its middle: the lists' RecyclerItemClickListener reads touches, not clicks. */
    protected static void tap(RecyclerView list, View row) {
        long now = SystemClock.uptimeMillis();
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
