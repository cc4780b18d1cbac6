/*
 * Checks the signed-in user's profile under Robolectric: the 我的 tab and my profile page filled
 * from the server, and nickname and sex edits carried back to both screens. It also covers the
 * avatar being picked, cropped and uploaded, and push registration at app start. Each test signs
 * in through home, which first adds the user to the test server, and reads the stored record back
 * with server.userByPhone to compare. The edit and avatar flows are driven by hand: each started
 * intent is launched as an activity, and its result is handed back to the caller with
 * receiveResult.
 */
package com.renrolix.fishing.user;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;

import com.alibaba.fastjson.JSONObject;
import com.renrolix.bone.rx.RxBus;
import com.renrolix.fishing.AppContext;
import com.renrolix.fishing.AppTestCase;
import com.renrolix.fishing.R;
import com.renrolix.fishing.common.HomeActivity;
import com.renrolix.fishing.network.RetrofitManager;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.yalantis.ucrop.UCrop;

import org.junit.Before;
import org.junit.Test;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import okhttp3.OkHttpClient;

/** Jobs 49-51 and 57: my profile, editing it, the avatar, push. */
public class ProfileTest extends AppTestCase {

    /** A fresh process holds no sticky event of an earlier test's user. */
    @Before
    public void clearStickyEvents() {
        // RxBus.getDefault() is shared across tests, and myProfileIsRefreshedFromTheServer ends by
        // posting a sticky UserUpdatedEvent that a later test's screens would otherwise receive
        // when they subscribe.
        RxBus.getDefault().removeStickyEvent(UserUpdatedEvent.class);
    }

    // Job 49
    @Test
    public void myProfileIsRefreshedFromTheServer() throws Exception {
        HomeActivity home = home("13700000049", "老李");
        JSONObject me = server.userByPhone("13700000049");
        // Nickname and sex are changed on the server only, so 钓鱼王 on screen shows that the tab
        // fetched the profile again instead of keeping the sign-in data.
        server.call("userinfochange", me.getString("Token"), Map.of("nickname", "钓鱼王", "sex", "男", "truename", ""));
        // Point is set on the record directly; 120 must then appear as 荣誉积分：120 on both screens.
        me.put("Point", 120);
        Fragment profile = openMe(home);
        waitForText(profile.getView(), "钓鱼王");
        assertTrue(screen(profile), screen(profile).contains("荣誉积分：120"));

        home.findViewById(R.id.row_profile_header).performClick();
        View my = nextActivity().getWindow().getDecorView();
        assertEquals("钓鱼王", text(my, R.id.tv_nickname));
        assertEquals("男", text(my, R.id.tv_sex));
        assertEquals("13700000049", text(my, R.id.tv_phone));
        assertEquals("荣誉积分：120", text(my, R.id.tv_point));

        // The tab is left before its answer comes (the server holds it): no error shows when it comes.
        tab(home, 0);
        // While this thread holds the server's lock, the answer for tab 2 is held back, so tab 0
        // is on screen again before that answer arrives.
        synchronized (server) {
            tab(home, 2);
            tab(home, 0);
        }
        // Reads RetrofitManager's static OkHttpClient by reflection, so the test can wait until
        // its dispatcher has no call running, meaning the held answer has come.
        Field client = RetrofitManager.class.getDeclaredField("mOkHttpClient");
        client.setAccessible(true);
        waitFor(() -> ((OkHttpClient) client.get(null)).dispatcher().runningCallsCount() == 0);
        // Leaves time for the callback to post to the main thread; idle runs it, and after that no
        // toast may have shown.
        Thread.sleep(100);
        idle();
        assertNull(latestToast());
        // nor does a saved edit, as the edit screen posts it
        RxBus.getDefault().postSticky(new UserUpdatedEvent(AppContext.getInstance().getLoginUser()));
    }

    // Job 50
    @Test
    public void editedNicknameAndSexShowOnTheProfileScreens() {
        HomeActivity home = home("13700000050", "老李");
        Fragment profile = openMe(home);
        home.findViewById(R.id.row_profile_header).performClick();
        Activity my = nextActivity();
        // Menu.FIRST on my page starts the edit screen for a result; the screen is launched from a
        // copy of that intent.
        shadowOf(my).clickMenuItem(Menu.FIRST);
        Intent editIntent = shadowOf(my).getNextStartedActivityForResult().intent;
        Activity edit = launch(new Intent(editIntent));
        ((EditText) edit.findViewById(R.id.et_nickname)).setText("钓鱼王");
        // rb_girl is the 女 choice, stored on the server as Sex "女".
        click(edit, R.id.rb_girl);
        click(edit, R.id.btn_submit);
        // Submit saves on the server and then finishes, so the stored fields are only checked
        // after finishing.
        waitFor(edit::isFinishing);
        JSONObject me = server.userByPhone("13700000050");
        assertEquals("钓鱼王", me.getString("Nickname"));
        assertEquals("女", me.getString("Sex"));

        // Hands the edit screen's result code back to my page as onActivityResult would. This must
        // refresh both its own fields and the name on the 我的 tab.
        shadowOf(my).receiveResult(editIntent, shadowOf(edit).getResultCode(), null);
        assertEquals("钓鱼王", text(my.getWindow().getDecorView(), R.id.tv_nickname));
        assertEquals("女", text(my.getWindow().getDecorView(), R.id.tv_sex));
        assertEquals("钓鱼王", text(profile.getView(), R.id.tv_name));

        // After a logout the next user's profile shows that user, not the edit above.
        AppContext.getInstance().accountLogout();
        // A different user after logout must see 老王, so none of the earlier edit may carry over to
        // the next login.
        HomeActivity next = home("13700000150", "老王");
        openMe(next);
        next.findViewById(R.id.row_profile_header).performClick();
        assertEquals("老王", text(decor(nextActivity()), R.id.tv_nickname));
    }

