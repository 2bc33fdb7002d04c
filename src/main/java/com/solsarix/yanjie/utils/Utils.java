/*
 * Gathers static helpers for a mobile app: date and number formatting, phone masking and URL
 * tweaks, saving a logged-in user's profile into the default MMKV store, handling an expired
 * login, opening agreement pages, and turning region ids into a place name. The time helpers build
 * on each other: stringToInter parses text to epoch seconds, timestampToString formats seconds
 * back to text, and getStandardDate builds relative labels on top of the latter. An address lookup
 * runs from getAddress through getCitysInfo, which reads and parses the city_area.json asset on
 * every call, then through three binary searches over provinces, cities and areas. The helpers
 * keep no state of their own; shared state lives in MMKV and changes are announced over EventBus.
 */
package com.solsarix.yanjie.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.base.Constant;
import com.solsarix.yanjie.bean.Citys;
import com.solsarix.yanjie.bean.EventMsg;
import com.solsarix.yanjie.bean.UserInfo;
import com.solsarix.yanjie.ui.login.LoginActivity;
import com.solsarix.yanjie.ui.main.MainActivity;
import com.solsarix.yanjie.ui.main.WebActivity;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Scanner;

import org.greenrobot.eventbus.EventBus;

/**
 * 说明：字符串相关操作类
 */

public class Utils {

    /**
     * 手机号脱敏
     *
     * @param mobile
     * @return
     */
    public static String encryptionMobile (String mobile) {
        // Keeps the first three characters and everything from index 7 on, so the 11-digit
        // 13812345678 becomes 138****5678; input shorter than 7 characters throws
        // StringIndexOutOfBoundsException.
        String newMobile = mobile.substring(0, 3) + "****" + mobile.substring(7);
        return newMobile;
    }

