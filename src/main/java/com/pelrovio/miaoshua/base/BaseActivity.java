/*
 * Base activity that inflates a ViewBinding subclass named by getBindingClass through reflection
 * and sets its root as the content view. It then calls initUI, initViewClick and initLiveData, in
 * that order, so every hook can already use getBinding.
 */
package com.pelrovio.miaoshua.base;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 封装BaseActivity避免页面中的重复代码
 *
 */
public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {
    protected T mBinding;

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Class<? extends ViewBinding> clz = getBindingClass();
        Method method = null;
        try {
            // Finds the static inflate(LayoutInflater) method on the binding class and invokes it
            // with a null receiver. Any reflection failure becomes an IllegalStateException, so
            // creation stops instead of going on with a null binding.
            method = clz.getMethod("inflate", LayoutInflater.class);
            mBinding = (T) method.invoke(null, getLayoutInflater());
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            throw new IllegalStateException(e);
        }
        setContentView(mBinding.getRoot());

        initUI();
        initViewClick();
        initLiveData();
    }

    protected void initViewClick() {

    }

    /**
     * 初始化界面
     */
    protected abstract void initUI();

    protected abstract Class<? extends ViewBinding> getBindingClass();

    protected T getBinding() {return mBinding;}

    /**
     * 初始化liveData
     */
    protected void initLiveData() {

    }

}
