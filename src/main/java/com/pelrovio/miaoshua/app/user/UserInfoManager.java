/*
 * Keeps the login state. The login entity is stored as JSON in the "user" preferences file and
 * restored when the singleton is first built. User info is published to observers through a
 * LiveData. Being logged in simply means the entity is non-null, so only setLoginEntity and logout
 * change it. The methods that touch the entity fields are synchronized on the instance.
 */
package com.pelrovio.miaoshua.app.user;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.pelrovio.miaoshua.app.TZAppLifecycle;
import com.pelrovio.miaoshua.model.entities.LoginEntity;
import com.pelrovio.miaoshua.model.entities.UserInfoEntity;

public class UserInfoManager {
    private static final String USER_LOGIN = "user_login";

    private final SPUtils mUserSp;
    private UserInfoEntity mUserInfoEntity;
    private final MutableLiveData<UserInfoEntity> mUserInfoLiveData;
    private LoginEntity mLoginEntity;

    /**
     * The nested holder defers creating the manager until the first getInstance call. The JVM's
     * class initialisation keeps that creation to once, even across threads.
     */
    public static class Holder {
        public static final UserInfoManager instance;

        static {
            instance = new UserInfoManager();
        }
    }

    private UserInfoManager() {
        mUserSp = SPUtils.getInstance("user");
        mUserInfoLiveData = new MutableLiveData<>();

        String loginJson = mUserSp.getString(USER_LOGIN);
        // A missing or empty stored value leaves the entity null, which means logged out.
        if (!TextUtils.isEmpty(loginJson)) {
            mLoginEntity = GsonUtils.fromJson(loginJson, LoginEntity.class);
        }


    }

    /**
     * 是否登录
     *
     * @return
     */
    public synchronized boolean isLogin() {
        return mLoginEntity != null;
    }


    public synchronized void requestUserInfo() {
    }

    /**
     * 退出登录
     */
    public synchronized void logout() {
        // Clears the stored login first, then the user info. postValue lets this run on any
        // thread; observers receive null later on the main thread.
        setLoginEntity(null);
        mUserInfoEntity = null;
        getUserInfoLiveData().postValue(null);
    }

    public static UserInfoManager getInstance() {
        return Holder.instance;
    }

    /**
     * 获取当前登录信息
     *
     * @return
     */
    public synchronized LoginEntity getLoginEntity() {
        return mLoginEntity;
    }

    /**
     * 保存登录实体
     *
     * @param loginEntity
     */
    public synchronized void setLoginEntity(LoginEntity loginEntity) {
        // A non-null entity is saved as JSON and triggers onLogin on every call. Null writes ""
        // instead of removing the key, and the constructor also reads that as logged out.
        if (loginEntity != null) {
            String json = GsonUtils.toJson(loginEntity);
            mUserSp.put(USER_LOGIN, json);
            TZAppLifecycle.onLogin();
        } else {
            mUserSp.put(USER_LOGIN, "");
        }
        mLoginEntity = loginEntity;
    }

    public MutableLiveData<UserInfoEntity> getUserInfoLiveData() {
        return mUserInfoLiveData;
    }

    public synchronized long getId() {
        return mUserInfoEntity.getId();
    }

    public synchronized UserInfoEntity getUserInfo() {
        return mUserInfoEntity;
    }

    public synchronized String getUserName() {
        return "还没返回";
    }
}