    /**
     *  验证码倒计时
     *
     */
    public static void countDown(final TextView mBtnGetPublic, long millisInFuture, long countDownInterval, final String textStr) {
        // The view is disabled before the timer starts, so it cannot be pressed again until
        // onFinish enables it.
        mBtnGetPublic.setEnabled(false);
        CountDownTimer timer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long i) {
                // Shows the whole seconds left, truncated, so a tick at 59999 ms shows 59s.
                mBtnGetPublic.setText(i / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // The text colour is set only when the countdown ends, together with re-enabling
                // the view and restoring textStr.
                mBtnGetPublic.setTextColor(Color.parseColor("#425AFF"));
                mBtnGetPublic.setEnabled(true);
                mBtnGetPublic.setText(textStr);
            }

        };
        timer.start();
    }

    /**
     * 时间转换 时间戳转字符串
     */
    public static String timestampToString (int timestamp, String dataFormat) {
        // The cast to long happens before the multiply, so 1600000000 seconds becomes
        // 1600000000000 ms instead of overflowing int arithmetic.
        Timestamp ts = new Timestamp((long)timestamp*1000);
        SimpleDateFormat sdf = new SimpleDateFormat(dataFormat);
        String tsStr = "";
        // If formatting fails, the exception is printed and the empty string is returned.
        try {
            tsStr = sdf.format(ts);
            System.out.println(tsStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tsStr;
    }

    /**
     * 字符串转时间戳   要转换的字符串   转换成的时间格式
     */
    public static int stringToInter (String timeStr, String dataFormat) {
        // Empty or null text and text that fails to parse both return 0, the same value as the
        // epoch instant itself.
        if (TextUtils.isEmpty(timeStr)) return 0;
        SimpleDateFormat sdf =new SimpleDateFormat(dataFormat);
        Date date = null;
        String longTime = "";
        try {
            date = sdf.parse(timeStr);
            longTime = String.valueOf(date.getTime());
            if (TextUtils.equals("0", longTime)) return 0;
        } catch (ParseException e) {
            return 0;
        }
        // The milliseconds are divided by 1000 to give the seconds: 1600000000123 gives 1600000000.
        int time = (int) (date.getTime() / 1000);
        return time;
    }


    /**
     * 字符串转字符串
     *  str     无格式字符串
     */
    public static String stringToInterToString (String str, String dateFormat) {
        // The input pattern is fixed as yyyy.MM.dd HH:mm:ss and only the output pattern varies, so
        // 2020.09.13 12:26:40 with MM-dd gives 09-13; text in any other shape becomes 0 and is
        // formatted as the epoch instant.
        int time = stringToInter(str, "yyyy.MM.dd HH:mm:ss");
        String newTime = timestampToString(time, dateFormat);
        return newTime;
    }

    /**
     * 获取标准时间
     * @param time   时间戳
     * @return
     */
    public static String getStandardDate(int time) {
        StringBuffer sb = new StringBuffer();

        long t = time;
        // Minutes elapsed, rounded up from the float quotient, so 30 s ago gives 1 and 90 s gives
        // 2; hours, days, weeks, months and years come from integer division, so 90 minutes gives
        // hours 1.
        int mill = (int) Math.ceil((System.currentTimeMillis() - t*1000L) / 60L / 1000.0f);// 分钟前
        int hours = (int) Math.ceil(mill / 60);// 小时
        int days = (int) Math.ceil(hours / 24);// 天前
        int weeks = (int) Math.ceil(days / 7);// 周前
        int months = (int) Math.ceil(weeks / 4);// 月前
        int years = (int) Math.ceil(months / 12);// 年前

        // Anything 7 or more days old is shown as month and day only, such as 09-13, and returns
        // here without the 前 suffix.
        if (weeks > 0) {
            // 大于一周显示月日
            return sb.append(timestampToString(time, "MM-dd")).toString();
        }
        // 3 days ago gives mill 4320, hours 72 and days 3, so the label is 3天; exactly one day
        // gives days 1, which fails this test, and the hours branch with hours 24 gives 1天.
        if ((days - 1) > 0) {
            sb.append(days + "天");
        } else {
            if ((hours - 1) > 0) {
                if (hours >= 24) {
                    sb.append("1天");
                } else {
                    sb.append(hours + "小时");
                }
            } else {
                // 90 minutes ago gives hours 1, which fails the hours test, so this branch appends
                // 1小时 from hours; a difference of up to 1 minute reaches 刚刚.
                if ((mill - 1) > 0) {
                    if (mill >= 60) {
                        sb.append(hours + "小时");
                    } else {
                        sb.append(mill + "分钟");
                    }
                } else {
                    sb.append("刚刚");
                }
            }
        }

        // Every label except 刚刚 gets the 前 suffix, for example 3天前.
        if(!sb.toString().equals("刚刚")){
            sb.append("前");
        }

        return sb.toString();
    }

    public static String timeChangeStr(int time){
        // Splits seconds into minutes and seconds and leaves out zero parts: 125 gives 2分5秒, 60
        // gives 1分 and 0 gives the empty string.
        int minutes = time / 60;
        int seconds = time % 60;
        StringBuffer stringBuffer = new StringBuffer();
        if(minutes > 0){
            stringBuffer.append(minutes+"分");
        }
        if(seconds > 0){
            stringBuffer.append(seconds+"秒");
        }
        return stringBuffer.toString();
    }

    /**
     * 数字转2位字符串,不足两位前面补"0"
     * @param time
     * @return
     */
    public static String formatIntToTimeStr(int time){

        StringBuffer stringBuffer = new StringBuffer();
        // Single digits gain a leading zero, so 7 becomes 07 while 12 stays 12.
        if(time < 10){
            stringBuffer.append("0");
        }
        stringBuffer.append(time);
        return stringBuffer.toString();
    }


    /**
     * EditText设置光标颜色,R.drawable.cursor_color
     * @param editText
     */
    public static void editTextSetCursor(EditText editText) {
        try {
            // Sets the private TextView field by reflection; if the field is absent or cannot be
            // written, the exception is logged and the cursor keeps its default drawable.
            Field f = TextView.class.getDeclaredField("mCursorDrawableRes");
            f.setAccessible(true);
            f.set(editText, R.drawable.cursor_color);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            LogUtils2.logError(e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils2.logError(e.getMessage());
        }
    }


    /**
     * 将 https://   链接转换成 http://
     * @param url
     * @return
     */
    public static String removeS (String url) {
        if (!TextUtils.isEmpty(url) && url.contains("https://")) {
           String replace = url.replace("https://", "http://");
            return replace;
        } else {
            return url;
        }
    }

    /**
     * 判断头像
     */
    public static Object setHeadImg(String str) {
        // The return type is Object because the caller gets either an Integer drawable id for a
        // missing avatar, including the literal text null, or a String URL.
        if (TextUtils.isEmpty(str) || TextUtils.equals(str, "null")) {
            return R.mipmap.head_default;
        } else {
            return removeS(str);
        }
    }


    /**
     * 去掉小数末尾多余的0,没有小数部分时去掉小数点
     * @param str
     * @return 2123.44
     */
    public static String setPointTwo(String str) {
        String s = str;
        boolean istrue = true;
        // The loop runs only while a dot is present, so integers such as 120 keep their zeros;
        // 2123.4400 loses two zeros to give 2123.44, and 12.000 passes through 12. to become 12.
        while (istrue && s.contains(".")) {
           if (TextUtils.equals(s.substring(s.length()-1), ".")) {
               s = s.replace(".","");
               istrue = false;
           } else if (TextUtils.equals(s.substring(s.length()-1), "0")) {
               s = s.substring(0, s.length()-1);
           } else {
               istrue = false;
           }
        }
        return s;
    }

    /**
     * 按字符截取字符串
     * @param oldStr   oldStr.substring  方便知道哪个字符串类被转换
     * @param unicode  截取的标致
     * @return
     */
    public static String substring (String oldStr, String unicode) {
        // Returns the text before the first occurrence of unicode; if it does not occur, indexOf
        // gives -1 and substring throws.
        return oldStr.substring(0, oldStr.indexOf(unicode));
    }

    /**
     * 保存用户信息
     * @param
     */
    public static void saveUserInfo (UserInfo info) {
        // Only the first entry of the data list is stored; an empty list throws.
        UserInfo.DataBean dataBean = info.getData().get(0);
        MMKV.defaultMMKV().encode(Constant.USER_MOBILE_BIND, dataBean.getMobile());
        MMKV.defaultMMKV().encode(Constant.USER_ACCOUNT, dataBean.getUser_name());
        // The display name falls back from nick name to user name to mobile, taking the first that
        // is non-empty.
        MMKV.defaultMMKV().encode(Constant.USER_NICKNAME,
                TextUtils.isEmpty(dataBean.getNick_name()) ? (TextUtils.isEmpty(dataBean.getUser_name()) ? dataBean.getMobile() : dataBean.getUser_name()) : dataBean.getNick_name());
        MMKV.defaultMMKV().encode(Constant.USER_AVATOR, dataBean.getAvatar_url());
        MMKV.defaultMMKV().encode(Constant.USER_ISWX, dataBean.isIs_wx());
        MMKV.defaultMMKV().encode(Constant.USER_ISPWD, dataBean.isIs_pwd());
        MMKV.defaultMMKV().encode(Constant.USER_INVITE_CODE, dataBean.getInvite_code());
        // fid is stored as an int, 0 when empty; a non-numeric fid throws NumberFormatException
        // and the remaining keys are not written.
        MMKV.defaultMMKV().encode(Constant.USER_ISINVITE, TextUtils.isEmpty(dataBean.getFid()) ? 0 : Integer.parseInt(dataBean.getFid()));
        // The address flag is written on every call, but the address fields are overwritten only
        // when an address exists, so otherwise earlier values stay in the store.
        MMKV.defaultMMKV().encode(Constant.USER_ADDRESS_HAS, dataBean.getAddress() == null ? false : true);
        if (dataBean.getAddress() != null) {
            MMKV.defaultMMKV().encode(Constant.USER_ADDRESS_PROVINCE, dataBean.getAddress().getProvince());
            MMKV.defaultMMKV().encode(Constant.USER_ADDRESS_CITY, dataBean.getAddress().getCity());
            MMKV.defaultMMKV().encode(Constant.USER_ADDRESS_AREA, dataBean.getAddress().getArea());
            MMKV.defaultMMKV().encode(Constant.USER_ADDRESS_DETAILS, dataBean.getAddress().getFull_address());
            MMKV.defaultMMKV().encode(Constant.USER_ADDRESS_NAME, dataBean.getAddress().getConsignee());
            MMKV.defaultMMKV().encode(Constant.USER_ADDRESS_MOBILE, dataBean.getAddress().getContact_mobile());
        }
        MMKV.defaultMMKV().encode(Constant.USER_TOKEN, dataBean.getAuthorization());
        // 收藏
        MMKV.defaultMMKV().encode(Constant.COLLECTION_POETRY, dataBean.getCollection().getPOETRY());
        MMKV.defaultMMKV().encode(Constant.COLLECTION_TEACH, dataBean.getCollection().getTEACH());
        MMKV.defaultMMKV().encode(Constant.COLLECTION_RESEARCH, dataBean.getCollection().getRESEARCH());
        MMKV.defaultMMKV().encode(Constant.COLLECTION_PATRIOTIC, dataBean.getCollection().getPATRIOTISM());
        MMKV.defaultMMKV().encode(Constant.COLLECTION_UNIVERSITY, dataBean.getCollection().getUNIVERSITY());

        // 积分
        MMKV.defaultMMKV().encode(Constant.MEMBER_ID, dataBean.getMember_id());
        MMKV.defaultMMKV().encode(Constant.USER_INTEGRAL, dataBean.getIntegral());
        // 学习和勋章
        MMKV.defaultMMKV().encode(Constant.USER_STUDY_DAYS, dataBean.getLast_course_study());
        MMKV.defaultMMKV().encode(Constant.USER_STUDY_TODAY, dataBean.getToday_course_study());
        MMKV.defaultMMKV().encode(Constant.USER_MEDAL, dataBean.getMedal_num());
        MMKV.defaultMMKV().encode(Constant.USER_MEDAL_SUM, dataBean.getMedal_total_num());

        // 用户类型
        MMKV.defaultMMKV().encode(Constant.USER_TYPE, dataBean.getType());

        // 用户卡类型
        MMKV.defaultMMKV().encode(Constant.USER_CARDTYPE, dataBean.getCard_type());

        //用户权限
        MMKV.defaultMMKV().encode(Constant.USER_PERMISSIONS, "");
        // Permissions were just reset to empty, so a user with no course_auth entries never keeps
        // a previous user's value; entries are joined without a separator, so [a, b] is stored as
        // ab.
        if (!dataBean.getCourse_auth().isEmpty()) {
            StringBuffer stringBuffer = new StringBuffer();
            for (String str : dataBean.getCourse_auth()) {
                stringBuffer.append(str);
            }
            MMKV.defaultMMKV().encode(Constant.USER_PERMISSIONS, stringBuffer.toString());
        }

        // vip有效期和余额
        MMKV.defaultMMKV().encode(Constant.VIP_EXPIRE_TIME, dataBean.getExpire_time());
        MMKV.defaultMMKV().encode(Constant.USER_BALANCE, dataBean.getBalance());
        // 发送刷新通知
        EventBus.getDefault().post(new EventMsg(555));
        // Like code 555 above, code 333 is posted only after every key is written, so subscribers
        // that read MMKV see the new profile.
        EventBus.getDefault().post(new EventMsg(333));
    }

    // 登录失效后清空数据并重新登录
    public static void singleLoginNextDo (Activity context) {
        // clearAll wipes every key in the default store, not only those written by saveUserInfo.
        MMKV.defaultMMKV().clearAll();
        ToastUtils.show("当前登录已失效,请重新登录");
        EventBus.getDefault().post(new EventMsg(444));
        // MainActivity is started before LoginActivity, so the login screen opens on top of it.
        Intent intent = new Intent();
        intent.setClass(context, MainActivity.class);
        context.startActivity(intent);
        Intent intent1 = new Intent();
        intent1.setClass(context, LoginActivity.class);
        context.startActivity(intent1);
    }


    /**
     * 跳转服务协议
     */
    public static void jumpServiceAgreementWeb(Activity context) {
        Intent intent = new Intent();
        intent.setClass(context, WebActivity.class);
        // The page address and title are passed in the url and title extras;
        // jumpPrivacyAgreementWeb below follows the same pattern for another page.
        intent.putExtra("url", "http://agreements.example/treaty/details/3");
        intent.putExtra("title", "眼界服务协议");
        context.startActivity(intent);
    }


    /**
     * 跳转隐私服务
     */
    public static void jumpPrivacyAgreementWeb(Activity context) {
        Intent intent = new Intent();
        intent.setClass(context, WebActivity.class);
        intent.putExtra("url", "http://agreements.example/treaty/details/2");
        intent.putExtra("title", "隐私政策");
        context.startActivity(intent);
    }
    /**
     * 解析assets下的json文件
     *
     */
    public static Citys getCitysInfo(Activity context) {
        // The asset is read and parsed on every call, with no caching; if reading fails, the null
        // text makes Gson return null.
        String jsonStr = getOriginalFundData(context);
        Gson gson = new Gson();
        Citys citys = gson.fromJson(jsonStr, Citys.class);
        return citys;
    }

    /**
     * 获取省市区 例如：内蒙古自治区 阿拉善盟 阿拉善右旗
     */
    public static String getAddress(int provinceId, int cityId, int areaId, Activity context) {
        Citys citys = getCitysInfo(context);
        List<Citys.DataBean> numList = citys.getData();
        // Each search needs its list sorted ascending by region id; an unknown id yields index 0,
        // so the first province, city or area in that list is used.
        int provinceIndex = Utils.findCity(numList, provinceId, 0, numList.size() - 1);
        int cityIndex = Utils.findArea(numList.get(provinceIndex).getCity_regions(), cityId, 0, numList.get(provinceIndex).getCity_regions().size() - 1);
        int regionIndex = Utils.findRegion(numList.get(provinceIndex).getCity_regions().get(cityIndex).getArea_regions(), areaId, 0, numList.get(provinceIndex).getCity_regions().get(cityIndex).getArea_regions().size() - 1);
        // The names are joined without separators, giving for example 内蒙古自治区阿拉善盟阿拉善右旗.
        String address = numList.get(provinceIndex).getRegion_name()+numList.get(provinceIndex).getCity_regions().get(cityIndex).getRegion_name()+numList.get(provinceIndex).getCity_regions().get(cityIndex).getArea_regions().get(regionIndex).getRegion_name();
        return address;
    }

    /**
     * 获取省市区 例如：内蒙古自治区 阿拉善盟 阿拉善右旗
     */
    public static String getAddress(int provinceId, int cityId, int areaId, String detailsAddress, Activity context) {
        Citys citys = getCitysInfo(context);
        List<Citys.DataBean> numList = citys.getData();
        int provinceIndex = Utils.findCity(numList, provinceId, 0, numList.size() - 1);
        int cityIndex = Utils.findArea(numList.get(provinceIndex).getCity_regions(), cityId, 0, numList.get(provinceIndex).getCity_regions().size() - 1);
        int regionIndex = Utils.findRegion(numList.get(provinceIndex).getCity_regions().get(cityIndex).getArea_regions(), areaId, 0, numList.get(provinceIndex).getCity_regions().get(cityIndex).getArea_regions().size() - 1);
        // Same lookup as the overload above, with detailsAddress appended after the area name.
        String address = numList.get(provinceIndex).getRegion_name()+numList.get(provinceIndex).getCity_regions().get(cityIndex).getRegion_name()+numList.get(provinceIndex).getCity_regions().get(cityIndex).getArea_regions().get(regionIndex).getRegion_name() + detailsAddress;
        return address;
    }


    /**
     * 折半查找法 寻找省市
     * @param numList
     * @param eventTime
     * @param low
     * @param high
     * @return 寻找到的index
     */
    public static int findCity(List<Citys.DataBean> numList, int eventTime, int low, int high) {
        // 递归出口条件
        if (low > high) {
            // Reached once the range is empty. With ids 11 to 15, a search for 14 sees 13 at mid
            // 2, moves to 3..4, matches at mid 3 and returns 3; a search for 16 ends with low 5
            // above high 4 and returns 0, the same as a hit on the first entry.
            return 0;
        }

        // 获取中点索引
        int mid = (high - low) / 2 + low;
        // 判断中点索引的元素值与目标值
        if (eventTime == numList.get(mid).getRegion_id()) {
            // 相等：返回索引
            return mid;
        } // 中点索引的元素值 大于 目标值
        else if (numList.get(mid).getRegion_id() > eventTime) {
            // 从左边搜索
            return findCity(numList, eventTime, low, --mid);
        } // 中点索引的元素值 小于 目标值
        else {
            // 从右边搜索
            return findCity(numList, eventTime, ++mid, high);
        }
    }

    /**
     * 折半查找法 寻找市区
     * @param numList
     * @param eventTime
     * @param low
     * @param high
     * @return 寻找到的index
     */
    public static int findArea(List<Citys.DataBean.CityRegionsBean> numList, int eventTime, int low, int high) {
        // 递归出口条件
        if (low > high) {
            // Same search over the cities of one province; a missing city id also yields 0.
            return 0;
        }

        // 获取中点索引
        int mid = (high - low) / 2 + low;
        // 判断中点索引的元素值与目标值
        if (eventTime == numList.get(mid).getRegion_id()) {
            // 相等：返回索引
            return mid;
        } // 中点索引的元素值 大于 目标值
        else if (numList.get(mid).getRegion_id() > eventTime) {
            // 从左边搜索
            return findArea(numList, eventTime, low, --mid);
        } // 中点索引的元素值 小于 目标值
        else {
            // 从右边搜索
            return findArea(numList, eventTime, ++mid, high);
        }
    }
    /**
     * 折半查找法 寻找省市区
     * @param numList
     * @param eventTime
     * @param low
     * @param high
     * @return 寻找到的index
     */
    public static int findRegion(List<Citys.DataBean.CityRegionsBean.AreaRegionsBean> numList, int eventTime, int low, int high) {
        // 递归出口条件
        if (low > high) {
            // Same search over the areas of one city; a missing area id also yields 0.
            return 0;
        }

        // 获取中点索引
        int mid = (high - low) / 2 + low;
        // 判断中点索引的元素值与目标值
        if (eventTime == numList.get(mid).getRegion_id()) {
            // 相等：返回索引
            return mid;
        } // 中点索引的元素值 大于 目标值
        else if (numList.get(mid).getRegion_id() > eventTime) {
            // 从左边搜索
            return findRegion(numList, eventTime, low, --mid);
        } // 中点索引的元素值 小于 目标值
        else {
            // 从右边搜索
            return findRegion(numList, eventTime, ++mid, high);
        }
    }
    /**
     * @param context 通过Actiivty
     * @return 返回asset中的json文本
     */
    public static String getOriginalFundData(Activity context) {
        try {
            // Opens city_area.json from the app's assets; any failure is printed and null is
            // returned.
            InputStream is = context.getAssets().open("city_area.json");
            return Utils.convertStreamToString(is);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    /**
     * Convert the InputStream to String
     *
     * @param is
     * @return
     */
    public static String convertStreamToString(InputStream is) {
        String str = "";
        try {
            // The \A delimiter matches only the start of input, so the single token from next() is
            // the whole stream decoded as UTF-8; an empty stream leaves the empty string.
            Scanner s = new Scanner(is, "UTF-8").useDelimiter("\\A");
            if (s.hasNext()) {
                str = s.next();
            }
            // The caller's stream is closed here, so it cannot be read again afterwards.
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * 保留两位小数而后转成String
     * @param f
     * @return
     */
    public static String setTwoPointNum (float f) {
        // Always shows two decimals, rounding in DecimalFormat's default HALF_EVEN mode with the
        // default locale's symbols: 3.14159 gives 3.14 and 2 gives 2.00.
        return new DecimalFormat("0.00").format(f);
    }
}
