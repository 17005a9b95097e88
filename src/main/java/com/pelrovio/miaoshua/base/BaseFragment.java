/*
 * Fragment counterpart of the base activity. onCreateView inflates the binding through reflection
 * from getBindingClass and returns its root. onViewCreated then runs initUI, initLiveData and
 * initViewClick; unlike the activity, LiveData setup comes before click setup. The binding is kept
 * in mBinding for the subclass hooks.
 */
package com.pelrovio.miaoshua.base;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class BaseFragment<T extends ViewBinding> extends Fragment {
    protected T mBinding;

    @SuppressLint("NewApi")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Class<? extends ViewBinding> bindingClz = getBindingClass();
        Method method = null;
        try {
            // Uses the three-argument inflate, passing the possibly null container for layout
            // params with attach set to false. The fragment manager attaches the returned view
            // itself, and attaching it here too would add it twice.
            method = bindingClz.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            // Passes null as the receiver because inflate is static. Reflection errors are wrapped
            // below as IllegalStateException.
            mBinding = (T) method.invoke(null, inflater, container, false);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            throw new IllegalStateException(e);
        }
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after onCreateView has returned, so mBinding is already set when the hooks read it.
        initUI();
        initLiveData();
        initViewClick();
    }

    protected abstract Class<? extends ViewBinding> getBindingClass();

    protected T getBinding() {
        return mBinding;
    }

    /**
     * 初始化界面
     */
    protected abstract void initUI();

    /**
     * 初始化liveData
     */
    protected void initLiveData() {

    }

    /**
     * 初始化点击事件
     */
    protected void initViewClick() {}

}
