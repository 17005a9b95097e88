/*
 * Produces a per-install device ID, plus IMEI and USB-debugging lookups. getDeviceId caches its
 * result in the static TZApp.deviceId. On a miss, getDeviceIdReal reads a saved UTF-8 file. Only
 * when that gives nothing does it build a seed from the telephony device ID and the colon-free MAC
 * of eth1 or wlan0, or else a random UUID, hash it to 32 lower-case MD5 hex chars and write it
 * back. getDevicesDir puts that file under external storage when it is mounted, else under
 * filesDir. getImei1 and getImei2 pick IMEI values by API level, using getMinOne to choose between
 * two candidates.
 */
package com.pelrovio.miaoshua.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.pelrovio.miaoshua.TZApp;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.MessageDigest;
import java.util.UUID;

public class TZAppUtils {

    public static String getFlavor() {
        return "";
    }

    /**
     * Reads and writes both resolve this path through getDevicesDir, so renaming it orphans any ID
     * already saved.
     */
    private final static String DEVICES_DIR = "aray/cache/devices";
    private final static String DEVICES_FILE_NAME = ".DEVICES";

    /**
     * Memoizes in TZApp.deviceId so the lookups run once per process; an empty result is not
     * cached, so the next call retries.
     */
    public static String getDeviceId(Context context) {
        if (!TextUtils.isEmpty(TZApp.deviceId)) {
            return TZApp.deviceId;
        }
        TZApp.deviceId = getDeviceIdReal(context);
        return TZApp.deviceId;
    }

    public static String getDeviceIdReal(Context context) {
        // A saved ID is returned as-is, so once the file exists the hardware values below are not
        // consulted.
        String DEVICE_ID = readDeviceID(context);
        StringBuilder sb = new StringBuilder();

        if (DEVICE_ID != null && !"".equals(DEVICE_ID)) {
            return DEVICE_ID;
        }

        // Each source has its own try, so an exception from the telephony lookup, such as a
        // SecurityException, still lets the MAC be appended.
        try {
            sb.append(getIMIEStatus(context));
        } catch (Exception e2) {
            e2.printStackTrace();
        }

        try {
            // Colons are stripped, so AA:BB:CC:DD:EE:FF adds AABBCCDDEEFF to the seed.
            sb.append(getLocalMac(context).replace(":", ""));
        } catch (Exception e3) {
            e3.printStackTrace();
        }

        // A dashless random UUID is used only when both sources added nothing, and that value then
        // persists only through the saved file.
        if (sb.length() <= 0) {
            sb.append(UUID.randomUUID().toString().replace("-", ""));
        }

        String myMD5 = getMD5(sb.toString(), false);

        if (sb.length() > 0) {
            //保存
            saveDeviceID(myMD5, context);
        }

        return myMD5;
    }

