package com.bridavo.doctor.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.organization.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base fragment of the ButterKnife-era screens, the counterpart of BaseActivity: subclasses give
 * a layout, and initView then initData run once its views are bound.
 */
public abstract class BaseFragment extends Fragment {

    public Unbinder unbinder;
    public BaseActivity.EventListener eventListener;

    public abstract int getLayoutId();

    /**
     * Hooks for subclasses; both run after the views are bound, initView first.
     */
    public void initView() {
    }

    public void initData() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        setEventBusRegistered(false);
        super.onDestroy();
    }

    public final void setEventBusRegistered(boolean status) {
        if (status) {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        } else {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        }
    }

    /**
     * Registers this fragment on the bus; a later call replaces the listener.
     */
    public void registerEventBus(BaseActivity.EventListener listener) {
        setEventBusRegistered(true);
        eventListener = listener;
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onEvent(EventMessage message) {
        if (eventListener != null) {
            eventListener.onHandleEvent(message);
        }
    }

    /**
     * Loading shows and hides through the hosting BaseActivity; other hosts show nothing.
     */
    public void showLoading() {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showLoading();
        }
    }

    public void hideLoading() {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).dismissDialog();
        }
    }
}
