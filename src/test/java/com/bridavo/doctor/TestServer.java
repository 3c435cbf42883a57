package com.bridavo.doctor;

import com.bridavo.doctor.base.BaseResponse;
import com.bridavo.doctor.bean.login.DoLoginBean;
import com.bridavo.doctor.bean.login.MultiOrgInfoBean;
import com.bridavo.doctor.bean.mine.UserBean;

import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.AppInitializer;
import app.http.HttpClientExtKt;
import app.organization.OrgHelper;
import app.util.EventTracker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;

import server.Server;

import static org.robolectric.Shadows.shadowOf;

/**
 * The server stand-in for the tests: started once on a free port, with the base URL setting
 * pointed at it before the app's API client is first built.
 */
public final class TestServer {

    private static Server server;
    private static Object application;

    public static synchronized Server get() {
        if (server == null) {
            server = Server.start();
            System.setProperty("base_url", server.baseUrl());
        }
        // Each test runs in an application of its own: it starts with an empty server and, as a
        // new session, with the organisation not yet checked.
        if (application != RuntimeEnvironment.getApplication()) {
            application = RuntimeEnvironment.getApplication();
            server.clear();
            OrgHelper.INSTANCE.setOrgChecked(false);
        }
        return server;
    }

    /**
     * A doctor logged in with this phone and password, in the first organisation the server
     * gives, saved the way the app keeps its session.
     */
    public static Server loggedIn(String phone) throws InterruptedException {
        freshEventBus();
        clicksEnabled();
        Server server = get();
        DoLoginBean login = new DoLoginBean();
        login.setLoginType(3);
        login.setUserName(phone);
        login.setPassword("secret");
        BaseResponse<List<MultiOrgInfoBean>> orgs = call(c -> HttpClientExtKt.getApiService().loginDoctorMultiOrg(login, c));
        MultiOrgInfoBean org = orgs.getData().get(0);
        EventTracker.INSTANCE.setMultiOrgInfo(org);
        OrgHelper.INSTANCE.saveOrgInfo(org.getOrganizationCode(), org.getOrganizationId(), org.getOrganizationName(), org.getLogoImage());
        BaseResponse<UserBean> me = call(c -> HttpClientExtKt.getApiService().getUserDetail(c));
        AppInitializer.saveUser(me.getData());
        return server;
    }

    /**
     * ButterKnife's click debouncer turns clicks off until a post to the main looper turns them on
     * again; when a test ends on such a click, Robolectric drops that post with the looper, and no
     * ButterKnife click of a later test would reach its screen. A test that logs in starts with
     * clicks on.
     */
    public static void clicksEnabled() {
        try {
            Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Robolectric empties the main looper after each test. An event EventBus had queued for the
     * main thread goes with it, and EventBus then waits for that delivery ever after (its main
     * poster stays active), so no later test would get a main-thread event. A test that logs in
     * starts on a fresh default EventBus.
     */
    public static void freshEventBus() {
        try {
            Field instance = EventBus.class.getDeclaredField("defaultInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Runs the main looper until the condition holds (answers from the server arrive on other
     * threads and are posted to it), failing after five seconds.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            Thread.sleep(20);
        }
    }

    /** A screen's private field: what it has loaded but shows nowhere. */
    public static Object field(Object screen, String name) {
        try {
            Field f = screen.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(screen);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * A list scrolled to its end: the refresh layout's own load-more, which runs unless one is
     * under way or no more data is marked.
     */
    public static boolean scrolledToEnd(Object refreshLayout) {
        try {
            Method loadMore = refreshLayout.getClass().getDeclaredMethod("autoLoadMore");
            loadMore.setAccessible(true);
            loadMore.invoke(refreshLayout);
            return true;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs a suspend call of the API to its end. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> T call(Function1<Continuation, Object> call) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> call.invoke((Continuation) cont));
    }
}
