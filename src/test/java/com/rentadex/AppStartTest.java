/*
 * Each test follows the start from one screen to the next, building every activity with
 * Robolectric from the intent the previous one started, which Host.nextStarted hands back. A first
 * run goes welcome, guide, agreement, and a signed-in user goes from welcome to LXMainActivity. A
 * signed-in user with the first-open flag still set passes the guide through its skip button. show
 * settles the main looper, prints the view tree's texts and draws the root into a PNG, with native
 * graphics mode giving the drawing real pixels.
 */
package com.rentadex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.common.Constants;
import com.common.util.SPUtils;
import com.common.util.SPUtilsOld;
import com.rentadex.host.Host;
import com.rentadex.refactor.LeXueApplication;
import com.rentadex.refactor.lxui.UserAgreementActivity;
import com.rentadex.refactor.lxui.main.LXMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The program's start: the app's Application, then the launcher. Also the README's start command:
 * it prints the texts each screen shows and saves a picture of it under target/screenshots.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void firstRunGoesFromWelcomeToGuideAndAgreement() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof LeXueApplication);
        // The launch intent comes from the package manager, so this checks that the manifest's
        // launcher is WelcomeActivity.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(WelcomeActivity.class.getName(), launch.getComponent().getClassName());

        // setup drives the activity through create, start and resume.
        ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class, launch).setup();
        show("welcome", welcome.get().getWindow().getDecorView());
        Intent guide = Host.nextStarted();
        assertEquals(NavigationActivity.class.getName(), guide.getComponent().getClassName());

        ActivityController<NavigationActivity> navigation = Robolectric.buildActivity(NavigationActivity.class, guide).setup();
        show("guide", navigation.get().getWindow().getDecorView());
        Intent agreement = Host.nextStarted();
        assertEquals(UserAgreementActivity.class.getName(), agreement.getComponent().getClassName());

        // Both agreements (the general one, then the child one) are accepted and stored.
        UserAgreementActivity terms = Robolectric.buildActivity(UserAgreementActivity.class, agreement).setup().get();
        View apply = terms.findViewById(R.id.btn_apply);
        // Waits up to 5 s for the screen to show any text before the screenshot and the clicks.
        assertTrue(Host.idleUntil(() -> !Host.texts(terms).isEmpty(), 5000));
        show("agreement", terms.getWindow().getDecorView());
        // The same button is pressed twice: the first press stores AGREEMENT_STATUS, and the
        // second closes the screen. After that, the child agreement is checked.
        apply.performClick();
        assertTrue(Host.idleUntil(() -> new SPUtilsOld<>(Constants.AGREEMENT.INSTANCE.getAGREEMENT_STATUS(), false)
                .get(Constants.AGREEMENT.INSTANCE.getAGREEMENT_STATUS(), false), 5000));
        apply.performClick();
        assertTrue(Host.idleUntil(terms::isFinishing, 5000));
        assertTrue(new SPUtilsOld<>(Constants.AGREEMENT.INSTANCE.getIS_Child_AGREEMENT(), false)
                .get(Constants.AGREEMENT.INSTANCE.getIS_Child_AGREEMENT(), false));
        // The consent starts push set-up, whose device-token call goes out before any log-in: it is
        // answered 200 (its order_key kept), and the stored agreements stay.
        assertTrue(Host.idleUntil(() -> "0".equals(new SPUtils<>("order_key", "").get("order_key", "")), 10000));
        // The agreement flag is read again after the push call, showing that the call left it
        // true.
        assertTrue(new SPUtilsOld<>(Constants.AGREEMENT.INSTANCE.getAGREEMENT_STATUS(), false)
                .get(Constants.AGREEMENT.INSTANCE.getAGREEMENT_STATUS(), false));
    }

    @Test
    public void signedInStudentGoesFromWelcomeToTheMainScreen() throws Exception {
        Host.signIn("13800000001");
        ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class).setup();
        // The result isn't asserted; the next started intent is what shows where Welcome led.
        Host.idleUntil(() -> welcome.get().isFinishing(), 5000);
        Intent main = Host.nextStarted();
        assertEquals(LXMainActivity.class.getName(), main.getComponent().getClassName());

        ActivityController<LXMainActivity> screen = Robolectric.buildActivity(LXMainActivity.class, main).setup();
        // A condition that is never true makes idleUntil run the full 1.5 s, giving the main
        // screen time to fill in before its picture is taken.
        Host.idleUntil(() -> false, 1500);
        show("main", screen.get().getWindow().getDecorView());
        assertTrue(Host.texts(screen.get()).contains("首页"));
    }

    @Test
    public void signedInUserStillOnTheFirstRunSkipsTheGuideToTheMainScreen() throws Exception {
        Host.signIn("13800000001");
        // IS_FIRST_OPEN is set back to true on top of the sign-in, which sends Welcome to the
        // guide instead of the main screen.
        new SPUtilsOld<>(Constants.AGREEMENT.INSTANCE.getIS_FIRST_OPEN(), true)
                .save(Constants.AGREEMENT.INSTANCE.getIS_FIRST_OPEN(), true);
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        Intent guide = Host.nextStarted();
        NavigationActivity navigation = Robolectric.buildActivity(NavigationActivity.class, guide).setup().get();
        navigation.findViewById(R.id.tv_skip).performClick();
        assertEquals(LXMainActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
    }

    private static void show(String name, View root) throws Exception {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        System.out.println("[" + name + "] " + Host.texts(root));
        // createBitmap rejects a zero width or height, so a view that was never laid out still
        // gets a 1×1 picture.
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The folder is relative to the working directory and is made on first use. The quality
        // argument is ignored because PNG is lossless.
        File dir = new File("target/screenshots");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
