/*
 * Checks username and password formats and whether the current user may open a course, showing a
 * VIP prompt dialog when not.
 */
package com.solsarix.yanjie.utils;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.solsarix.yanjie.bean.UserInfo;
import com.solsarix.yanjie.config.UserSession;
import com.solsarix.yanjie.ui.home.dialog.VipCourseTipDialogFragment;

import java.util.regex.Pattern;

public class Validator {

    public static boolean isUsernameInvalid(String username) {
        // Valid means 6 to 16 characters with at least one digit and one ASCII letter: "abc123"
        // passes, "abcdef" fails. A null username throws NullPointerException.
        Pattern pattern = Pattern.compile("^(?=.*\\d)(?=.*[a-zA-Z]).{6,16}$");
        return !pattern.matcher(username).matches();
    }

    public static boolean isPasswordInvalid(String password) {
        // Accepts 6 to 16 characters of any kind with at least one ASCII letter or digit: "______"
        // fails, "_a____" passes.
        Pattern p = Pattern.compile("^(?=.*[a-zA-Z0-9]).{6,16}$");
        return !p.matcher(password).matches();
    }

    public static boolean checkCourseAuth(Activity activity, String courseId) {
        UserInfo bean = UserSession.getInstance().getUserInfo();
        if (bean == null) {
            // With no user info the method returns false without showing the dialog.
            return false;
        }
        // 卡类型1始终提示；卡类型2、3需具备该课程权限；其它类型直接通过
        int cardType = bean.getCard_type();
        if (cardType != 1) {
            if (cardType != 2 && cardType != 3) {
                return true;
            }
            if (bean.getCourse_auth().contains(courseId)) {
                return true;
            }
        }
        // The activity must be a FragmentActivity, or this cast throws ClassCastException.
        VipCourseTipDialogFragment
                .newInstance()
                .show(((FragmentActivity) activity).getSupportFragmentManager(), VipCourseTipDialogFragment.class.getSimpleName());
        // False after the dialog is shown, so callers stop on both the no-user and the
        // no-permission paths.
        return false;
    }

}
