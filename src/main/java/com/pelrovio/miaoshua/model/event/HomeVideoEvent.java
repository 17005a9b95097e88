/*
 * Event asking HomeFragment to resume its video feed when isPlay is true or pause it when false.
 */
package com.pelrovio.miaoshua.model.event;

public class HomeVideoEvent {
    public boolean isPlay;


    public HomeVideoEvent(boolean isPlay) {
        this.isPlay = isPlay;
    }


}
