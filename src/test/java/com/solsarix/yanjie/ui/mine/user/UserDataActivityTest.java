/*
 * Tests the profile page. One test edits nickname, sex, birthday and avatar from the Mine tab and
 * checks each value in the server's user record. The other checks the nickname page's refusals.
 * Storage and camera permissions are granted up front, and the gallery result is fed straight to
 * the activity.
 */
package com.solsarix.yanjie.ui.mine.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import backend.Store;

import com.solsarix.yanjie.AppTest;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.ui.main.MainActivity;
import com.solsarix.yanjie.ui.mine.NewUser;
import com.solsarix.yanjie.utils.AppUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

public class UserDataActivityTest extends AppTest {

    /** Nickname, sex, birthday and an avatar from the gallery are saved on the stand-in and shown; the camera reports none. */
    @Test
    public void editTheProfile() throws Exception {
        Store.User u = server.user(NewUser.make(server, "13711010360"));
        loginAs("13711010360");
        Application ctx = ApplicationProvider.getApplicationContext();
        // Granting both permissions lets the avatar dialog proceed without a permission prompt.
        shadowOf(ctx).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        pastFirstLaunch();
        app.launch().waitFor("main", () -> app.top() instanceof MainActivity);
        // A new user's shown nickname is 用户 plus the last four digits of the mobile, here 0360.
        app.tap(app.top().findViewById(R.id.item_main_tab_my)).waitForText("用户0360");
        app.tap(app.top().findViewById(R.id.iv_my_head)).waitFor("profile", () -> app.top() instanceof UserDataActivity);

        app.waitForText("用户0360").tap("用户0360").waitFor("nickname", () -> app.top() instanceof UpdateNicknameActivity);
        app.type("用户0360", "小画家").tap("保存");
        app.waitFor("nick saved", () -> "小画家".equals(u.nick) && app.top() instanceof UserDataActivity).waitForText("小画家");

        // Choosing 女 is stored on the server as sex 2.
        app.tap("性别 :").tap("女").waitFor("sex saved", () -> u.sex == 2);
        app.waitForText("女");

        // "完成" accepts the picker's preset date. The test only requires a positive timestamp and
        // then expects it shown as yyyy-MM-dd.
        app.tap("生日 :").tap("完成").waitFor("birthday saved", () -> u.birthday > 0);
        app.waitForText(AppUtils.formatTimestamp(u.birthday, "yyyy-MM-dd"));

        // A four-byte file in the cache directory serves as the picked image.
        File picture = new File(ctx.getCacheDir(), "gallery_photo.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        app.tap(app.top().findViewById(R.id.iv_user_info_head)).tap("从相册选择");
        shadowOf(app.top()).receiveResult(new Intent(Intent.ACTION_PICK).setType("image/*"), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture)));
        // The upload is accepted once the saved avatar URL starts with the server's uploads path
        // plus u, the user id and an underscore.
        app.waitFor("avatar saved", () -> u.avatar.startsWith(server.getBaseUrl() + "uploads/u" + u.id + "_"));

        String avatar = u.avatar;
        // Choosing the camera leaves the page in place and the avatar URL unchanged.
        app.tap(app.top().findViewById(R.id.iv_user_info_head)).tap("拍照");
        assertTrue(app.top() instanceof UserDataActivity);
        assertEquals(avatar, u.avatar);
    }

    /** Checks: an empty or unchanged nickname is refused by the app, a too long one by the stand-in. */
    @Test
    public void nicknameChecks() {
        Store.User u = server.user(NewUser.make(server, "13711010361"));
        loginAs("13711010361");
        app.start(new Intent(ApplicationProvider.getApplicationContext(), UpdateNicknameActivity.class).putExtra("nickname", "用户0361"));
        app.tap("保存");
        assertEquals("当前无修改", ShadowToast.getTextOfLatestToast());
        // The field is found by its current text. Once cleared, it is found by its hint "请输入昵称" on
        // the next line.
        app.type("用户0361", "").tap("保存");
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        // Twenty-one characters, one over the server's limit of 20. The app sends them, and the
        // server's refusal comes back as a toast.
        app.type("请输入昵称", "一二三四五六七八九十一二三四五六七八九十一").tap("保存");
        app.waitFor("refused", () -> "昵称不能超过20个字".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("用户0361", u.nick);
    }
}
