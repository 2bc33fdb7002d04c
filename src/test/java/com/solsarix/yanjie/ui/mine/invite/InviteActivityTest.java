/*
 * Checks the two invite screens reached from Mine, with write-storage permission granted. The
 * friend invite copies its code to the clipboard, saves the QR code on long press and a share
 * poster from its dialog, and shows not-installed toasts for WeChat and QQ. The teacher invite
 * saves its long poster. saved counts files in the public Pictures directory, so each save is
 * checked as a count one higher than before.
 */
package com.solsarix.yanjie.ui.mine.invite;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Environment;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.solsarix.yanjie.AppTest;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.ui.mine.invite.fragment.InviteFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Invite friends (code copied, QR and poster saved, WeChat/QQ not installed) and the teacher poster. */
@Config(qualifiers = "h2000dp")
public class InviteActivityTest extends AppTest {
    private final Application ctx = ApplicationProvider.getApplicationContext();

    private int saved() {
        // list returns null while the directory does not exist, which counts as zero.
        String[] f = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).list();
        return f == null ? 0 : f.length;
    }

    private void openFromMine(String entry) {
        pastFirstLaunch();
        loginAs("13800000001");
        // Granted before launch so saving images needs no permission prompt.
        shadowOf(ctx).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        app.launch().waitForText("我的").tap("我的").waitForText(entry).tap(entry);
        app.waitFor("invite", () -> app.top() instanceof InviteActivity);
    }

    @Test
    public void inviteFriendsCopySaveAndShare() {
        openFromMine("推荐给好友");
        app.waitForText("YJ0001").waitForText("邀请好友立减");
        app.tap("复制邀请码");
        assertEquals("邀请码已复制", ShadowToast.getTextOfLatestToast());
        // The clipboard must hold the same code the screen shows.
        assertEquals("YJ0001", ((ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());

        int before = saved();
        // The QR view inside the normal-user layout is long-pressed; performLongClick invokes its
        // listener directly.
        app.top().findViewById(R.id.include_normal_user).findViewById(R.id.iv_qr_code).performLongClick();
        app.waitFor("QR saved", () -> saved() == before + 1 && "保存成功".equals(ShadowToast.getTextOfLatestToast()));

        app.tap(app.top().findViewById(R.id.iv_share)).waitForText("微信好友");
        // The poster dialog is a child fragment of the activity's first fragment, tagged with the
        // dialog class's simple name.
        Fragment invite = ((InviteActivity) app.top()).getSupportFragmentManager().getFragments().get(0);
        DialogFragment poster = (DialogFragment) ((InviteFragment) invite).getChildFragmentManager()
                .findFragmentByTag(InviteSharePaperDialogFragment.class.getSimpleName());
        // The download button is in the dialog's own window, so it is looked up there rather than
        // in the activity.
        app.tap(poster.getDialog().findViewById(R.id.iv_download));
        // Two saves since before: the QR and the poster.
        app.waitFor("poster saved", () -> saved() == before + 2);
        app.tap("微信好友");
        // With neither WeChat nor QQ installed on the test device, sharing stops at a toast.
        assertEquals("请先安装微信应用", ShadowToast.getTextOfLatestToast());
        app.tap("QQ");
        assertEquals("未安装QQ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void teacherLongPosterSaved() {
        openFromMine("教师邀请");
        int before = saved();
        // Waiting for root_bg ensures the poster layout is inflated before the download is tapped.
        app.waitFor("teacher poster", () -> app.top().findViewById(R.id.root_bg) != null).tap(app.top().findViewById(R.id.iv_download));
        app.waitFor("poster saved", () -> saved() == before + 1 && "保存成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
