/*
 * Stateless static helpers for an Android app: reading text from streams and assets, clipboard and
 * countdown UI tweaks, masking and number/date formatting, device ID generation, and opening
 * policy pages. The region lookup chains several of them: readCityJson reads the asset through
 * readStream, parseCityData turns it into a Citys tree with Gson, and getRegionName walks that
 * tree with the three binary searches. Time helpers share one convention: timestamps are int
 * seconds, and formatTimeAgo and formatDateString both end in formatTimestamp.
 */
package com.solsarix.yanjie.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.bean.Citys;
import com.solsarix.yanjie.ui.main.WebActivity;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Scanner;
import java.util.UUID;

public class AppUtils {

    public static String readStream(InputStream is) {
        String string = "";
        try {
            // The "\\A" delimiter matches only the start of input, so next() returns the whole
            // stream as one token; an empty stream has no token and yields "".
            Scanner s = new Scanner(is, "UTF-8").useDelimiter("\\A");
            string = s.hasNext() ? s.next() : "";
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return string;
    }

    public static void copyToClipboard(CharSequence text, Context context){
        ClipboardManager clipboard = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText(text, text);//创建一个纯文本对象
        clipboard.setPrimaryClip(clipData);//向剪贴板中添加一个包含Clip对象的数据
    }

    public static void startCountdown(final TextView textView, long millisInFuture, long countDownInterval, final String finishText){
        // The view stays disabled for the whole countdown so it can't be tapped again until
        // onFinish re-enables it.
        textView.setEnabled(false);
        new CountDownTimer(millisInFuture, countDownInterval){
            @Override
            public void onFinish(){
                textView.setTextColor(Color.parseColor("#425AFF"));
                textView.setEnabled(true);
                textView.setText(finishText);
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long l){
                // Integer division truncates, so 59400 ms left shows "59s".
                textView.setText(l/1000 + "s");
            }
        }.start();
    }

    public static void setCursorColor(EditText editText){
        try{
            // Reflection on TextView's private field; if the field can't be found or set, the
            // exception is logged and the cursor keeps its default look.
            Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            mCursorDrawableRes.setAccessible(true);
            mCursorDrawableRes.set(editText, R.drawable.cursor_color);//利用反射，修改自定义光标颜色
        }catch (IllegalAccessException e){
            e.printStackTrace();
            LogUtils2.logError(e.getMessage());
        }catch (Exception e){
            e.printStackTrace();
            LogUtils2.logError(e.getMessage());
        }
    }

    public static String maskMiddle(String source){
        // Needs at least 7 characters; keeps the first 3 and everything from index 7, e.g.
        // "12345678901" becomes "123****8901".
        return source.substring(0,3) + "****" + source.substring(7);
    }

    //二分法查找所在位置
    public static int binarySearchCityRegion(List<Citys.DataBean.CityRegionsBean> list, int a, int low, int high){
        // A miss returns index 0, so callers get the first element rather than an error; the list
        // must be sorted ascending by region id for the halving to work.
        if(low > high)
            return 0;
        int mid = low + (high - low)/2;
        if(a == list.get(mid).getRegion_id()){
            return mid;
        }else if(list.get(mid).getRegion_id() > a){
            mid--;
            return binarySearchCityRegion(list, a, low ,mid);
        }else{
            mid++;
            return binarySearchCityRegion(list, a, mid, high);
        }
    }

    /**
     * Same search as binarySearchCityRegion, over top-level DataBean entries; a miss also falls
     * back to index 0.
     */
    public static int binarySearchCity(List<Citys.DataBean> list, int a, int low, int high){
        if(low > high)
            return 0;
        int mid = low + (high - low)/2;
        if(a == list.get(mid).getRegion_id()){
            return mid;
        }else if(list.get(mid).getRegion_id() > a){
            mid--;
            return binarySearchCity(list, a, low ,mid);
        }else{
            mid++;
            return binarySearchCity(list, a, mid, high);
        }
    }

    /**
     * Same search over the area lists inside a city entry, with the same index-0 fallback on a
     * miss.
     */
    public static int binarySearchAreaRegion(List<Citys.DataBean.CityRegionsBean.AreaRegionsBean> list, int a, int low, int high){
        if(low > high)
            return 0;
        int mid = low + (high - low)/2;
        if(a == list.get(mid).getRegion_id()){
            return mid;
        }else if(list.get(mid).getRegion_id() > a){
            mid--;
            return binarySearchAreaRegion(list, a, low ,mid);
        }else{
            mid++;
            return binarySearchAreaRegion(list, a, mid, high);
        }
    }

    public static String padTwoDigits(int digit){
        StringBuffer stringBuffer = new StringBuffer();
        // Pads single digits only, e.g. 5 gives "05" and 12 gives "12".
        if (digit < 10){
            stringBuffer.append("0");
        }
        stringBuffer.append(digit);
        return stringBuffer.toString();
    }

    public static String getRegionName(int province, int city, int area, Activity mActivity) {
        // The whole asset is read and parsed again on every call, then searched level by level:
        // the province index selects the city list, and the city index selects the area list.
        Citys cityBean = parseCityData(mActivity);
        List<Citys.DataBean> data = cityBean.getData();//省  市  区信息

        Citys.DataBean provinceBean = null;
        int provinceIndex = binarySearchCity(data, province, 0, data.size() - 1);
        provinceBean = data.get(provinceIndex);

        int cityIndex = binarySearchCityRegion(data.get(provinceIndex).getCity_regions(), city, 0, data.get(provinceIndex).getCity_regions().size() - 1);
        Citys.DataBean.CityRegionsBean cityRegionBean = data.get(provinceIndex).getCity_regions().get(cityIndex);

        int areaIndex = binarySearchAreaRegion(data.get(provinceIndex).getCity_regions().get(cityIndex).getArea_regions(), area, 0, data.get(provinceIndex).getCity_regions().get(cityIndex).getArea_regions().size() - 1);

        Citys.DataBean.CityRegionsBean.AreaRegionsBean areaRegionsBean = data.get(provinceIndex).getCity_regions().get(cityIndex).getArea_regions().get(areaIndex);

        // Names are joined with no separator, in province, city, area order.
        return provinceBean.getRegion_name() + cityRegionBean.getRegion_name() + areaRegionsBean.getRegion_name();
    }

    public static Citys parseCityData(Activity mActivity) {
        String json = readCityJson(mActivity);
        Citys bankBean = new Gson().fromJson(json,Citys.class);
        return bankBean;
    }

    /**
     * 获取设备的ANDROID_ID，取不到时用设备信息生成
     * */
    public static final String getAndroidId(Context context) {
        String androidId = Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // The literal string "null" is treated like a missing ID, and both cases fall back to the
        // MD5 of buildDeviceUuid.
        if (TextUtils.isEmpty(androidId) || androidId.equalsIgnoreCase("null")) {
            androidId = Md5Utils.md5(buildDeviceUuid());
        }
        return androidId;
    }

    /**
     * 将内容包装成适配屏幕宽度的html页面
     */
    public static String wrapHtml(String content){
        // The viewport meta tag sizes the page to the device width at scale 1 and disables user
        // zoom.
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> </head><body>" + content + "</body></html>";
    }

    public static String readCityJson(Activity mActivity) {
        try {
            // Returns null if the asset can't be opened; parseCityData hands that straight to
            // Gson.
            InputStream in = mActivity.getAssets().open("city_area.json");
            return AppUtils.readStream(in);
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    public static String formatTimeAgo(int t) {
        StringBuffer stringBuffer = new StringBuffer();

        // t is in seconds; the cast to long before multiplying keeps the millisecond value from
        // overflowing int.
        long time = System.currentTimeMillis() - (long)t * 1000;
        int mins = (int) Math.ceil(time / 60 / 1000.0f);
        // mins/60 is integer division, so ceil has no effect and hours is floored; days and weeks
        // are floored the same way.
        int hours = (int) Math.ceil(mins / 60);
        int days = (int) Math.ceil(hours / 24);
        int weeks = (int) Math.ceil(days / 7);
        int months = (int) Math.ceil(weeks / 4);
        int years = (int) Math.ceil(months / 12);
        // Seven or more days ago shows a date instead, e.g. "03-15".
        if (weeks > 0){
            return stringBuffer.append(formatTimestamp(t,"MM-dd")).toString();
        }else{
            // Traced: 3 hours ago gives mins=180, hours=3, days=0, so the hours branch gives
            // "3小时前". 90 minutes gives hours=1, which fails hours-1>0, so the last branch gives
            // "1小时前". One minute or less gives "刚刚".
            if(days -1  > 0){
                stringBuffer.append((days) + "天");
            }else if(hours -1 > 0){
                stringBuffer.append((hours>=24 ? "1天" : (hours) + "小时"));
            }else if(mins - 1 <= 0){
                stringBuffer.append("刚刚");
            }else{
                stringBuffer.append((mins>=60 ? (hours) + "小时" : mins + "分钟"));
            }
        }

        // Only "刚刚" goes without the "前" suffix.
        if(!stringBuffer.toString().equals("刚刚"))
            stringBuffer.append("前");

        return stringBuffer.toString();
    }

    /**
     * 获取一个扩展版本的ANDROID_ID
     * */
    public static String buildDeviceUuid() {
        // "35" is followed by 13 digits, each the length of one Build field mod 10, so the string
        // depends only on build properties and is the same on every call on the same device.
        String m_szDevIDShort = "35" + Build.BOARD.length()%10 + Build.BRAND.length()%10 +
                Build.CPU_ABI.length()%10 + Build.DEVICE.length()%10 +
                Build.DISPLAY.length()%10 + Build.HOST.length()%10 +
                Build.ID.length()%10 + Build.MANUFACTURER.length()%10 +
                Build.MODEL.length()%10 + Build.PRODUCT.length()%10 +
                Build.TAGS.length()%10 + Build.TYPE.length()%10 +
                Build.USER.length()%10 ;
        String m_szAndroidID = "";
        try {
            Class<?> SC = Class.forName("android.os.Build");
            // The serial is read by reflection, and any failure falls back to the fixed text
            // "serial".
            Field getSerialNo = SC.getField("SERIAL");
            Object o = getSerialNo.get(null);
            m_szAndroidID = o.toString();
        } catch (Exception e) {
            m_szAndroidID = "serial";
        }

        int hashCode = m_szDevIDShort.hashCode();
        int hashCode1 = m_szAndroidID.hashCode();

        // The two int hash codes are sign-extended into the UUID's high and low 64-bit halves.
        UUID uuid = new UUID(hashCode, hashCode1);
        String uuidStr = uuid.toString();
        return uuidStr;
    }

    public static void openPrivacyPolicy(Activity mActivity){
        // Opens the agreement page in WebActivity, with the second string as the page title.
        WebActivity.start(mActivity, "https://api.app.example/treaty/details/2","隐私政策");
    }
    public static void openServiceAgreement(Activity mActivity){
        WebActivity.start(mActivity, "https://api.app.example/treaty/details/3","眼界服务协议");
    }

    /**
     * Returns either an Integer drawable resource or the URL String, so the caller must accept
     * both types.
     */
    public static Object avatarOrDefault(String avatar) {
        if(TextUtils.isEmpty(avatar) || TextUtils.equals(avatar, "null"))
            return R.mipmap.head_default;
        return avatar;
    }


    /**
     * 保留两位小数 0.00
     * */
    public static String formatTwoDecimals(float amount) {
        // DecimalFormat rounds half-even by default, e.g. 3.14159 gives "3.14" and 0.5 gives
        // "0.50".
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        return decimalFormat.format(amount);
    }

    /**
     * 去除多余无效零　如 1.0 保留后为 1 0.10 保留后为 0.1
     */
    public static String trimTrailingZeros(String s) {
        boolean scanning = true;
        // Trailing zeros are stripped one per pass only while a dot is present, so "100" is
        // untouched. For "1.0", the zero goes first, then the bare dot, giving "1".
        while (scanning) {
            if (s.contains(".")) {
                if (TextUtils.equals(s.substring(s.length() - 1), ".")) {
                    s = s.replace(".", "");
                    scanning = false;
                } else {
                    if (TextUtils.equals(s.substring(s.length() - 1), "0")) {
                        s = s.substring(0, s.length() - 1);
                    } else {
                        scanning = false;
                    }
                }

            } else {
                scanning = false;
            }
        }
        return s;
    }

    /**
     * 精确到秒的字符串时间转整型10位秒时间戳
     */
    public static int parseTimestamp(String time, String type) {
        // Empty input, a parse failure, and the exact epoch instant all return 0, so 0 means no
        // usable time.
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        SimpleDateFormat sdr = new SimpleDateFormat(type);
        String times = "";
        try {
            Date date = sdr.parse(time);
            long l = date.getTime();
            times = String.valueOf(l);//毫秒数
            if (TextUtils.equals("0", times)) {
                return 0;
            }
        } catch (ParseException e) {
            return 0;
        }
        // Milliseconds are divided down to seconds, then cast to int.
        int l = (int) (Long.parseLong(times) / 1000);
        return l;
    }

    /**
     * 格式化时间字符串
     */
    public static String formatDateString(String dateString, String type) {
        // The input must match "yyyy.MM.dd HH:mm:ss"; otherwise the timestamp is 0 and the epoch
        // is formatted in the local time zone.
        return formatTimestamp(parseTimestamp(dateString, "yyyy.MM.dd HH:mm:ss"), type);
    }

    /**
     * 格式化时长（x分x秒）
     */
    public static String formatDuration(int seconds) {

        StringBuffer stringBuffer = new StringBuffer();

        // For 125 this gives "2分5秒", for 120 it gives "2分", and for 0 it gives an empty string.
        int m = seconds / 60;
        int s = seconds % 60;
        if (m > 0)
            stringBuffer.append(m + "分");
        if (s > 0)
            stringBuffer.append(s + "秒");

        return stringBuffer.toString();
    }

    /**
     * 10位整型时间戳转指定格式字符串
     */
    public static String formatTimestamp(int timespan, String type) {
        // The long cast keeps seconds*1000 from overflowing int.
        Timestamp ts = new Timestamp((long) timespan * 1000);
        DateFormat sdf = new SimpleDateFormat(type);
        String tsStr = "";
        try {
            tsStr = sdf.format(ts);
            System.out.println(tsStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tsStr;
    }
}
