/*
 * Stand-in for Umeng's OAID listener, which no registry serves.
 */
package com.umeng.commonsdk.listener;

public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
