/*
 * Tests the medal tab as a guest, and the medal status dialog. The guest test checks the six group
 * tabs, switches to the poetry group, opens and closes a medal's info, then expects the message
 * icon to lead to login. The dialog test builds its arguments from JSON with Gson and shows the
 * dialog on Main. It checks through Glide which icon the banner loads for a medal not yet
 * obtained, and expects the button to move Main's pager to the class tab and dismiss the dialog.
 * glideModel finds that icon by walking the view tree for an image view tagged by Glide.
 */
package com.solsarix.yanjie.ui.medal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solsarix.yanjie.AppTest;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.bean.Medal;
import com.solsarix.yanjie.config.UserSession;
import com.solsarix.yanjie.ui.login.LoginActivity;
import com.solsarix.yanjie.ui.main.MainActivity;
import com.solsarix.yanjie.ui.medal.dialog.MedalStatusDialogFragment;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;

public class MedalFragmentTest extends AppTest {

    private void openMedalTab() {
        pastFirstLaunch();
        app.launch().waitFor("main", () -> app.top() instanceof MainActivity);
        // The tab is reached through its tab view; the first group's medal name confirms its
        // content loaded.
        app.tap(app.top().findViewById(R.id.item_main_tab_medal)).waitForText("红船小卫士");
    }

    /** A guest sees the six medal groups and a medal's info, stays a guest; the message icon asks to log in. */
    @Test
    public void guestSeesMedalGroupsAndAMedalsInfo() {
        openMedalTab();
        // Each of the six group names must be on screen.
        for (String tab : new String[]{"全部", "古诗词", "教材", "爱国主义", "研学", "大学"}) assertTrue(tab, app.text().contains(tab));
        // png renders a frame to a temp file; rendering a frame lets the pager finish scrolling to
        // the poetry group.
        app.tap("古诗词").png(new File(System.getProperty("java.io.tmpdir"), "frame.png")); // a frame ends the pager's scroll
        app.waitFor("poetry group", () -> !app.text().contains("红船小卫士") && app.text().contains("诗词小达人"));
        app.tap("诗词小达人").waitForText("静夜思答题全对");
        // Tapping the info text closes it; the user stays on Main, still a guest.
        app.tap("静夜思答题全对").waitFor("info closed", () -> !app.text().contains("静夜思答题全对"));
        assertTrue(app.top() instanceof MainActivity);
        assertFalse(UserSession.getInstance().isLoggedIn());
        app.tap(app.top().findViewById(R.id.iv_medal_msg)).waitFor("login", () -> app.top() instanceof LoginActivity);
    }

    /** MedalStatusDialogFragment, created as its code expects: pages the medals with the icon of their status; "去获得" leads to the class tab. */
    @Test
    public void statusDialogShowsTheMedalsStatusAndLeadsToClasses() {
        openMedalTab();
        String img = server.getBaseUrl() + "img/";
        // The theme carries both icons. With obtain 0 and isObtained false, the banner is expected
        // to load not_obtained_icon.
        String theme = "{'theme_icon':'" + img + "medal1.png','theme_color':'#FFFFB300','not_obtained_icon':'" + img + "medal_gray.png'}";
        // Gson accepts the single-quoted JSON here and builds the list of Medal.ItemBean.
        ArrayList<Medal.ItemBean> medals = new Gson().fromJson("[{'id':1,'title':'红船小卫士','medal_title':'红船小卫士','obtain':0,'medal_theme':" + theme + "}]",
                new TypeToken<ArrayList<Medal.ItemBean>>() {}.getType());
        Bundle args = new Bundle();
        // medalList and isObtained are the argument keys the dialog reads.
        args.putParcelableArrayList("medalList", medals);
        args.putBoolean("isObtained", false);
        MedalStatusDialogFragment dialog = new MedalStatusDialogFragment();
        dialog.setArguments(args);
        dialog.show(((FragmentActivity) app.top()).getSupportFragmentManager(), "status");
        app.waitForText("去获得");
        // Glide loads asynchronously, so the test waits until some image in the banner has a
        // request before comparing.
        app.waitFor("icon", () -> glideModel(dialog.requireView().findViewById(R.id.banner)) != null);
        assertEquals(img + "medal_gray.png", glideModel(dialog.requireView().findViewById(R.id.banner)));
        app.tap("去获得");
        ViewPager pager = app.top().findViewById(R.id.pager_main);
        // Index 1 of pager_main is the class tab, and the dialog must also have been removed.
        app.waitFor("class tab", () -> pager.getCurrentItem() == 1 && !dialog.isAdded());
    }

    /** The image Glide was asked to load into the first image view under the view. */
    private static Object glideModel(View v) {
        // Reads the model field of the object Glide keeps under glide_custom_view_target_tag,
        // which is the URL it was asked to load.
        if (v instanceof ImageView && v.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) != null) {
            return ReflectionHelpers.getField(v.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag), "model");
        }
        // Otherwise searches the children depth first, returning the first model found, or null
        // when no image under the view is tagged.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            Object model = glideModel(((ViewGroup) v).getChildAt(i));
            if (model != null) return model;
        }
        return null;
    }
}