    /**
     * Reads every char as UTF-8 and returns it untrimmed; any IOException, including a missing
     * file on first run, is printed and becomes null, which getDeviceIdReal treats as no saved ID.
     */
    public static String readDeviceID(Context context) {
        File mFile = getDevicesDir(context);

        StringBuffer sb = new StringBuffer();
        try {
            FileInputStream inputStream = new FileInputStream(mFile);
            InputStreamReader reader = new InputStreamReader(inputStream, "UTF-8");

            BufferedReader bReader = new BufferedReader(reader);

            int chars;
            while ((chars = bReader.read()) > -1) {
                sb.append((char) chars);
            }

            bReader.close();
            return sb.toString();

        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取设备ID
     *
     * @return Device ID
     */
    public static String getIMIEStatus(Context context) {

        TelephonyManager tm = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        return tm.getDeviceId();

    }

    /**
     * 获得移动设备本地Mac地址
     *
     * @return 如果失败返回空串
     */
    public static String getLocalMac(Context context) {

        // Tries eth1, then wlan0, formats each byte as two upper-case hex digits plus a colon and
        // drops the last colon, so bytes 0x0A and 0xFF give 0A:FF; no interface or a
        // SocketException gives an empty string.
        StringBuffer sb = new StringBuffer();
        try {
            NetworkInterface networkInterface = null;

            networkInterface = NetworkInterface.getByName("eth1");

            if (networkInterface == null) {
                networkInterface = NetworkInterface.getByName("wlan0");
            }

            if (networkInterface == null) {
                return "";
            }

            byte[] addr = networkInterface.getHardwareAddress();

            for (byte b : addr) {
                sb.append(String.format("%02X:", b));
            }
            if (sb.length() > 0) {
                sb.deleteCharAt(sb.length() - 1);
            }
        } catch (SocketException e) {
            e.printStackTrace();
            return "";
        }

        return sb.toString();
    }

    /**
     * Writes the ID with no newline so readDeviceID returns it unchanged; failures are only
     * printed, so the next process recomputes the ID.
     */
    public static void saveDeviceID(String deviceId, Context context) {
        File mFile = getDevicesDir(context);

        try {
            FileOutputStream outputStream = new FileOutputStream(mFile);
            OutputStreamWriter writer = new OutputStreamWriter(outputStream, "UTF-8");
            writer.write(deviceId);
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // 确定目录
    private static File getDevicesDir(Context context) {

        //判断外部存储卡是否可用
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // When external storage is mounted the file sits under its root rather than an
            // app-specific directory; a directory that cannot be created surfaces later as an
            // IOException caught by the read or the write.
            File sdDir = new File(Environment.getExternalStorageDirectory(), DEVICES_DIR);
            if (!sdDir.exists()) {
                sdDir.mkdirs();
            }
            return new File(sdDir, DEVICES_FILE_NAME);
        } else {
            //切换到filesDir 作为存储位置，不用getCacheDir()
            File cacheDir = new File(context.getFilesDir(), DEVICES_DIR);
            // Same relative layout under filesDir; which of the two locations is used depends on
            // the mount state at call time, and the two are never merged.
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }
            return new File(cacheDir, DEVICES_FILE_NAME);
        }

    }

    /**
     * Hashes val in the platform default encoding; any exception, such as a null val, is printed
     * and yields an empty string.
     */
    public static String getMD5(String val, boolean bUpperCase) {
        String md5hex = "";
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] md5 = md.digest(val.getBytes());
            if (md5 != null) {
                md5hex = bytesToHex(md5, bUpperCase);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return md5hex;
    }

    /**
     * Adds 256 to negative bytes to get 0..255, pads values under 16 with a zero, then appends
     * Integer.toHexString, so byte -1 gives ff and byte 5 gives 05. Case is applied to the whole
     * string last.
     */
    public static String bytesToHex(byte[] bytes, boolean bUpperCase) {
        StringBuffer md5str = new StringBuffer();
        // 把数组每一字节换成16进制连成md5字符串
        int digital;
        for (int i = 0; i < bytes.length; i++) {
            digital = bytes[i];
            if (digital < 0) {
                digital += 256;
            }
            if (digital < 16) {
                md5str.append("0");
            }
            md5str.append(Integer.toHexString(digital));
        }
        if (bUpperCase) {
            return md5str.toString().toUpperCase();
        }
        return md5str.toString().toLowerCase();
    }
    //此处用于获取设备信息  IMEI
    @SuppressLint("MissingPermission")
    private static TelephonyManager getTelephonyManager () {
        // Uses the Application from Utils.getApp, so the IMEI helpers need no Context argument;
        // the annotation only silences lint.
        return (TelephonyManager) Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE);
    }
    /**
     * Calls the hidden static SystemProperties.get(key, default) by reflection with an empty
     * default; any failure also gives an empty string.
     */
    private static String getSystemPropertyByReflect(String key) {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method getMethod = clazz.getMethod("get", new Class<?>[]{String.class, String.class});
            return (String) getMethod.invoke(clazz, new Object[]{key, ""});
        } catch (Exception e) {
        }
        return "";
    }
    /**
     * Empty on Android 10 and later; slot 0 IMEI on 8.0 and later. On 5.0 to 7.1 the ril.gsm.imei
     * property wins if set; otherwise the default device ID and the reflective getDeviceId(1) are
     * length-checked and getMinOne picks one. Below 5.0 the default device ID is kept only at 15
     * or more characters.
     */
    public static String getImei1(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return "";
        }
        String imei = "";
        TelephonyManager telephonyManager = getTelephonyManager();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            @SuppressLint({"MissingPermission", "HardwareIds"})
            String imei1 = telephonyManager.getImei(0);
            return imei1;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            String imeiSysProp = getSystemPropertyByReflect("ril.gsm.imei");
            if (!TextUtils.isEmpty(imeiSysProp)) {
                // A value of 111,222 gives two entries and returns the smaller string; one entry,
                // or three or more, returns the first.
                String imeiArray[] = imeiSysProp.split(",");
                if (imeiArray.length == 2) {
                    return getMinOne(imeiArray[0],imeiArray[1]);
                } else {
                    return imeiArray[0];
                }
            }
            String imeistring = telephonyManager.getDeviceId();
            String imeiSIM1;
            try {
                @SuppressLint({"MissingPermission", "HardwareIds"})
                Method method = telephonyManager.getClass().getMethod("getDeviceId", int.class);
                imeiSIM1 = (String) method.invoke(telephonyManager, 1);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
                imeiSIM1 = "";
            } catch (IllegalAccessException e) {
                e.printStackTrace();
                imeiSIM1 = "";
            } catch (InvocationTargetException e) {
                e.printStackTrace();
                imeiSIM1 = "";
            }
            // IDs shorter than the 15-character IMEI length are dropped before choosing.
            if (imeistring != null && imeistring.length() < 15) {
                imeistring = "";
            }
            if (imeiSIM1 != null && imeiSIM1.length() < 15) {
                imeiSIM1 = "";
            }
            imeistring = getMinOne(imeistring,imeiSIM1);
            return imeistring;
        } else {
            imei = telephonyManager.getDeviceId();
            if (imei != null && imei.length() >= 15) {
                return imei;
            } else {
                return "";
            }
        }
    }

    /**
     * Same ladder as getImei1, but asks for slot 1 on 8.0 and later.
     */
    public static String getImei2(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return "";
        }
        String imei = "";
        TelephonyManager telephonyManager = getTelephonyManager();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            @SuppressLint({"MissingPermission", "HardwareIds"})
            String imei1 = telephonyManager.getImei(1);
            return imei1;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            String imeiSysProp = getSystemPropertyByReflect("ril.gsm.imei");
            if (!TextUtils.isEmpty(imeiSysProp)) {
                String imeiArray[] = imeiSysProp.split(",");
                if (imeiArray.length == 2) {
                    return getMinOne(imeiArray[0],imeiArray[1]);
                } else {
                    return imeiArray[0];
                }
            }
            String imeistring = telephonyManager.getDeviceId();
            String imeiSIM1;
            try {
                @SuppressLint({"MissingPermission", "HardwareIds"})
                Method method = telephonyManager.getClass().getMethod("getDeviceId", int.class);
                imeiSIM1 = (String) method.invoke(telephonyManager, 1);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
                imeiSIM1 = "";
            } catch (IllegalAccessException e) {
                e.printStackTrace();
                imeiSIM1 = "";
            } catch (InvocationTargetException e) {
                e.printStackTrace();
                imeiSIM1 = "";
            }
            if (imeistring != null && imeistring.length() < 15) {
                imeistring = "";
            }
            if (imeiSIM1 != null && imeiSIM1.length() < 15) {
                imeiSIM1 = "";
            }
            imeistring = getMinOne(imeistring,imeiSIM1);
            return imeistring;
        } else {
            imei = telephonyManager.getDeviceId();
            if (imei != null && imei.length() >= 15) {
                return imei;
            } else {
                return "";
            }
        }
    }
    /**
     * Both empty gives empty, one empty gives the other, and two non-empty IDs are compared with
     * String.compareTo so the lexicographically smaller wins, e.g. 123 beats 13; swapping the
     * arguments does not change the result.
     */
    private static String getMinOne(String deviceId1,String deviceId2) {
        boolean isEmptyDeviceId1 = TextUtils.isEmpty(deviceId1);
        boolean isEmptyDeviceId2 = TextUtils.isEmpty(deviceId2);
        if (isEmptyDeviceId1 && isEmptyDeviceId2) {
            return "";
        } else if (!isEmptyDeviceId1 && !isEmptyDeviceId2) {
            if (deviceId1.compareTo(deviceId2) > 0) {
                return deviceId2;
            } else {
                return deviceId1;
            }
        } else if (isEmptyDeviceId1) {
            return deviceId2;
        } else {
            return deviceId1;
        }
    }

    /**
     * ADB_ENABLED is read with a default of 0, so a missing setting counts as off and any non-zero
     * value as on.
     */
    public static boolean isUSBDebugSetting(Activity activity){
        int enableADB = Settings.Secure.getInt(activity.getContentResolver(), Settings.Global.ADB_ENABLED, 0);
        return (enableADB != 0);
    }


}