    // Job 51
    @Test
    public void avatarIsPickedCroppedAndUploaded() throws Exception {
        home("13700000051", "老李");
        // An 800 by 1000 JPEG in the public Pictures folder gives the picker one photo to offer.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File photo = new File(dir, "fish.jpg");
        ImageIO.write(new BufferedImage(800, 1000, BufferedImage.TYPE_INT_RGB), "jpg", photo);

        Activity edit = launch(ProfileEditActivity.createIntent());
        click(edit, R.id.iv_avatar);
        Intent pickIntent = nextStarted();
        Activity picker = launch(pickIntent);
        // Picks the first grid item and confirms. The picker's result then goes back to the edit
        // screen, which starts the crop.
        find(picker.getWindow().getDecorView(), GridView.class).performItemClick(null, 0, 0);
        find(picker.getWindow().getDecorView(), Button.class).performClick();
        shadowOf(edit).receiveResult(pickIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        // The crop screen's work: a 1:1 crop of at most 600 px written to its output Uri.
        Intent cropIntent = nextStarted();
        assertEquals("com.yalantis.ucrop.UCropActivity", cropIntent.getComponent().getClassName());
        Uri out = cropIntent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // The test does the crop itself. It takes the centred 800 by 800 square, starting at y =
        // (1000 - 800) / 2 = 100, scales it to 600 by 600 and writes it to the output Uri. It then
        // reports RESULT_OK with the size extras.
        BufferedImage picked = ImageIO.read(new File(cropIntent.<Uri>getParcelableExtra(UCrop.EXTRA_INPUT_URI).getPath()));
        BufferedImage cropped = new BufferedImage(600, 600, BufferedImage.TYPE_INT_RGB);
        cropped.createGraphics().drawImage(picked.getSubimage(0, 100, 800, 800), 0, 0, 600, 600, null);
        ImageIO.write(cropped, "jpg", new File(out.getPath()));
        shadowOf(edit).receiveResult(cropIntent, Activity.RESULT_OK, new Intent()
                .putExtra(UCrop.EXTRA_OUTPUT_URI, out).putExtra(UCrop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, 1f)
                .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, 600).putExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, 600));

        JSONObject me = server.userByPhone("13700000051");
        // The upload is done once the server record has a Photo path. Its last path segment names
        // the stored file, whose bytes must equal the cropped file's bytes.
        waitFor(() -> !me.getString("Photo").isEmpty());
        String name = me.getString("Photo").substring(me.getString("Photo").lastIndexOf('/') + 1);
        assertArrayEquals(Files.readAllBytes(new File(out.getPath()).toPath()), server.files.get(name));
        assertEquals(1000, ImageIO.read(photo).getHeight()); // the picked photo stays as it was
        // The success toast and the login user's new photo both follow the upload's answer.
        waitFor(() -> "头像修改成功".equals(latestToast()));
        assertEquals(me.getString("Photo"), AppContext.getInstance().getLoginUser().getPhoto());
    }

    // Job 57; the push account bound at login: StartTest
    @Test
    public void pushIsRegisteredAtStartAndUnregisteredWithTheSettingOff() {
        // MiPushClient.CALLS records each call in order; the last call made during app start must
        // be registerPush.
        List<String> calls = MiPushClient.CALLS;
        assertEquals("registerPush:YOUR_XIAOMI_APP_ID", calls.get(calls.size() - 1));

        // With the setting off, the next start unregisters instead.
        AppContext.setSettingMsgPush(false);
        // Runs the application's start again so that it reads the setting just turned off.
        app.onCreate();
        assertEquals("unregisterPush", calls.get(calls.size() - 1));
    }

    /** Signs in as signIn does, and returns the home screen. */
    private HomeActivity home(String phone, String nickname) {
        return home(server.addUser(phone, nickname));
    }

    /** Taps the "我的" tab and returns its fragment. */
    private Fragment openMe(HomeActivity home) {
        // Tab 2 is the 我的 page.
        tab(home, 2);
        return page(home, 2);
    }
}
