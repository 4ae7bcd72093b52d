// Stand-in for PhotoPick's result callback (com.rain.crow.impl.PhotoSelectCallback).
package com.rain.crow.impl;

import com.rain.crow.bean.MediaData;

import java.util.ArrayList;

public interface PhotoSelectCallback {
    void selectResult(ArrayList<MediaData> list);
}
