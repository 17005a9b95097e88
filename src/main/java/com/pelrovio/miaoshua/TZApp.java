/*
 * Application entry point that, on creation, registers a shared activity lifecycle callback,
 * initializes the Blankj utility library with this application, and then configures its logger.
 * Utils.init must run before initLog, because the library helpers used for logging and the debug
 * check read the application it stores. The debug and main-process flags are looked up lazily and
 * cached in boxed Boolean fields, where null means not yet read. The static oaid, imei and
 * deviceId fields start empty and are shared by the whole process.
 */
package com.pelrovio.miaoshua;

import android.app.Application;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ProcessUtils;
import com.blankj.utilcode.util.Utils;
import com.pelrovio.miaoshua.app.TZAppLifecycle;

import java.util.ArrayList;

public class TZApp extends Application {
    public static  String oaid = "";
    public static  String imei = "";
    public static  String deviceId = "";


    private Boolean isDebug;
    private Boolean isMainProcess;

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(TZAppLifecycle.getInstance());
        Utils.init(this);
        initLog();
    }

    /**
     * Logging to the console is enabled only for debug builds, file output stays off, and the
     * resulting config's text is itself logged once at info level.
     */
    public void initLog() {
        LogUtils.i(
                LogUtils.getConfig()
                        .setLogSwitch(isDebug())// 设置 log 总开关，包括输出到控制台和文件
                        .setConsoleSwitch(isDebug())// 设置 log 控制台开关
                        .setGlobalTag(null)// 设置 log 全局标签
                        .setLogHeadSwitch(true)// 设置 log 头信息开关
                        .setLog2FileSwitch(false)// 打印 log 时是否存到文件的开关
                        .setDir("")// 设置日志目录
                        .setFilePrefix("")// 设置日志文件前缀
                        .setFileExtension(".log")// 设置日志文件后缀
                        .setBorderSwitch(true)// 输出日志是否带边框开关
                        .setSingleTagSwitch(true)// 一条日志仅输出一条
                        .setConsoleFilter(LogUtils.V)// log 的控制台过滤器，和 logcat 过滤器同理
                        .setFileFilter(LogUtils.V)// log 文件过滤器，和 logcat 过滤器同理
                        .setStackDeep(1)// log 栈深度
                        .setStackOffset(0)// 设置栈偏移
                        .setSaveDays(3)//设置日志可保留天数
                        // 新增 ArrayList 格式化器
                        .addFormatter(new LogUtils.IFormatter<ArrayList>() {
                            @Override
                            public String format(ArrayList list) {
                                return "LogUtils Formatter ArrayList { " + list.toString() + " }";
                            }
                        })//添加自定义格式化
                        .setFileWriter(null)//日志记录到文件的方法
                        .toString()
        );
    }

    /**
     * Reads the flag once; later calls return the cached value.
     */
    private boolean isDebug() {
        if (isDebug == null) {
            isDebug = AppUtils.isAppDebug();
        }
        return isDebug;
    }

    public boolean isMainProcess() {
        if (isMainProcess == null) {
            isMainProcess = ProcessUtils.isMainProcess();
        }
        return isMainProcess;
    }
}
