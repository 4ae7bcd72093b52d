// Stand-in for PhotoPick's picked item (com.rain.crow.bean.MediaData). This picker has no camera
// and no clipping, so cameraImagePath and clipImagePath stay null.
package com.rain.crow.bean;

public class MediaData {
    public String originalPath;
    public String compressionPath;
    public String cameraImagePath;
    public String clipImagePath;
}
