/*
 * Event carrying a success flag; HomeFragment builds its video feed when the flag arrives true.
 */
package com.pelrovio.miaoshua.model.event;

public class DpInitEvent {
    public boolean isSuccess;

    public DpInitEvent(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }
}
